/*
 * Builds the app's error handlers from one context source. Each provider call wraps the stored
 * context lambda in a new ContextSupplier, which both the API handler and the dialog handler
 * receive. When an API error needs a sign-out or a new authentication, ApiErrorHandler calls small
 * function objects that forward the request to ApplicationController.
 */
package dorvatec.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorHandlingModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Sign-out and auth-request actions call the controller Lazy only when invoked, so
     * building this handler does not create the controller.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ) = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = SignOutAction(applicationController),
        requestAuth = RequestAuthAction(applicationController)
    )

    /**
     * Creates a new ContextSupplier on every call around the same lambda, so each handler holds
     * its own wrapper of the one context source.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {
        // Dagger's Lazy creates the controller on the first get and returns that same instance on
        // later calls.
        override fun invoke() = applicationController.get().signOut()
    }

    private class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {
        /**
         * Forwards the caller's context and the requested auth screen unchanged to the
         * controller's requestAuth.
         */
        override fun invoke(context: Context, screen: AuthScreen) =
            applicationController.get().requestAuth(context, screen)
    }
}
