/*
 * Supplies the error handlers for the main tutorial's injection: each provider wraps the given
 * context lambda in a new ContextSupplier, and the API handler hands sign-out and re-auth to
 * ApplicationController.
 */
package app.di.maintutorial

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorHandlingModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )

    override fun provideContextSupplier() = ContextSupplier(
        contextSupplier
    )
}
