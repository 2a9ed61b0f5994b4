/*
 * Accepts a Unit event and does nothing. It has the same shape as DeliveryFeeFaqHandler.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

object NoOpFaqConsumer : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
    }
}
