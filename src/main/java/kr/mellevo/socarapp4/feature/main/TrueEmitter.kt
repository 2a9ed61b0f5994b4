package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.optional.asOptional

class TrueEmitter(
    val activity: MainActivity
) : Function1<BackPressEvent, Unit> {
    override fun invoke(p1: BackPressEvent) {
        // The flag is wrapped in an Optional because the relay carries Optional values.
        activity.hideBottomSheetRelay.onNext(true.asOptional())
    }
}
