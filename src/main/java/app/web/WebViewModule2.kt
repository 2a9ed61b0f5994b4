package app.web

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * The web view screen's error module: its factories (ContextSupplierFactory, Api2ErrorFunctionsFactory,
 * DialogErrorFunctionsFactory) read the error handlers from here, each built on the screen's context.
 */
class WebViewModule2(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authScreen -> applicationController.get().requestAuth(context, authScreen) }
        )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
