package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * 아무 동작도 하지 않는 no-op action 구현체입니다.
 */
internal object NoOpAction2 : Function0<Unit> {
    /**
     * Does nothing, for callers that need a Function0 without a side effect.
     */
    override fun invoke() = Unit
}
