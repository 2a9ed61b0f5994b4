/*
 * Supplies the error-handling objects for the dependency graph: a ContextSupplier built from the
 * constructor lambda, an ApiErrorHandler wired with sign-out and auth-request callbacks, and a
 * ReleaseErrorHandler for dialogs. Each provider call builds a new ContextSupplier around the same
 * lambda. Both callbacks get the ApplicationController from the Lazy only when they are invoked,
 * not when the handler is built.
 */
package app.di.ads

import android.content.Context
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * Sign-out and auth requests go through the Lazy, so the controller is fetched only when
     * an error needs it.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(provideContextSupplier(), SignOutAction(applicationController), RequestAuthAction(applicationController))
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

    /**
     * Adapts the controller's requestAuth to the (Context, AuthScreen) callback shape that
     * ApiErrorHandler takes.
     */
    class RequestAuthAction(private val applicationController: Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }

    class SignOutAction(private val applicationController: Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }
}
