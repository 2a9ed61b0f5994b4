/*
 * Runs SmartKeyStateAnalyticsLogger for a sheet state through Singles.irrelevant, then emits that
 * same state.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

private fun SmartKeyStateMapper() = { state: BottomSheetSmartKey.State ->
    Singles.irrelevant(SmartKeyStateAnalyticsLogger(state)).map { state }
}
