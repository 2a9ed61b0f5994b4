/*
 * Builds the error-handling helpers from a single context-returning function. Each call wraps that
 * function in a new ContextSupplier. The dialog and API handlers are built on top of that
 * supplier, so every provider call returns fresh instances rather than shared ones.
 */
package app.smartkey

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * The API handler receives two callbacks: one signs the user out, and the other requests
     * authentication for a given context and auth type. Both are routed to the application
     * controller.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        // The controller is fetched through its Lazy, only when a sign-out or auth request
        // actually happens.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }
}
