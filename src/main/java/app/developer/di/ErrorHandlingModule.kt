/*
 * Builds the API and dialog error handlers from one context-supplying lambda. The API handler also
 * gets sign-out and auth-request actions that call into ApplicationController. That controller is
 * held behind Dagger's Lazy, so it is resolved only when an action first runs, not when the
 * handler is built.
 */
package app.developer.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorHandlingModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so both handlers draw on the same
     * context source.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * applicationController stays a Lazy here and is unwrapped only inside the two actions.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = SignOutAction(applicationController),
            requestAuth = AuthRequestAction(applicationController),
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Passes the context and the requested auth screen straight to
     * ApplicationController.requestAuth.
     */
    private class AuthRequestAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }

    }

    /**
     * Calls ApplicationController.signOut, resolving the Lazy on the first run.
     */
    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {

        override fun invoke() {
            applicationController.get().signOut()
        }

    }
}
