package kr.mellevo.socarapp4.feature.reservation.location.map

import el.q0_2
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import rxext.irrelevant

/**
 * Shows loading as a side step while leaving the tuple itself unchanged.
 */
class IrrelevantLoadFetcher(
    private val viewModel: LocationMapViewModel,
    private val loadingSpec: LoadingSpec
) : (Tuple4<*, *, *, *>) -> q0_2<Tuple4<*, *, *, *>> {

    // Runs the loading step, then passes the incoming item through unchanged.
    override fun invoke(item: Tuple4<*, *, *, *>) = hm.l_2.irrelevant(
        LoadingShower(viewModel, loadingSpec)
    )
        .map {
            // The loading result is discarded; only the original tuple is emitted.
            item
        }
}
