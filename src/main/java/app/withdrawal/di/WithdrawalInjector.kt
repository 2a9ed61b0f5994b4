/*
 * Injects dependencies into a WithdrawalBottomSheet; obtained through WithdrawalComponent.plus.
 */
package app.withdrawal.di

import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet

interface WithdrawalInjector {
    fun inject(fragment: WithdrawalBottomSheet)
}
