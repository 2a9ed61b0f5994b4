/*
 * Passes the given ClubInformation through. When hasLevelUp is true, it first plays the level up
 * animation and waits for it to complete; otherwise it emits the value at once.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class LevelUpEffectChain(
    private val activity: ReturnCompletionActivity,
) : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(value: Any): io.reactivex.SingleSource<Any> {
        val clubInformation = value as ReturnCompletionViewModel.ClubInformation
        return if (clubInformation.hasLevelUp) {
            activity.animateLevelUpEffect(clubInformation)
                .ignoreElements()
                .andThen(io.reactivex.Single.just(value))
        } else {
            io.reactivex.Single.just(value)
        }
    }
}
