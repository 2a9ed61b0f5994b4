/*
 * Builds error handlers from one context-producing function. Each call to provideContextSupplier
 * wraps that function in a new ContextSupplier, and both the API handler and the dialog handler
 * receive one.
 */
package app.accountflow

import android.content.Context
import auth.error.ApiErrorHandler
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(
            supplier = contextSupplier,
    )

    /**
     * get() is called inside the lambdas, so the ApplicationController is obtained only when
     * signOut or requestAuth actually runs, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
            ApiErrorHandler(
                    contextSupplier = provideContextSupplier(),
                    signOut = { applicationController.get().signOut() },
                    requestAuth = { context, type -> applicationController.get().requestAuth(context, type) },
            )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(
            contextSupplier = provideContextSupplier(),
    )
}
