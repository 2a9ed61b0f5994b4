/*
 * Turns the view model's selected product id stream into a source of its first value through
 * first(), subscribed on the IO scheduler via subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

class SelectedProductIdLoader(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (Unit) -> SingleSource<Optional<String>> {
    override fun invoke(
        unit: Unit,
    ): SingleSource<Optional<String>> {
        return fragment.viewModel.selectedProductId.first().subscribeOnIo()
    }
}
