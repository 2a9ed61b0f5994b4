/*
 * Builds the error handlers for the dependency graph from a lambda that supplies a Context. Each
 * call wraps that lambda in a fresh ContextSupplier.
 */
package app.di.bikerent

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The ApplicationController is Lazy and is only resolved inside the sign-out and auth
     * callbacks. It is not obtained until an API error actually invokes one of them.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
        )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
