/*
 * Builds the error handlers. Each handler receives its own ContextSupplier, which
 * provideContextSupplier creates anew from the stored lambda on every call.
 */
package app.bike.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(val contextSupplier: ()->Context) : ErrorFunctionsProvider {
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // The Lazy controller is resolved only when the handler signs out or requests
        // authentication, so building the handler does not create the controller.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
    /**
     * Gets a new ContextSupplier, separate from the one given to the API handler.
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
