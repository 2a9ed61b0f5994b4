/*
 * Fills the club level section from an optional ClubInformation, then tells the view model that
 * the club section is initialized. When the Optional is empty, the section and fanfare are hidden,
 * the texts are empty, and the progress uses 0f and false.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse

internal class ClubInformationBinder internal constructor(
    private val activity: ReturnCompletionActivity,
) : (Optional<ReturnCompletionViewModel.ClubInformation>) -> Unit {
    override fun invoke(clubInformation: Optional<ReturnCompletionViewModel.ClubInformation>) {
        with(activity) {
            binding.viewGroupReturnCompletionClubLevel.setVisible(
                clubInformation.isDefined(),
            )
            binding.lottieReturnCompletionFanfare.setVisible(
                clubInformation.map { it.hasLevelUp }.getOrFalse(),
            )
            // The driving distance is cut by toInt, so 12.9 is shown as 12.
            binding.textReturnCompletionDistanceAdded.text = clubInformation
                .map { context.getString(mellevo.Mellevo.R.string.returnComplete_text_distanceAdd2, it.drivingDistance.toInt().toString()) }
                .getOrEmpty()
            with(binding.progressbarReturnCompletionClubLevel) {
                // With max at 10000, setSecondaryRatio gets startGaugeProgress, or 0f when there
                // is no club information.
                max = 10000
                setSecondaryRatio(this, clubInformation.map { it.startGaugeProgress }.getOrElse(0f))
                isStateBoolean0 = clubInformation
                    .map { it.isVipBeforeReturn }
                    .getOrFalse()
            }
            // Picks the VIP template or the level template from the VIP status before the return.
            // Either template is filled with levelNameBeforeReturn.
            binding.textReturnCompletionClubLevel.text = clubInformation
                .map {
                    context.getString(
                        if (it.isVipBeforeReturn) {
                            mellevo.Mellevo.R.string.returnComplete_text_vip
                        } else {
                            mellevo.Mellevo.R.string.returnComplete_text_level
                        },
                        it.levelNameBeforeReturn,
                    )
                }
                .getOrEmpty()
            // Emits true on clubInitialized on every call, even when the Optional is empty.
            viewModel.clubInitialized.onNext(true)
        }
    }
}
