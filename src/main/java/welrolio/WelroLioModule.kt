/*
 * Supplies the guide screen's view model, view model factory and web view client.
 * provideViewModelProviderFactory builds a ViewModelFactory from the saved state, init hook, state
 * bundler and context supplier, and registers a creator for WelroLioViewModel.
 * provideWelroLioViewModel asks a ViewModelProvider on the activity for that class, which returns
 * the activity's stored instance when one already exists.
 */
package welrolio

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver

class WelroLioModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpViewModelInit,
) : ViewModelFactoryProvider {

    /**
     * Default init hook; it leaves the created view model unchanged.
     */
    private object NoOpViewModelInit : (ViewModel) -> Unit {
        override fun invoke(viewModel: ViewModel): Unit = Unit
    }

    /**
     * Builds a new WelroLioViewModel each time the factory asks for one, with no arguments.
     */
    private object WelroLioViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = WelroLioViewModel()
    }

    fun provideWelroLioViewModel(): WelroLioViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory).get(WelroLioViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(WelroLioViewModel::class, WelroLioViewModelFactory)
    }

    /**
     * Passes the context supplier, the three error handlers and the deep-link resolver straight to
     * the WebViewClient constructor, in the same order.
     */
    fun provideWebViewClient(
        context: ContextSupplier,
        logErrorFunctions: DebugErrorHandler,
        api2ErrorFunctions: ApiErrorHandler,
        dialogErrorFunctions: ReleaseErrorHandler,
        deepLinkController: DeepLinkIntentResolver,
    ): WebViewClient = WebViewClient(
        context,
        logErrorFunctions,
        api2ErrorFunctions,
        dialogErrorFunctions,
        deepLinkController,
    )
}
