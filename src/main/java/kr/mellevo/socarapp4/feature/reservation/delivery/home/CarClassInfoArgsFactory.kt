/*
 * Turns a unit trigger into web view start arguments for the car class info page of the entry
 * bound at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class CarClassInfoArgsFactory(
    private val entry: DeliveryHomeViewModel.ItemHolder.Entry
) : (Unit) -> WebViewActivity.StartArgs {

    override fun invoke(it: Unit): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs.toCarClassInfo(entry.carClass.id)
    }
}
