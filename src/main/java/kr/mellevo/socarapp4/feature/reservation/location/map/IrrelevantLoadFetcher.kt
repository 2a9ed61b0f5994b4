/*
 * Lets a stream stage run the map screen's loading step through the view model and loading spec,
 * then continue with its original four-element tuple.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.SingleSource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import rx.single.irrelevant

class IrrelevantLoadFetcher(
    private val viewModel: LocationMapViewModel,
    private val loadingSpec: LoadingSpec
) : (Tuple4<*, *, *, *>) -> SingleSource<Tuple4<*, *, *, *>> {

    // Runs the loading step, then passes the incoming item through unchanged.
    override fun invoke(item: Tuple4<*, *, *, *>) = io.reactivex.rxkotlin.Singles.irrelevant(
        LoadingShower(viewModel, loadingSpec)
    )
        .map {
            // Returning the captured item instead of the loading step's value keeps the tuple
            // flowing to the next stage.
            item
        }
}
