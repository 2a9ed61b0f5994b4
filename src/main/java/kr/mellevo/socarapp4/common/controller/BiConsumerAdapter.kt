/*
 * Adapts a Kotlin pool-result handler to RxJava's BiConsumer by casting both untyped values before
 * forwarding them.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.BiConsumer

internal class BiConsumerAdapter(
    private val function: SmartKeyPoolResultHandler
) : BiConsumer<Any?, Any?> {

    override fun accept(o: Any?, o1: Any?) {
        // The casts are unchecked for generics, so a wrong pair type fails only later, where its
        // parts are used; nulls pass through unchanged.
        function(o as Pair<kr.mellevo.bluetooth.BluetoothHostSupport.PoolResult, network.timing.ResponseTiming>?, o1 as Throwable?)
    }
}
