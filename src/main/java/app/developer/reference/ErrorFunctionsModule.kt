/*
 * Builds the error handlers for dialogs and API calls, each wrapping a new ContextSupplier around
 * the context lambda passed to the constructor.
 */
package app.developer.reference

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        // The controller is reached through dagger.Lazy inside each callback, so get() runs only
        // when the handler asks to sign out or request auth, not when the handler is built.
        return ApiErrorHandler(provideContextSupplier(),
                signOut = { applicationController.get().signOut() },
                requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) })
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }
}
