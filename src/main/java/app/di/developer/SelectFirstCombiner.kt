/*
 * Combines two values by returning the first, cast to the result type, and ignoring the second.
 */
package app.di.developer

import io.reactivex.functions.BiFunction

class SelectFirstCombiner<T1, T2, R>: BiFunction<T1, T2, R> {

    override fun apply(emptyText: T1, remainingTime: T2): R {
        (remainingTime as Number).toLong() // Unused
        return emptyText as R
    }
}
