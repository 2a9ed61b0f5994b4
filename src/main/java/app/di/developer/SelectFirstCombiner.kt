package app.di.developer

import io.reactivex.functions.BiFunction as c_2

class SelectFirstCombiner<T1, T2, R>: c_2<T1, T2, R> {

    /**
     * Only the first argument is returned. The second must be a Number, or the cast throws.
     */
    override fun apply(emptyText: T1, remainingTime: T2): R {
        (remainingTime as Number).toLong() // Unused
        return emptyText as R
    }
}
