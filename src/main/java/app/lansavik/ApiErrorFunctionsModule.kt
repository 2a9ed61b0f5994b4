/*
 * Supplies error handlers built around one Context factory; every provide call wraps that factory
 * in a new ContextSupplier rather than sharing one instance.
 */
package app.lansavik

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    /**
     * Lazy.get() runs only inside the lambdas, so the ApplicationController is not resolved until
     * sign-out or auth is requested.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authScreen ->
                applicationController.get().requestAuth(context, authScreen)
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
