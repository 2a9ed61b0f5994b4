package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Consumer

// Forwards each emitted value to a Kotlin callback.
internal class ConsumerDispatcher<T>(private val callback: (T & Any) -> Unit) : Consumer<T & Any> {

    override fun accept(t: T & Any) {
        // The callback is never handed null, because the element type is declared as T & Any.
        callback.invoke(t)
    }
}
