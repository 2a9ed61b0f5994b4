/*
 * Injects a PassportConnectViewModel and, combined with a PassportConnectHost through plus, yields
 * a ConnectActivityInjector.
 */
package kr.mellevo.socarapp4.feature.passport.connection

interface PassportConnectComponent {
    fun inject(viewModel: PassportConnectViewModel)
    operator fun plus(host: PassportConnectHost): ConnectActivityInjector
}
