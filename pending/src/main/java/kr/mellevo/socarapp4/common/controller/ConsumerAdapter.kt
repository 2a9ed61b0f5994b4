/*
 * Adapts a smart key handler to RxJava's BiConsumer by casting the result and error arguments
 * before invoking it.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.BiConsumer

internal class ConsumerAdapter(private val consumer: SmartKeyResultHandler) : BiConsumer<Any?, Any?> {

    override fun accept(t: Any?, u: Any?) {
        consumer.invoke(t as kr.mellevo.protocol.server.SmartKeyResult?, u as Throwable?)
    }
}
