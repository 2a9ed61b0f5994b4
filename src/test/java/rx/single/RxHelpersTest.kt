package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.optional.Optional
import org.junit.Test

// The rx helpers the screens chain: conditional pass, the end of a handled error, and unwrapping an Optional.
class RxHelpersTest {
    @Test
    fun flatMapSingleIfPassesOnlyWhenThePredicateHolds() {
        Flowable.just(1, 2, 3, 4).flatMapSingleIf { it % 2 == 0 }.test().assertValues(2, 4).assertComplete()
        Flowable.just(1).flatMapSingleIf { error("boom") }.test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun onCatchResumeNextEndsQuietlyOnlyForHandledErrors() {
        Flowable.error<Int>(AlreadyCaughtThrowable(RuntimeException())).onCatchResumeNext().test().assertNoValues().assertComplete()
        Flowable.error<Int>(IllegalArgumentException()).onCatchResumeNext().test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun unwrapOptionFailsOnAnEmptyOptional() {
        Single.just(Optional("a")).unwrapOption().test().assertValue("a")
        Single.just(Optional.none<String>()).unwrapOption().test().assertError(TypeCastException::class.java)
    }
}
