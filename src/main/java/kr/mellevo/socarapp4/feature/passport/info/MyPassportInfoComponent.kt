/*
 * Injects the passport info view model and combines with its module to produce an Injector.
 */
package kr.mellevo.socarapp4.feature.passport.info

interface MyPassportInfoComponent {
    fun inject(viewModel: MyPassportInfoViewModel)

    operator fun plus(module: MyPassportInfoViewModelModule) : Injector
}
