/*
 * Builds the error-handling functions, each on the same context lambda. API errors are handled
 * with sign-out and re-authentication callbacks into the application controller, and dialog errors
 * by a release handler.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ApiErrorFunctionsProvider(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * The controller is fetched from the Lazy only when a callback runs, not when the handler is
     * built, and each call wraps the context in a new supplier.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
