package kr.mellevo.socarapp4.feature.returns.completion

internal class LevelUpEffectChain(
    private val activity: ReturnCompletionActivity,
) : (Any) -> el.q0_2<Any> {
    override fun invoke(value: Any): el.q0_2<Any> {
        val clubInformation = value as ReturnCompletionViewModel.ClubInformation
        // The level-up animation runs only when hasLevelUp is set, and its result is ignored. The
        // same value is emitted either way.
        return if (clubInformation.hasLevelUp) {
            activity.animateLevelUpEffect(clubInformation)
                .ignoreElement()
                .andThen(el.k0_2.just(value))
        } else {
            el.k0_2.just(value)
        }
    }
}
