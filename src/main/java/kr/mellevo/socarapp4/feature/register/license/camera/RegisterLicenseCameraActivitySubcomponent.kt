/*
 * Declares the injection entry point for RegisterLicenseCameraActivity.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

interface RegisterLicenseCameraActivitySubcomponent {
    fun inject(activity: RegisterLicenseCameraActivity)
}
