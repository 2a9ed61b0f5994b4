package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

/**
 * Pushes false into the view model's isTakeAReturnShotLoadingSuccess stream; the Unit input only
 * triggers the call.
 */
private class ResetShotLoadingAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        activity.viewModel
            .isTakeAReturnShotLoadingSuccess
            .onNext(false)
    }
}
