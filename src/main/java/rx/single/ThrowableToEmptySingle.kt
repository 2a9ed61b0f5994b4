package rx.single

import io.reactivex.Maybe as s_2

internal object ThrowableToEmptySingle : (Throwable) -> s_2<Any> {
    override fun invoke(it: Throwable): s_2<Any> {
        // Turns any error into completion without a value, swallowing it.
        return s_2.empty<Any>()
    }
}
