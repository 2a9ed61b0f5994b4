/*
 * Builds error handlers around the context lambda passed to the constructor; each provide call
 * wraps it in a new ContextSupplier rather than reusing one.
 */
package torrorel

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // The sign-out and auth-request callbacks call applicationController.get() only when they
        // run, so the controller is resolved then and not while the handler is built.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }
}
