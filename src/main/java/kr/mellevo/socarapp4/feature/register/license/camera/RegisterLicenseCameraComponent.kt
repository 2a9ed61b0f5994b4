/*
 * Injects the view model and builds the activity subcomponent from a view model module.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

interface RegisterLicenseCameraComponent {
    fun inject(viewModel: LicenseCameraViewModel)
    fun plus(viewModelModule: RegisterLicenseCameraViewModelModule): RegisterLicenseCameraActivitySubcomponent
}
