/*
 * Contract for supplying a FilterActivity's dependencies through one inject call.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

interface FilterActivityInjector {
  fun inject(activity: FilterActivity)
}
