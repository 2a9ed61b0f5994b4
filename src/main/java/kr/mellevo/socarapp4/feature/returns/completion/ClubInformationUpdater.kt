/*
 * Pushes every club information optional it receives, empty or defined, into the view model's
 * clubInformation subject, so subscribers also see empty values.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

class ClubInformationUpdater(private val viewModel: ReturnCompletionViewModel) : (Optional<ReturnCompletionViewModel.ClubInformation>) -> Unit {
    override fun invoke(optional: Optional<ReturnCompletionViewModel.ClubInformation>) {
        viewModel.clubInformation.onNext(optional)
    }
}
