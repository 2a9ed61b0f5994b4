/*
 * Builds the error handlers that the dependency graph asks for. Each provider returns a new
 * object. Both handlers get their context through provideContextSupplier, which wraps the context
 * lambda passed in at construction in a fresh ContextSupplier on every call.
 */
package app.ui.bindings

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * The ApplicationController is only taken from the Lazy when the handler calls sign-out or the
     * auth request, so building the handler does not create it.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context: Context, authType: AuthScreen ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }
}
