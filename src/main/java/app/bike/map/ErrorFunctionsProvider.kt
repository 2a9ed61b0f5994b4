/*
 * Supplies error-handling objects that share one context source. The API error handler can sign
 * out or request re-authentication through a lazily obtained ApplicationController, and the dialog
 * error handler needs only the context.
 */
package app.bike.map

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider as ErrorFunctionsModule
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsProvider(
    private val contextSupplier: () -> Context
) : ErrorFunctionsModule {
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Each call wraps the same context lambda in a new ContextSupplier, so the handlers share the
     * source but not the instance.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }
}
