/*
 * Ignores its Boolean argument and returns a Single of the first value taken from the view model's
 * clubInformation stream, wrapped in Optional.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class ClubInformationLoader(
    private val activity: ReturnCompletionActivity,
) : (Boolean) -> SingleSource<out Optional<ReturnCompletionViewModel.ClubInformation>> {

    override fun invoke(p1: Boolean): SingleSource<out Optional<ReturnCompletionViewModel.ClubInformation>> {
        return activity.viewModel.clubInformation.first()
    }
}
