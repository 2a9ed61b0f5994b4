/*
 * Holds the latest value in a thread-serialized BehaviorProcessor, so each new subscriber first
 * receives the current value and then every later one; reads use a latest-only backpressure view.
 */
package app.relay

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

/**
 * 기본값을 가지고 시작하며, 구독 시 최신 값을 전달하는 릴레이
 */
class StateRelay<Type : Any> private constructor(
    val subject: FlowableProcessor<Type>
) {
    constructor(defaultValue: Type) : this(BehaviorProcessor.createDefault(defaultValue).toSerialized())

    /** Without a default value: subscribers wait for the first onNext. */
    constructor() : this(BehaviorProcessor.create<Type>().toSerialized())

    /**
     * Emits the value current at subscription, immediately when a default was given, otherwise
     * after the first onNext.
     */
    fun first(): Single<Type> = subject.firstOrError()
    fun flowable(): Flowable<Type> = subject.onBackpressureLatest()
    fun onNext(value: Type) = subject.onNext(value)
    fun read() = flowable()
    fun write() = subject
    companion object {
        fun <Type : Any> create(defaultValue: Type): StateRelay<Type> = StateRelay(defaultValue)
        fun <Type : Any> create(): StateRelay<Type> = StateRelay()
        /**
         * Builds the same relay as create(defaultValue).
         */
        fun <Type : Any> createDefault(defaultValue: Type): StateRelay<Type> = StateRelay(defaultValue)
    }
}
