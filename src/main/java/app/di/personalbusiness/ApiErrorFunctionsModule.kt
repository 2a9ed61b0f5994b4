/*
 * Supplies error-handling objects built around one context lambda. Each provider call builds a new
 * ContextSupplier from the stored lambda, so the API and dialog handlers do not share a supplier
 * instance.
 */
package app.di.personalbusiness

import android.content.Context
import auth.error.ApiErrorHandler
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * The ApplicationController is resolved lazily, only when a callback runs. The sign-out
     * callback calls signOut, and the auth callback forwards the context and auth type to
     * requestAuth.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
