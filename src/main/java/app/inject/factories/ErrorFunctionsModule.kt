/*
 * Builds the error-handling objects around one context function. Each provider call wraps that
 * function in a new ContextSupplier.
 */
package app.inject.factories

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import app.device2.ContextSupplier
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

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        // Both callbacks resolve the lazy application controller only when they run: one signs
        // out, and the other requests authentication for the given context and auth screen.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType: AuthScreen ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
