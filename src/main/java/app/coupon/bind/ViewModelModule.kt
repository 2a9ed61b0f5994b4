/*
 * Supplies the parts of the coupon screen. A WebBridgeViewModel comes from a ViewModelProvider
 * built on the activity's own factory, so the activity's ViewModelStore returns the same instance
 * on repeat calls. A separate factory records how to construct that view model, and the
 * WebViewClient is built from the given error handlers and deep link resolver.
 */
package app.coupon.bind

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.feature.webview.WebViewClient

/**
 * [SelectCouponActivity] Injection Module 입니다.
 */
class ViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Kept as a field so the factory built below can pass it on. The default lambda leaves the
    // created view model untouched.
    private val initFunction: (ViewModel) -> Unit = initFunction

    /**
     * [WebBridgeViewModel]을 생성하여 리턴합니다.
     */
    fun provideSelectCouponViewModel(): WebBridgeViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory)
        .get(WebBridgeViewModel::class.java)

    // Only WebBridgeViewModel is registered. The saved state, which is null on a first launch, and
    // the init function are passed to ViewModelFactory as given.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(WebBridgeViewModel::class) { WebBridgeViewModel() }

    /**
     * [WebViewClient]를 생성하여 리턴합니다.
     */
    fun provideWebViewClient(
        context: ContextSupplier,
        logErrorFunctions: DebugErrorHandler,
        api2ErrorFunctions: ApiErrorHandler,
        dialogErrorFunctions: ReleaseErrorHandler,
        deepLinkController: DeepLinkIntentResolver
    ): WebViewClient = WebViewClient(context, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, deepLinkController)
}
