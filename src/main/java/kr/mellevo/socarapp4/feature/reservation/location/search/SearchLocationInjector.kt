/*
 * Declares injection of dependencies into the search location activity.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

interface SearchLocationInjector {
    fun inject(activity: SearchLocationActivity)
}
