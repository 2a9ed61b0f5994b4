/*
 * plus yields a SelectCouponInjector from a ViewModelModule; inject populates a
 * WebBridgeViewModel.
 */
package app.coupon.bind

interface ViewModelComponent {
    fun plus(viewModelModule: ViewModelModule): SelectCouponInjector
    fun inject(viewModel: WebBridgeViewModel)
}
