/*
 * Supplies the web view screen's objects: a ViewModelProvider.Factory that builds WebViewModel, a
 * WebViewClient assembled from the error handlers and deep-link resolver, and the activity-scoped
 * WebViewModel. The factory receives savedInstanceState and initFunction from the constructor.
 * provideWebViewViewModel reads the factory through activity.viewModelProviderFactory rather than
 * calling provideViewModelProviderFactory itself.
 */
package app.web

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import kr.mellevo.socarapp4.feature.webview.WebViewModel

class WebViewModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    /**
     * Maps WebViewModel::class to WebViewViewModelFactory inside the ViewModelFactory, together
     * with the saved state, init function, state bundler and context supplier.
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
        .provides(WebViewModel::class, WebViewViewModelFactory)

    /**
     * Passes every argument through to the WebViewClient constructor in the same order.
     */
    fun provideWebViewClient(
        context: ContextSupplier,
        logErrorFunctions: DebugErrorHandler,
        api2ErrorFunctions: ApiErrorHandler,
        dialogErrorFunctions: ReleaseErrorHandler,
        deepLinkController: DeepLinkIntentResolver
    ): WebViewClient = WebViewClient(context, logErrorFunctions, api2ErrorFunctions, dialogErrorFunctions, deepLinkController)

    /**
     * ViewModelProvider returns the WebViewModel already stored for this activity if there is one,
     * so repeated calls share a single instance.
     */
    fun provideWebViewViewModel(): WebViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory).get(WebViewModel::class.java)

    /**
     * Builds a new WebViewModel each time the factory is asked for one.
     */
    private object WebViewViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = WebViewModel()
    }

    /**
     * The default init function leaves the created ViewModel untouched.
     */
    private object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }
}
