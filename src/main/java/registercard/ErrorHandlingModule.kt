/*
 * Builds this feature's error-handling functions around one context lambda. Each provider call
 * wraps that lambda in a new ContextSupplier. The API handler calls get on the
 * ApplicationController only when sign-out or an auth request runs, so building the handler does
 * not create the controller.
 */
package registercard

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorHandlingModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
