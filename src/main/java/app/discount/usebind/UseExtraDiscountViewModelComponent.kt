/*
 * Adds an UseExtraDiscountModule to yield an activity injector, and injects
 * UseExtraDiscountViewModel directly.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

interface UseExtraDiscountViewModelComponent {

    operator fun plus(module: UseExtraDiscountModule): UseExtraDiscountInjector
    fun inject(viewModel: UseExtraDiscountViewModel)

}
