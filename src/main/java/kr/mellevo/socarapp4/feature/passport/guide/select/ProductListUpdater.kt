/*
 * Hands a new product list to the fragment's product adapter. If the adapter is null, the safe
 * call skips submitList and the list is dropped.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModel.ProductItemHolder.ProductItem

class ProductListUpdater(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (List<ProductItem>) -> Unit {
    override fun invoke(productList: List<ProductItem>) {
        fragment.productAdapter?.submitList(productList)
    }
}
