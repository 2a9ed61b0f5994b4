/*
 * Handles a tap on one product row by logging a radio click event and then pushing that product's
 * id, wrapped as an optional, into the view model's selected id stream.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModel.ProductItemHolder.ProductItem

class ProductClickHandler(
    private val productItem: ProductItem,
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The component type is the title text shown at click time, so it follows whatever
        // TitleTextUpdater last set.
        AnalyticsEvent
            .Click(
                component_id = productItem.productId,
                component_state = "radio",
                component_category = "passport_select",
                component_type = fragment.binding.textTitle.text.toString(),
            ).logAnalytics()
        // Logging happens before the selection is emitted.
        fragment.viewModel.selectedProductId.onNext(productItem.productId.asOptional())
    }
}
