/*
 * Declares one method that takes a return fee activity to inject into.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

interface ReturnFeeInjector {
    fun inject(injectee: ReturnFeeActivity)
}
