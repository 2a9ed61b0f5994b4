/*
 * Builds the error handlers used by the auth flow from one context-providing lambda. API errors
 * route sign-out and re-authentication through a lazily fetched ApplicationController, while
 * dialog errors reuse the same context source.
 */
package auth.wiring

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class AuthErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        // The controller is fetched through dagger.Lazy only when a callback runs, not when this
        // handler is built.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            },
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
