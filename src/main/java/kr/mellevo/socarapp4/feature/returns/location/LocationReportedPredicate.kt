package kr.mellevo.socarapp4.feature.returns.location

/**
 * Passes only LocationReported events.
 */
object LocationReportedPredicate : ll.q_2<Any> {
    override fun test(p1: Any) = p1 is ReturnLocationMapViewModel.LocationReported
}
