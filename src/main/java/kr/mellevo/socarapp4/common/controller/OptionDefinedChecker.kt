package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import rx.single.Irrelevant as BackPressEvent

class OptionDefinedChecker : (Optional<BackPressEvent>) -> Boolean {

    /**
     * True when a back-press event is present.
     */
    override fun invoke(option: Optional<BackPressEvent>): Boolean {
        return option.isDefined
    }
}
