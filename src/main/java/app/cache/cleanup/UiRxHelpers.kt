/*
 * Small stateless helpers. Several chain repeatWhen, onBackpressureLatest, take and the
 * subscribeOnIo/observeOnMain helpers in different orders. The rest join strings, create Retrofit
 * services or set a button's enabled flag.
 */
package app.cache.cleanup

import io.reactivex.Flowable
import kr.mellevo.designsystem.button.DesignComponentButton
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import retrofit2.Retrofit

/**
 * 여러 곳에서 재사용되는 작은 도우미 함수들.
 */
object UiRxHelpers {
    /**
     * 반복 구독하면서 최신 값만 유지하고, 최대 [atMoment] 개까지 받아 메인 스레드에서 전달한다.
     */
    fun<T: Any> repeatWhenTakeOnMain(
        flow: Flowable<T>,
        upperBound: Function<in Flowable<Any>, out Publisher<*>>,
        atMoment: Long,
        uniqueString: String
    ): Flowable<T> {
        // take counts items across all repeats, not per subscription. If flow emits one item per
        // subscription and atMoment is 3, the result completes after the third subscription's item
        // and stops repeating.
        return flow
            .repeatWhen(upperBound)
            .onBackpressureLatest()
            .take(
                atMoment
            )
            .subscribeOnIo()
            .observeOnMain()
    }

    /**
     * Resubscribes to flow whenever the Publisher built by upperBound emits, and keeps only the
     * newest item when downstream requests fall behind.
     */
    fun<T: Any> repeatWhenBackpressureLatest(
        flow: Flowable<T>,
        upperBound: Function<in Flowable<Any>, out Publisher<*>>,
        uniqueString: String
    ): Flowable<T> {
        return flow
            .repeatWhen(upperBound)
            .onBackpressureLatest()
    }

    fun<T: Any> repeatWhenTake(
        flow: Flowable<T>,
        upperBound: Function<in Flowable<Any>, out Publisher<*>>,
        atMoment: Long,
        uniqueString: String
    ): Flowable<T> {
        // Resubscribes as upperBound signals and stops after atMoment items; no thread switching.
        return flow
            .repeatWhen(upperBound)
            .take(atMoment)
    }

    fun<T: Any> repeatWhenMainLatest(
        flow: Flowable<T>,
        upperBound: Function<in Flowable<Any>, out Publisher<*>>,
        uniqueString1: String,
        uniqueString2: String
    ): Flowable<T> {
        // Here onBackpressureLatest comes after the observeOnMain hop, so older items are dropped
        // only once they have crossed that hop.
        return flow
            .repeatWhen(upperBound)
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
    }

    fun <T: Any> createService(
        retrofit: Retrofit,
        uniqueClassId: String,
        service: Class<T>,
        apiLevel: String
    ): T = retrofit.create(service)

    /**
     * Example: concatWithInt("id", 5, "x") returns "id5x".
     */
    fun concatWithInt(s: String, i: Int, s1: String): String {
        return StringBuilder(s).append(i).append(s1).toString()
    }

    fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()
    }

    /**
     * Mutates builder and returns its whole contents, including anything appended before this
     * call.
     */
    fun appendFour(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
        return builder.append(s1).append(s2).append(s3).append(s4).toString()
    }

    fun newStringBuilder(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    fun setButtonEnabled(
        isVisible: Boolean,
        uniqueIdString: String,
        button: DesignComponentButton
    ) {
        button.isEnabled = isVisible
    }

    fun applyEnabled(isEnabled: Boolean, uniqueIdString: String, button: DesignComponentButton) =
        setButtonEnabled(isEnabled, uniqueIdString, button)

    /**
     * Appends to sb in place and returns nothing, so read the result from sb.
     */
    fun appendMixed(sb: StringBuilder, s1: String, s2: String, i: Int, s3: String) {
        sb.append(s1)
            .append(s2)
            .append(i)
            .append(s3)
    }
}
