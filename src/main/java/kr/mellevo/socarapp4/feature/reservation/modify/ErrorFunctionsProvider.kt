/*
 * Implements the error functions module around one context lambda. Every provide call builds a new
 * ContextSupplier from that lambda, so both error handlers read the context only when they need
 * it.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.content.Context
import auth.error.ApiErrorHandler
import app.resources.ReleaseErrorHandler
import app.di.common.ErrorFunctionsProvider as ErrorFunctionsModule
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.device2.ContextSupplier

class ErrorFunctionsProvider(
    private val contextSupplier: () -> Context
): ErrorFunctionsModule {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier()
        )
    }

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        // ApplicationController is taken from Lazy only when signOut or requestAuth runs, not when
        // the handler is built.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { activityContext, authType -> applicationController.get().requestAuth(activityContext, authType) },
        )
    }
}
