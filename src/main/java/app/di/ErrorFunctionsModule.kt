/*
 * Builds the API and dialog error handlers, each wrapping a ContextSupplier made from the context
 * lambda passed in.
 */
package app.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        // Each call makes a new ContextSupplier around the same lambda, so the two handlers do not
        // share one instance.
        return ContextSupplier(contextSupplier)
    }

    /**
     * get() on the dagger.Lazy controller runs only inside the lambdas, so the controller is
     * resolved when sign-out or auth is first triggered, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, type ->
                applicationController.get().requestAuth(context, type)
            }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
