package kr.mellevo.socarapp4.feature.history

import io.reactivex.functions.Predicate

// Every route index applies the same predicate.
class RoutePredicateFilter(private val routeIndex: Int, private val predicate: (Any) -> Boolean) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        // The route index is stored but does not affect the result.
        return predicate.invoke(o)
    }
}
