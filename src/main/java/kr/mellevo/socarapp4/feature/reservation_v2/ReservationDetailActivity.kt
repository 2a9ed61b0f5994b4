package kr.mellevo.socarapp4.feature.reservation_v2

import android.os.Bundle
import android.webkit.WebViewClient
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.web.WebUrls
import jz.AppComponent
import mellevo.Mellevo.databinding.ActivityWebView2Binding

/**
 * A car rental's detail: HistoryActivity's rental row starts it with the rental's id under "key" (request 9826); it
 * shows the rental's detail page.
 */
class ReservationDetailActivity : BaseBindingActivity<ActivityWebView2Binding>() {

    override fun createBindingInflater() = BindingInflater(ActivityWebView2Binding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) = appComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.navigationClicks().untilLifecycle(activity).subscribe { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(WebUrls.toRentalUrl(intent.getStringExtra("key").orEmpty()))
    }
}
