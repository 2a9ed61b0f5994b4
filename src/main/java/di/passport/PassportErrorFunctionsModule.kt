/*
 * Supplies the error-handling objects for the passport screens, all built on the context-producing
 * lambda passed in at construction. Each provider call creates a new ContextSupplier and a new
 * handler rather than reusing earlier ones.
 */
package di.passport

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class PassportErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(
            contextSupplier = provideContextSupplier()
        )

    /**
     * The ApplicationController comes in as a dagger Lazy and is only resolved with get() when the
     * handler signs out or requests auth, so building this handler does not create the controller.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, requestAuth ->
                applicationController.get().requestAuth(
                    context = context, authType = requestAuth
                )
            }
        )
}
