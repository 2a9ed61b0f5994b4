package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * [Optional] 값을 추출하는 함수 객체
 *
 * 이 객체는 [Optional]에서 값을 추출하며,
 * 값이 없으면 예외를 발생시킵니다.
 */
object OptionalGetOrThrow : Function1<Optional<Any>, Any> {
    /**
     * [Optional] 값을 추출
     *
     * 값이 없으면 예외를 발생시킵니다.
     *
     * @param it [Optional] 값
     * @return 추출된 값
     */
    override fun invoke(it: Optional<Any>) = it.getOrThrow()
}
