/*
 * Component contract: plus adds a ViewModelProviderModule to yield a WithdrawalInjector; inject
 * fills a view model.
 */
package app.withdrawal.di

import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel

interface WithdrawalComponent {
    operator fun plus(module: ViewModelProviderModule): WithdrawalInjector

    fun inject(withdrawalViewModel: BottomSheetWithdrawalViewModel)
}
