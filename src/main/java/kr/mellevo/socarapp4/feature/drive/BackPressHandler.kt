package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant as BackPressEvent

/**
 * Back press events are handed to the dispatcher's registered callbacks.
 */
private fun DriveStatusActivity.BackPressHandler() = { _: BackPressEvent ->
    onBackPressedDispatcher.onBackPressed()
}
