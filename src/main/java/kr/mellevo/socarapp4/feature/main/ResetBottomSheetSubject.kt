package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.asOptional

class ResetBottomSheetSubject(private val activity: MainActivity) : (rz.b_2) -> Unit {
    override fun invoke(value: rz.b_2) {
        // Whatever the input value is, this always pushes a present false.
        activity.hideBottomSheetRelay.onNext(false.asOptional())
    }
}
