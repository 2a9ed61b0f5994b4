/*
 * Contract for supplying dependencies to a ModifyIntervalActivity through a single inject call.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

interface ModifyIntervalInjector {
    fun inject(activity: ModifyIntervalActivity)
}
