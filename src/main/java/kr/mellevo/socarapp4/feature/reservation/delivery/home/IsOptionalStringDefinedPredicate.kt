package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

/**
 * 넘겨 받은 [Optional] 에 값이 있는지 판단
 * @return 값이 있으면 `true`, 없으면 `false`
 */
internal object IsOptionalStringDefinedPredicate : Function1<Optional<String>, Boolean> {

    override fun invoke(option: Optional<String>): Boolean {
        // Empty values are filtered out before unwrapping.
        return option.isDefined()
    }
}
