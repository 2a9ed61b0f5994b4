package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional

/**
 * 두 Boolean 값(Pair)과 존 대여 여부로 대여 타입 문자열을 만든다.
 */
class RentalTypeMapper : (Optional<Pair<Boolean, Boolean>>) -> Optional<String> {

    /**
     * An empty option stays empty. Otherwise zone maps to z2z or z2d_oneway and non-zone to d2d or
     * d2d_oneway, chosen by the first flag.
     */
    override fun invoke(option: Optional<Pair<Boolean, Boolean>>): Optional<String> = option.map { (isStart, isZone) ->
        if (isZone) {
            if (isStart) "z2z" else "z2d_oneway"
        } else {
            if (isStart) "d2d" else "d2d_oneway"
        }
    }
}
