package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * 입력 Boolean signal을 그대로 전달하는 identity mapper입니다.
 */
object IdentityBooleanMapper : Function1<Boolean, Boolean> {
    /**
     * Passes the Boolean through unchanged, so true stays true and false stays false.
     */
    override fun invoke(value: Boolean): Boolean = value
}
