/*
 * Wraps a thread-serialized PublishProcessor, so each value sent through onNext reaches only
 * subscribers already attached, with nothing replayed to later ones.
 */
package app.relay

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * 기본값 없이 이후에 발생하는 이벤트만 전달하는 릴레이
 */
class EventRelay<Type : Any> {
    val subject: FlowableProcessor<Type> = PublishProcessor.create<Type>().toSerialized()
    fun first(defaultItem: Type): Single<Type> = subject.first(defaultItem)
    fun firstElement(): Maybe<Type> = subject.firstElement()
    fun firstOrError(): Single<Type> = subject.firstOrError()
    /**
     * Under backpressure a slow subscriber skips intermediate values and receives only the newest.
     */
    fun flowable(): Flowable<Type> = subject.onBackpressureLatest()
    fun onNext(value: Type) = subject.onNext(value)
    fun read() = flowable()
    fun write() = subject
    companion object {
        fun <Type : Any> create(): EventRelay<Type> = EventRelay()
    }
}
