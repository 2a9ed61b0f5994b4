/*
 * Predicate that keeps only ReturnLocationMapViewModel.LocationReported events and filters out all
 * others.
 */
package kr.mellevo.socarapp4.feature.returns.location

object LocationReportedPredicate : io.reactivex.functions.Predicate<Any> {
    override fun test(p1: Any) = p1 is ReturnLocationMapViewModel.LocationReported
}
