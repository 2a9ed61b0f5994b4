/*
 * Supplies error-handling objects built around one context lambda. Each provider wraps that lambda
 * in a ContextSupplier. The API handler also gets two callbacks into the application controller:
 * one signs out and one requests authentication for a given context and auth type.
 */
package app.feature.referenceloading

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * The controller is resolved from the Lazy only when a callback runs, so building the handler
     * does not create it.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    /**
     * Each call builds a new ContextSupplier, so the two handlers above do not share one instance.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)
}
