/*
 * Declares the single hook through which dependencies are supplied to the activity.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

interface PassportSuspendDefenceInjector {

    fun inject(activity: PassportSuspendDefenceActivity)
}
