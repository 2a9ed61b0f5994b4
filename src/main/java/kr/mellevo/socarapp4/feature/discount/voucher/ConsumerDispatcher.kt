package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Consumer as g_2

// Forwards each emitted value to a Kotlin callback.
internal class ConsumerDispatcher<T>(private val callback: (T & Any) -> Unit) : g_2<T & Any> {

    override fun accept(t: T & Any) {
        // The callback is never handed null, because the element type is declared as T & Any.
        callback.invoke(t)
    }
}
