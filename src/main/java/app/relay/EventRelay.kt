package app.relay

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.Maybe as s_2
import io.reactivex.processors.FlowableProcessor as b_2
import io.reactivex.processors.PublishProcessor as SerializedProcessors

/**
 * 기본값 없이 이후에 발생하는 이벤트만 전달하는 릴레이
 */
class EventRelay<Type : Any> {
    /**
     * Serialized so that onNext may be called from several threads.
     */
    val subject: b_2<Type> = SerializedProcessors.create<Type>().toSerialized()
    /**
     * Emits defaultItem when the relay completes without any event.
     */
    fun first(defaultItem: Type): k0_2<Type> = subject.first(defaultItem)
    fun firstElement(): s_2<Type> = subject.firstElement()
    /**
     * Fails instead of emitting when the relay completes with no event.
     */
    fun firstOrError(): k0_2<Type> = subject.firstOrError()
    /**
     * A slow subscriber sees only the latest event; earlier pending events are dropped.
     */
    fun flowable(): l_2<Type> = subject.onBackpressureLatest()
    fun onNext(value: Type) = subject.onNext(value)
    fun read() = flowable()
    fun write() = subject
    companion object {
        fun <Type : Any> create(): EventRelay<Type> = EventRelay()
    }
}
