/*
 * Callback that takes a Unit signal and dismisses the fragment's dialogFragment in response.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment

internal class DismissOnUnitAction(
    private val fragment: PopupAdsDialogFragment,
) : (Unit) -> Unit {

    override fun invoke(v: Unit) {
        fragment.dialogFragment.dismiss()
    }
}
