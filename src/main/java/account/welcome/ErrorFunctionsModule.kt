/*
 * Supplies the error handlers for this screen, and both draw on one Context lambda. The dialog
 * handler needs only the context. The API handler also gets two callbacks that forward to
 * ApplicationController, one to sign out and one to request authentication.
 */
package account.welcome

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
        private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler
            = ReleaseErrorHandler(
            contextSupplier = provideContextSupplier()
    )

    /**
     * Both actions resolve the controller through Lazy only when invoked, not when the handler is
     * built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler
            = ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = SignOutAction(applicationController),
            requestAuth = AuthRequestAction(applicationController)
    )

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so both handlers read the context
     * when they use it.
     */
    override fun provideContextSupplier(): ContextSupplier
            = ContextSupplier(contextSupplier)

    /**
     * Forwards to signOut on the controller fetched from Lazy.
     */
    private class SignOutAction(
            private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    /**
     * Passes the given context and screen straight through to requestAuth.
     */
    private class AuthRequestAction(
            private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
