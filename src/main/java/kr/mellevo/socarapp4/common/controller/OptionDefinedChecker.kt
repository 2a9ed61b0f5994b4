package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import rx.single.Irrelevant

class OptionDefinedChecker : (Optional<Irrelevant>) -> Boolean {

    /**
     * True when the Irrelevant value is present.
     */
    override fun invoke(option: Optional<Irrelevant>): Boolean {
        return option.isDefined
    }
}
