/*
 * Supplies error-handling objects for dependency injection, each built around one
 * Context-returning lambda. Every provide call creates a new ContextSupplier around that same
 * lambda.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.Context
import auth.error.ApiErrorHandler
import app.resources.ReleaseErrorHandler
import app.di.common.ErrorFunctionsProvider as ErrorFunctionsModule
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.device2.ContextSupplier

class ErrorFunctionsProvider(private val contextSupplier: () -> Context): ErrorFunctionsModule {
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(
        provideContextSupplier()
    )

    /**
     * The Lazy controller is resolved with get() only inside the callbacks, when the handler
     * actually signs out or requests authentication.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )
}
