/*
 * Injection contract for UseExtraDiscountActivity, returned by
 * UseExtraDiscountViewModelComponent.plus.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

interface UseExtraDiscountInjector {
    fun inject(activity: UseExtraDiscountActivity)
}
