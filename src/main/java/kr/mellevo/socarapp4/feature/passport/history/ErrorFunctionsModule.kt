/*
 * Supplies the API and dialog error handlers for the history screen. Each provider call builds a
 * new ContextSupplier around the same context lambda.
 */
package kr.mellevo.socarapp4.feature.passport.history

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy
import app.resources.ReleaseErrorHandler

class ErrorFunctionsModule(val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The application controller is resolved lazily, only at the moment the handler signs out or
     * requests authentication.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) },
        )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
