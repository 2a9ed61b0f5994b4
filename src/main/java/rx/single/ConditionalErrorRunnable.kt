package rx.single

import io.reactivex.functions.Action

// Mode 0 throws when the predicate holds; any other mode throws when it does not.
internal class ConditionalErrorRunnable(private val predicate: () -> Boolean, private val lazyError: () -> Throwable, private val mode: Int) : Action {
    override fun run() {
        // Any mode other than 0, including negatives, takes the inverted branch.
        when (mode) {
            0 -> {
                if (predicate()) {
                    // lazyError is invoked only when throwing, so no error is built on success.
                    throw lazyError()
                }
            }
            else -> {
                if (!predicate()) {
                    throw lazyError()
                }
            }
        }
    }
}
