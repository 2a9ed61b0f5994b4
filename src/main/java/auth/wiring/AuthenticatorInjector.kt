/*
 * Declares the dependency injection entry point that fills an AuthenticatorService's fields.
 */
package auth.wiring

import kr.mellevo.socarapp4.feature.auth.authenticator.AuthenticatorService

interface AuthenticatorInjector {
    fun inject(service: AuthenticatorService)
}
