package app.bike.map

import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import rx.single.Irrelevant

/**
 * Register-click handler for a bottom sheet: opens the link when one is set, then always dismisses
 * the sheet.
 */
internal class OpenLinkDismissAction(
    val url: String?,
    val dialog: RegisterBottomSheet,
    val activity: BikeMapActivity,
) : Function1<Irrelevant?, Unit> {

    override fun invoke(event: Irrelevant?) {
        url?.apply(activity::openLinkUrl)
        dialog.dismiss()
    }
}
