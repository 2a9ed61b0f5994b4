package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(
    private val function: SmartKeyPoolResultHandler
) : BiConsumer<Any?, Any?> {

    /**
     * Passes both values unchanged, nulls included, to the handler.
     */
    override fun accept(o: Any?, o1: Any?) {
        function(o, o1)
    }
}
