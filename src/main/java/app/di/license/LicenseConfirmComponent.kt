/*
 * Injection contract for the license confirm screen: plus with a view model provider yields an
 * injector, and inject fills a view model.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

interface LicenseConfirmComponent {

    operator fun plus(provider: RegisterLicenseConfirmViewModelProvider): RegisterLicenseConfirmInjector

    fun inject(viewModel: RegisterLicenseConfirmViewModel)
}
