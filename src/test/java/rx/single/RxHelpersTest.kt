/*
 * Tests the rx extension helpers on small Flowable and Single sources, checking the values and the
 * terminal event that each helper gives for the matching and non-matching cases.
 */
package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import java.io.IOException
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.optional.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

// The rx helpers the screens chain: conditional pass, rewriting and ending handled errors, retry and repeat, and unwrapping an Optional.
class RxHelpersTest {
    @Test
    fun flatMapSingleIfPassesOnlyWhenThePredicateHolds() {
        Flowable.just(1, 2, 3, 4).flatMapSingleIf { it % 2 == 0 }.test().assertValues(2, 4).assertComplete()
        // An exception thrown by the predicate ends the stream with that exception and does not
        // filter the value out.
        Flowable.just(1).flatMapSingleIf { error("boom") }.test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun onCatchResumeNextEndsQuietlyOnlyForHandledErrors() {
        // Only an error wrapped in AlreadyCaughtThrowable is turned into a plain completion, while
        // any other error passes through unchanged.
        Flowable.error<Int>(AlreadyCaughtThrowable(RuntimeException())).onCatchResumeNext().test().assertNoValues().assertComplete()
        Flowable.error<Int>(IllegalArgumentException()).onCatchResumeNext().test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun unwrapOptionFailsOnAnEmptyOptional() {
        Single.just(Optional("a")).unwrapOption().test().assertValue("a")
        // An empty Optional fails with TypeCastException and does not complete empty.
        Single.just(Optional.none<String>()).unwrapOption().test().assertError(TypeCastException::class.java)
    }

    @Test
    fun catchErrorRewritesOnlyMatchingErrorsAndCatchErrorPredicateMarksThemHandled() {
        Flowable.error<Int>(IOException()).catchError({ it is IOException }) { IllegalStateException(it) }.test().assertError(IllegalStateException::class.java)
        Flowable.error<Int>(IllegalArgumentException()).catchError({ it is IOException }) { IllegalStateException(it) }.test().assertError(IllegalArgumentException::class.java)
        // catchErrorPredicate marks a matching error as handled, so the following
        // onCatchResumeNext completes quietly.
        Flowable.error<Int>(IOException()).catchErrorPredicate(predicate = { it is IOException }).onCatchResumeNext().test().assertNoValues().assertComplete()
        Flowable.error<Int>(IllegalArgumentException()).catchErrorPredicate(predicate = { it is IOException }).onCatchResumeNext().test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun whenErrorRetriesThenFailsWithTheLastErrorAndWhenEndRepeatsThenCompletes() {
        var runs = 0
        Flowable.defer { runs++; Flowable.error<Int>(IOException()) }.retryWhen(Flowables.whenError(delay = 0L, maxRetryCount = 3))
            .test().assertError(IOException::class.java)
        // maxRetryCount = 3 gives 3 subscriptions in all, the first one included, after which the
        // last IOException is passed on.
        assertEquals(3, runs)
        runs = 0
        // Each repeat subscribes again, so runs counts 1, 2 and 3, and the source is not
        // resubscribed after the third.
        Flowable.defer { Flowable.just(++runs) }.repeatWhen(Flowables.whenEnd(delay = 0L, maxRetryCount = 3)).test().assertValues(1, 2, 3).assertComplete()
    }
}
