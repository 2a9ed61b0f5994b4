/*
 * Injection target for RegisterLicenseGuideActivity, returned by plus on the subcomponent.
 */
package app.inject.licenseguide

import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

interface RegisterLicenseGuideComponent {
    fun inject(activity: RegisterLicenseGuideActivity)
}
