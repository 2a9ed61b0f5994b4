package bike.returnphoto

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel

/**
 * On any error it unblocks the screen through blockUi(false, ...) with the stored LoadingSpec and
 * ignores the Throwable itself.
 */
private class HideLoadingOnErrorAction(
    private val model: BikeTakeReturnPhotoViewModel,
    private val loadingSpec: LoadingSpec,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.blockUi(false, loadingSpec)
    }
}
