/*
 * Declares the injection entry point that fills a PassportDisconnectActivity's dependencies.
 */
package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

interface ActivityInjector {
    fun inject(activity: PassportDisconnectActivity)
}
