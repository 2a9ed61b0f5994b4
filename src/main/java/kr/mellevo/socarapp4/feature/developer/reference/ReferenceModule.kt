/*
 * Supplies error handlers bound to a context for the reference feature. Each provider method wraps
 * the stored context function in a new ContextSupplier, so each handler it builds gets its own
 * wrapper over the same function.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ReferenceModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier(),
        )
    }

    /**
     * The controller is fetched lazily through the Lazy only when sign-out or auth is actually
     * requested.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // Dagger's Lazy creates the controller on the first get() and returns the same one after
        // that, so later sign-out or auth requests reuse it.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) },
        )
    }
}
