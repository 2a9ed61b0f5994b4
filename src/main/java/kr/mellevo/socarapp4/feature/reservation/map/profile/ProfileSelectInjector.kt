/*
 * Contract for injecting dependencies into a ProfileSelectDialogFragment.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

interface ProfileSelectInjector {

    fun inject(dialogFragment: ProfileSelectDialogFragment)
}
