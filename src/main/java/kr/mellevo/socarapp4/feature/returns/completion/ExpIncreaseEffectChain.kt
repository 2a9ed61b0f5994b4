package kr.mellevo.socarapp4.feature.returns.completion

internal class ExpIncreaseEffectChain(
    private val activity: ReturnCompletionActivity,
) : (Any) -> el.q0_2<Any> {
    override fun invoke(value: Any): el.q0_2<Any> {
        val clubInformation = value as ReturnCompletionViewModel.ClubInformation
        // The value is emitted only after the animation completes, and the animation's own result
        // is dropped.
        return activity.animateExpIncrease(clubInformation)
            .ignoreElement()
            .andThen(el.k0_2.just(value))
    }
}
