/*
 * Supplies the error handlers for this screen's injection graph, all built around the Context
 * lambda passed to the constructor. Each provide call makes a new ContextSupplier around that same
 * lambda. The API handler's sign-out and auth-request actions reach ApplicationController only
 * through the Lazy.
 */
package app.di.reference2

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
    /**
     * Goes through provideContextSupplier, so this handler and ApiErrorHandler wrap the same
     * lambda but hold separate ContextSupplier instances.
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

    /**
     * applicationController is resolved through its Lazy only when signOut or requestAuth
     * runs, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(
                    context = context,
                    authType = authType
                )
            }
        )
}
