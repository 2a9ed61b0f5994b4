package rx.single

import rx.single.Irrelevant
import java.util.concurrent.Callable

class ActionCallable(
    val kind: Int,
    val action: () -> Any?,
) : Callable<Any?> {

    // kind 0: throws the Throwable produced by action()
    // other kinds: runs action() and returns Irrelevant
    override fun call(): Any? =
        when (kind) {
            // A null or non-Throwable result fails the cast with an exception of its own instead
            // of the intended error.
            0 -> throw action() as Throwable
            else -> {
                action()
                Irrelevant
            }
        }
}
