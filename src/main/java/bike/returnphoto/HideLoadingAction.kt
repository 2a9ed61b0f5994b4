package bike.returnphoto

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel

/**
 * When invoked, it unblocks the screen by calling blockUi(false, ...) on the view model with the
 * LoadingSpec it was built with.
 */
private class HideLoadingAction(
    private val model: BikeTakeReturnPhotoViewModel,
    private val loadingSpec: LoadingSpec,
) : () -> Unit {
    override fun invoke() {
        model.blockUi(false, loadingSpec)
    }
}
