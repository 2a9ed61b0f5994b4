package app.relay

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.processors.BehaviorProcessor as a_2
import io.reactivex.processors.FlowableProcessor as b_2

/**
 * 기본값을 가지고 시작하며, 구독 시 최신 값을 전달하는 릴레이
 */
class StateRelay<Type : Any> private constructor(
    /**
     * Serialized so that onNext may be called from several threads without breaking emission
     * order.
     */
    val subject: b_2<Type>
) {
    constructor(defaultValue: Type) : this(a_2.createDefault(defaultValue).toSerialized())

    /** Without a default value: subscribers wait for the first onNext. */
    constructor() : this(a_2.create<Type>().toSerialized())

    fun first(): k0_2<Type> = subject.firstOrError()
    /**
     * A slow subscriber receives only the newest value; values it could not keep up with are
     * dropped.
     */
    fun flowable(): l_2<Type> = subject.onBackpressureLatest()
    fun onNext(value: Type) = subject.onNext(value)
    fun read() = flowable()
    fun write() = subject
    companion object {
        fun <Type : Any> create(defaultValue: Type): StateRelay<Type> = StateRelay(defaultValue)
        fun <Type : Any> create(): StateRelay<Type> = StateRelay()
        fun <Type : Any> createDefault(defaultValue: Type): StateRelay<Type> = StateRelay(defaultValue)
    }
}
