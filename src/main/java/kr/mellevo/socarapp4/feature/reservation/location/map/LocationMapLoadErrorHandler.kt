package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec

/**
 * On any load error, unblocks the map UI for the given loading spec and ignores the throwable
 * itself.
 */
internal class LocationMapLoadErrorHandler(
    private val model: LocationMapViewModel,
    private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = model.blockUi(false, loadingSpec)
}
