/*
 * Ignores its Unit argument and opens the web view screen on the fixed car-wash help address from
 * WebUrls.
 */
package app.carwash

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenWashHelpWebView(private val activity: CarWashActivity) : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    activity.activity.startActivity(WebViewActivity.StartArgs(WebUrls.CAR_WASH_HELP))
  }
}
