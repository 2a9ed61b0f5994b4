/*
 * Declares one inject method that takes an IdentificationActivity, used for dependency injection.
 */
package kr.mellevo.socarapp4.feature.auth.identification

interface IdentificationActivityInjector {

    fun inject(activity: IdentificationActivity)
}
