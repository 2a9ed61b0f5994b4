/*
 * Draws a LoadingStatus onto the activity's views. While loading, it starts and shows the
 * indicator and puts the URL in the address field. Otherwise it stops and hides the indicator.
 */
package kr.mellevo.socarapp4.feature.webview

import android.widget.TextView
import app.ui.extensions.setVisible

internal class LoadingStateRenderer(
        private val activity: WebViewActivity
) : (WebViewClient.LoadingStatus) -> Unit {

    override fun invoke(status: WebViewClient.LoadingStatus) {
        if (status.isLoading) {
            activity.binding.loading.startLoading()
            activity.binding.loading.setVisible(true)
            // Only the loading branch updates the URL field, so the field keeps the last started
            // URL after loading ends.
            activity.binding.urlEditText.setText(status.loadingUrl, TextView.BufferType.EDITABLE)
        } else {
            activity.binding.loading.stopLoading()
            activity.binding.loading.setVisible(false)
        }
    }
}
