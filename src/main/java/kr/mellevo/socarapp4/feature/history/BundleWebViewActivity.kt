package kr.mellevo.socarapp4.feature.history

import android.os.Bundle
import android.webkit.WebViewClient
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import jz.AppComponent
import mellevo.Mellevo.databinding.ActivityWebView2Binding

/**
 * A bundle purchase's detail page (a stay or train booking), opened from HistoryActivity's bundle row with the page's
 * url under [RELAY_URL_KEY]; HistoryActivity reloads its lists when it closes.
 */
class BundleWebViewActivity : BaseBindingActivity<ActivityWebView2Binding>() {

    companion object {
        const val RELAY_URL_KEY = "relay_url"
        const val TYPE_KEY = "type"
    }

    /** BACK: the toolbar keeps only its back icon, which closes the page. */
    enum class Type { BACK }

    override fun createBindingInflater() = BindingInflater(ActivityWebView2Binding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) = appComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setCloseIconVisible(intent.getSerializableExtra(TYPE_KEY) != Type.BACK)
        binding.toolbar.navigationClicks().untilLifecycle(activity).subscribe { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra(RELAY_URL_KEY).orEmpty())
    }
}
