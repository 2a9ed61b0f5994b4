/*
 * Builds the error handlers behind ErrorFunctionsProvider from one context lambda given at
 * construction. Each provide call wraps that lambda in a new ContextSupplier, so the handlers
 * share the lambda but not the wrapper.
 */
package app.apierror

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(supplier = contextSupplier)
    }

    /**
     * Both lambdas call get() only when they run, so building the handler never creates
     * ApplicationController; dagger's Lazy then returns the same instance on later calls.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(contextSupplier = provideContextSupplier())
    }

}
