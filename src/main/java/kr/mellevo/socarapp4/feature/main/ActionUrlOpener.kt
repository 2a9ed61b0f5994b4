/*
 * Opens a banner component's action URL in the main activity whenever the callback is invoked with
 * Unit.
 */
package kr.mellevo.socarapp4.feature.main

import main.binder.items.BannerComponent

class ActionUrlOpener(
    private val activity: MainActivity,
    private val action: BannerComponent,
) : ((Unit) -> Unit) {

    override fun invoke(unit: Unit) {
        val actionUrl = action.actionUrl
        activity.openLinkUrl(actionUrl)
    }
}
