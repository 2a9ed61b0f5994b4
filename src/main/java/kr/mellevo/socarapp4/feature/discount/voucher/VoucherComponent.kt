/*
 * Creates an activity injector from a VoucherViewModelModule and injects a VoucherViewModel
 * directly.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

interface VoucherComponent {
    fun plus(module: VoucherViewModelModule): VoucherActivityInjector
    fun inject(viewModel: VoucherViewModel)
}
