package app.uri

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out distinct Int codes in call order: start first, then start + 1, and so on.
 * Subclasses declare their codes as `val X = next()`.
 */
open class Counter(start: Int) {
    private val counter = AtomicInteger(start)

    fun next(): Int = counter.getAndIncrement()
}
