package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * 넘겨 받은 [Optional] 에 값이 있는지 판단
 * @return 값이 있으면 `true`, 없으면 `false`
 */
internal object IsOptionalIntDefinedPredicate : Function1<Optional<Int>, Boolean> {

    override fun invoke(option: Optional<Int>): Boolean {
        // Used to filter out empty values before unwrapping.
        return option.isDefined()
    }
}
