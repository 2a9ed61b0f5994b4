/*
 * Supplies the filter screen's API and dialog error handlers. Each handler is built over a context
 * supplier that wraps the given context function.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class FilterErrorModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * Each call creates a new ContextSupplier, so each handler gets its own wrapper around the
     * same function.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The application controller is lazy, so it is resolved only when the handler signs out or
     * requests authentication, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            provideContextSupplier()
        )
    }
}
