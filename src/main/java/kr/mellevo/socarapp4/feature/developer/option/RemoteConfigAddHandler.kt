/*
 * Stores a confirmed key/value pair as a remote config entry through the activity's view model,
 * then closes the sheet that produced it.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.socarapp4.common.view.widget.KeyValueBottomSheet

internal class RemoteConfigAddHandler(
    private val activity: DeveloperOptionActivity,
    private val sheet: KeyValueBottomSheet
) : (Pair<String, String>) -> Unit {

    override fun invoke(pair: Pair<String, String>) {
        val (key, value) = pair
        activity.viewModel.addRemoteConfig(key, value)
        sheet.dismiss()
    }
}
