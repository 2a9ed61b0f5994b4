/*
 * Injects a RegisterLicenseGuideViewModel. Its plus operator takes a RegisterLicenseGuideModule
 * and returns the activity's component.
 */
package app.inject.licenseguide

import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel

interface RegisterLicenseGuideSubcomponent {
    fun inject(viewModel: RegisterLicenseGuideViewModel)

    operator fun plus(module: RegisterLicenseGuideModule): RegisterLicenseGuideComponent
}
