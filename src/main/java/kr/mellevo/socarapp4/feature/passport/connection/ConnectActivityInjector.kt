/*
 * Declares the single hook that supplies dependencies to a PassportConnectActivity.
 */
package kr.mellevo.socarapp4.feature.passport.connection

interface ConnectActivityInjector {

  fun inject(activity: PassportConnectActivity)

}
