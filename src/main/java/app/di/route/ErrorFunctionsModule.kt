/*
 * Builds error handlers from a single context lambda. The API handler can sign out or request
 * authentication through a lazily resolved ApplicationController, and the dialog handler needs
 * only context. Each provide call wraps the lambda in a new ContextSupplier.
 */
package app.di.route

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
     * Calls get() only when invoked, so building the handler does not force the
     * ApplicationController to be created.
     */
    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {
        override fun invoke() {
            with(applicationController.get()) {
                this.signOut()
            }
        }
    }

    private class AuthRequestAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            with(applicationController.get()) {
                requestAuth(context, authType)
            }
        }
    }

    /**
     * Both actions share the same Lazy, so they resolve to one controller instance.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler = ApiErrorHandler(
        provideContextSupplier(),
        SignOutAction(applicationController), AuthRequestAction(applicationController)
    )
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
}
