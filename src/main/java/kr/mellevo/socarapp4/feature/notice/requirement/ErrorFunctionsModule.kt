/*
 * Supplies error-handling objects built around one context lambda. Each call wraps that lambda in
 * a new ContextSupplier, which then feeds both the dialog handler and the API handler.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * The callbacks resolve the Lazy ApplicationController only when a sign-out or auth request
     * actually happens, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = listener@{ applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
}
