/*
 * Ignores its Irrelevant tick and emits an optional false to the activity's hideBottomSheetRelay,
 * resetting the hide flag.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.asOptional

class ResetBottomSheetSubject(private val activity: MainActivity) : (rx.single.Irrelevant) -> Unit {
    override fun invoke(value: rx.single.Irrelevant) {
        activity.hideBottomSheetRelay.onNext(false.asOptional())
    }
}
