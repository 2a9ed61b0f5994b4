/*
 * Builds this screen's error handlers from one context lambda, which provideContextSupplier wraps
 * in a new ContextSupplier on each call. The API handler also gets two callbacks that sign out or
 * request authentication through ApplicationController.
 */
package app.inject.licenseguide

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    /**
     * The controller's Lazy is resolved only when sign-out or an auth request actually happens.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authRequirementType -> applicationController.get().requestAuth(context, authRequirementType) }
    )

    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * Gets its own ContextSupplier over the same lambda, separate from the one handed to the API
     * handler.
     */
    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
