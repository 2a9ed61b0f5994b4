/*
 * Builds the history filter screen's error handlers around one context lambda, and each provider
 * call wraps that lambda in a new ContextSupplier.
 */
package app.di.historyfilter

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * The controller is read through Lazy only when a callback runs, so signing out or requesting
     * auth does not create it when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

}
