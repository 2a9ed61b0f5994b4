/*
 * Builds the error-handling helpers from one context lambda: a dialog error handler, and an API
 * error handler whose sign-out and re-authentication actions reach the ApplicationController
 * through a Lazy. The Context itself is produced only when the lambda is invoked. The Lazy is read
 * only when an action runs, not while the handler is being built.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Returns a new ContextSupplier on each call, and the other providers call it too, so each
     * handler gets its own wrapper around the same lambda.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = SignOutAction(applicationController),
            requestAuth = RequestAuthAction(applicationController),
        )
    }

    /**
     * The Lazy is read only when the action runs, so the controller is not created with this
     * module.
     */
    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    /**
     * Forwards the context and auth screen unchanged to requestAuth, and resolves the Lazy on each
     * call in the same way as SignOutAction.
     */
    private class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(
                context = context,
                authType = authType,
            )
        }
    }
}
