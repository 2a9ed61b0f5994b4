package kr.mellevo.socarapp4.feature.passport.info

/**
 * Contract for supplying dependencies to a MyPassportInfoActivity instance.
 */
interface Injector {

    fun inject(activity: MyPassportInfoActivity)
}
