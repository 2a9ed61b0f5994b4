/*
 * Builds the error handlers from one shared context source: the dialog handler and the API handler
 * each receive a ContextSupplier wrapping the injected context function.
 */
package passport.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * ApplicationController is read through dagger.Lazy only when the handler signs out or
     * requests authentication, not when the handler is created.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context: Context, authType: AuthScreen -> applicationController.get().requestAuth(context, authType) }
        )
    }

    /**
     * Each call wraps the same injected function in a new ContextSupplier.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }
}
