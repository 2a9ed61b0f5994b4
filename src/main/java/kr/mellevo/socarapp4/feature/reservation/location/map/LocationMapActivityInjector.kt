/*
 * Contract for handing a LocationMapActivity its dependencies in one inject call.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

interface LocationMapActivityInjector {

    fun inject(activity: LocationMapActivity)
}
