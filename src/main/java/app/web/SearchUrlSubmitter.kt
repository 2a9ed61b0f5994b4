/*
 * On an Int event, hides the url field's keyboard, closes the drawers and publishes the field's
 * current text as the next url; unlike the navigators, it leaves history intact.
 */
package app.web

import app.keyboard.hideKeyboard
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class SearchUrlSubmitter(private val activity: WebViewActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.binding.urlEditText.hideKeyboard()
        activity.binding.drawerLayout.closeDrawers()
        activity.viewModel.url.onNext(
            activity.binding.urlEditText.text.toString()
        )
    }
}
