/*
 * Supplies the error handlers for dependency setup, all built around one context lambda given at
 * construction. The API handler receives sign-out and auth callbacks that reach the application
 * controller. Both handlers get their context supplier from provideContextSupplier.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.di.common.ErrorFunctionsProvider as ErrorFunctionsModule
import dagger.Lazy

class ErrorFunctionsProvider(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsModule {

    /**
     * The controller Lazy is read only when sign-out or auth is requested, not at
     * construction.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, loginType -> applicationController.get().requestAuth(context, loginType) },
        )
    }

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so the two handlers do not share
     * one instance.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(contextSupplier = provideContextSupplier())
}
