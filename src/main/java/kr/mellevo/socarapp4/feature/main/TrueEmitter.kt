/*
 * Pushes true, wrapped as an Optional, into the activity's hideBottomSheetRelay on every signal.
 */
package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant
import kr.mellevo.optional.asOptional

class TrueEmitter(
    val activity: MainActivity
) : Function1<Irrelevant, Unit> {
    override fun invoke(p1: Irrelevant) {
        activity.hideBottomSheetRelay.onNext(true.asOptional())
    }
}
