package app.developer.di

import io.reactivex.functions.Predicate

class ActivityFilterPredicate(
    private val kind: Int,
    private val function: Function1<Any, Boolean>
) : Predicate<Any> {

    // Every kind forwards the value to the wrapped function.
    override fun test(t: Any): Boolean {
        return function(t)
    }
}
