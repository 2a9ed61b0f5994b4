/*
 * Error callback that ignores the Throwable and dismisses the fragment's dialogFragment whenever
 * it is invoked.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment

internal class DismissOnErrorAction(
    private val fragment: PopupAdsDialogFragment,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        fragment.dialogFragment.dismiss()
    }
}
