/*
 * Supplies the error-handling objects a dependency graph asks for, all built around one
 * context-supplying lambda. Each provide call wraps that lambda in a new ContextSupplier, which
 * the dialog and API error handlers then receive. The API handler also gets two callbacks that
 * reach the application controller only when they run.
 */
package app.telrevik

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

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(contextSupplier = provideContextSupplier())
    }

    /**
     * Both callbacks share the same Lazy, so the controller is resolved on the first get call
     * inside a callback rather than while the handler is being built.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController = applicationController),
            AuthRequestAction(applicationController = applicationController)
        )
    }

    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    private class AuthRequestAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
