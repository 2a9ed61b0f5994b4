/*
 * Plays the exp increase animation for the given ClubInformation and ignores what it emits. Once
 * the animation completes, it re-emits the same value.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class ExpIncreaseEffectChain(
    private val activity: ReturnCompletionActivity,
) : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(value: Any): io.reactivex.SingleSource<Any> {
        val clubInformation = value as ReturnCompletionViewModel.ClubInformation
        return activity.animateExpIncrease(clubInformation)
            .ignoreElements()
            .andThen(io.reactivex.Single.just(value))
    }
}
