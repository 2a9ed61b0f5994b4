/*
 * Callback that discards its Long value and dismisses the fragment's dialogFragment when a value
 * arrives.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment

internal class DismissOnLongAction(
    private val fragment: PopupAdsDialogFragment,
) : (Long) -> Unit {

    override fun invoke(v: Long) {
        fragment.dialogFragment.dismiss()
    }
}
