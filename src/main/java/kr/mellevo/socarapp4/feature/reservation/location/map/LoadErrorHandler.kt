/*
 * On a load error, first lifts the UI block tied to loadingSpec, then sends an EmptyErrorHandler
 * signal through the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadErrorHandler(private val viewModel: LocationMapViewModel, private val loadingSpec: LoadingSpec) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.sendSignal(LocationMapViewModel.EmptyErrorHandler())
    }
}
