/*
 * Wraps a Kotlin function from any nullable value to Boolean as an RxJava Predicate, so it can be
 * handed to operators that take one; test simply forwards each element to it.
 */
package app.dialog

import io.reactivex.functions.Predicate
import kotlin.Function1

// Every kind delegates to the wrapped function; the kind only tells which caller created the adapter.
class PredicateAdapter(@JvmField val kind: Int, @JvmField val function: Function1<Any?, Boolean>) : Predicate<Any> {
    /**
     * No value of kind changes the result: kind 42 or -1 falls to else and still returns
     * function(t), and any exception the function throws reaches the caller.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        // t is passed unchanged, null included, since the function accepts Any?.
        0 -> function.invoke(t)
        1 -> function.invoke(t)
        2 -> function.invoke(t)
        3 -> function.invoke(t)
        4 -> function.invoke(t)
        5 -> function.invoke(t)
        6 -> function.invoke(t)
        7 -> function.invoke(t)
        8 -> function.invoke(t)
        9 -> function.invoke(t)
        10 -> function.invoke(t)
        11 -> function.invoke(t)
        12 -> function.invoke(t)
        13 -> function.invoke(t)
        14 -> function.invoke(t)
        15 -> function.invoke(t)
        16 -> function.invoke(t)
        17 -> function.invoke(t)
        18 -> function.invoke(t)
        19 -> function.invoke(t)
        20 -> function.invoke(t)
        21 -> function.invoke(t)
        22 -> function.invoke(t)
        23 -> function.invoke(t)
        24 -> function.invoke(t)
        25 -> function.invoke(t)
        26 -> function.invoke(t)
        27 -> function.invoke(t)
        28 -> function.invoke(t)
        else -> function.invoke(t)
    }
}
