/*
 * Injection contract that injects a SelectSubscriptionViewModel and derives a
 * SelectSubscriptionComponent from a view model provider.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

interface SelectSubscriptionComponent2 {

    fun inject(
        viewModel: SelectSubscriptionViewModel,
    )

    fun plus(
        provider: SelectSubscriptionViewModelProvider,
    ): SelectSubscriptionComponent
}
