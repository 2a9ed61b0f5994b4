/*
 * Supplies the reservation screen's error handlers. Each provider call wraps the given context
 * lambda in a new ContextSupplier and builds a new handler on it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ReservationErrorModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * The application controller stays Lazy and is resolved only inside the callbacks, when the
     * API error handler signs out or requests authentication with the given auth types.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authTypes -> applicationController.get().requestAuth(context, authTypes) },
        )
    }
}
