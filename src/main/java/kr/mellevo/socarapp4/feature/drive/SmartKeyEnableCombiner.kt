/*
 * RxJava combiner that logs every state and flag pair as a Develop event. It yields true only when
 * enableSmartKey is true and the sheet animation is not RUNNING; for example, (RUNNING, true)
 * gives false.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SmartKeyEnableCombiner : BiFunction<BottomSheetSmartKey.AnimationState, Boolean, Boolean> {
    override fun apply(state: BottomSheetSmartKey.AnimationState, enableSmartKey: Boolean): Boolean {
        AnalyticsEvent.Develop(extra = "[smartKey] state: $state, enableSmartKey: $enableSmartKey").logAnalytics()

        return state != BottomSheetSmartKey.AnimationState.RUNNING && enableSmartKey
    }
}
