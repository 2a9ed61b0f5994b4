/*
 * Declares injection of dependencies into a DeliveryHomeActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

interface DeliveryHomeInjector {
    fun inject(activity: DeliveryHomeActivity)
}
