/*
 * Builds the hold screen's error handlers from one context lambda: an API handler whose sign-out
 * and auth-request actions go to the application controller, and a dialog handler.
 */
package app.di.hold

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * Each call wraps the same lambda in a new ContextSupplier.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The controller is reached through Lazy.get() inside each lambda, so it is resolved only when
     * an action runs, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        val signOut: () -> Unit = {
            applicationController.get().signOut()
        }
        val requestAuth: (Context, AuthScreen) -> Unit = { context, authType ->
            applicationController.get().requestAuth(context, authType)
        }

        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = signOut,
            requestAuth = requestAuth
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(contextSupplier = provideContextSupplier())
}
