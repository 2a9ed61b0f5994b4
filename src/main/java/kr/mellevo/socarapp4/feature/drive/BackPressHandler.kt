/*
 * Ignores its Irrelevant argument and hands the back press to the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.drive

import rx.single.Irrelevant

private fun DriveStatusActivity.BackPressHandler() = { _: Irrelevant ->
    onBackPressedDispatcher.onBackPressed()
}
