package kr.mellevo.socarapp4.feature.reservation.delivery.home

/**
 * 0 를 돌려주는 기본 값
 */
internal object DefaultIntegerSupplier : Function0<Int> {
    /**
     * Supplies 0 when no other value exists.
     */
    override fun invoke(): Int {
        return 0
    }
}
