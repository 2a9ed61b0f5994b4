package app.apierror

import io.reactivex.functions.BiFunction

// Keeps the first value; the second one must be a Boolean.
class FirstOfPairCombinerAlt<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        // This cast throws if the second value is not a Boolean; its value is otherwise discarded.
        t2 as Boolean
        return t1 as R
    }
}
