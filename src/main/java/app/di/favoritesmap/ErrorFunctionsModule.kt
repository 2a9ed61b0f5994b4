/*
 * Supplies the error handlers for the favorites map: an API error handler wired to sign-out and
 * auth-request actions, and a dialog error handler. Both get a ContextSupplier built from the
 * injected context function.
 */
package app.di.favoritesmap

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
        private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Builds a new ContextSupplier on every call, so each provider method gets its own instance
     * wrapping the same function.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * ApplicationController is resolved lazily through Lazy, only when sign-out or auth is
     * actually triggered.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(provideContextSupplier(), SignOutAction(applicationController), RequestAuthAction(applicationController))
    }

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    /**
     * Adapter that lets ApiErrorHandler trigger sign-out as a plain no-argument function.
     */
    private class SignOutAction(private val applicationController: Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    /**
     * Passes the context and the requested auth screen unchanged to the controller's requestAuth.
     */
    private class RequestAuthAction(private val applicationController: Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
