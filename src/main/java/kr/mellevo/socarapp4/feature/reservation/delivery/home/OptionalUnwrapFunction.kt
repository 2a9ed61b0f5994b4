package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * 넘겨 받은 [Optional] 에 저장된 값을 꺼낸다
 * @return 저장된 값
 */
internal object OptionalUnwrapFunction : Function1<Optional<*>, Any?> {

    override fun invoke(it: Optional<*>): Any? {
        // Throws on an empty Optional, so callers must filter with a defined check first.
        return it.getOrThrow()
    }
}
