/*
 * Shows a bike ride's detail page in a web view. The ride id comes from the intent extra "key",
 * the bike repository is asked for the page url of the ride's usage tab, and that url is loaded on
 * the main thread when the response carries one. The request and the toolbar's navigation click
 * are both tied to the activity's lifecycle.
 */
package kr.mellevo.socarapp4.feature.bike.controller

import android.os.Bundle
import android.webkit.WebViewClient
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams
import kr.mellevo.socarapp4.common.controller.BikeRepository
import mellevo.Mellevo.databinding.ActivityWebView2Binding
import rx.single.observeOnMain

/**
 * A ride's detail: HistoryActivity's bike row starts it with the ride's id under "key"; it asks the server for the
 * ride's detail page (GetJaltaLixDetailUrl, the usage tab) and shows it.
 */
class JaltaLixDetailActivity : BaseBindingActivity<ActivityWebView2Binding>() {

    @Inject lateinit var bikeRepository: BikeRepository
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun createBindingInflater() = BindingInflater(ActivityWebView2Binding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) = appComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.navigationClicks().untilLifecycle(activity).subscribe { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps pages opened from the detail page inside this web view
        // instead of handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        // A missing extra becomes an empty id. An empty Optional result loads nothing, and errors
        // go to the dialog error handler.
        bikeRepository.getJaltaLixDetailUrl(intent.getStringExtra("key").orEmpty(), GetJaltaLixDetailUrlParams.DetailTab.USAGE)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { url -> url.getOrNull()?.let(binding.webView::loadUrl) })
    }
}
