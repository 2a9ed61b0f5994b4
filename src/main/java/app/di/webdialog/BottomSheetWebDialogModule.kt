/*
 * Supplies the error handlers for the bottom sheet web dialog, all built on the same context
 * lambda, and the API handler signs out or requests re-auth through ApplicationController.
 */
package app.di.webdialog

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class BottomSheetWebDialogModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * Each call creates a new handler over a fresh ContextSupplier, so handlers share only the
     * context lambda.
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(provideContextSupplier())

    /**
     * The controller is fetched from Lazy only when sign-out or re-auth actually fires.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType ->
                applicationController.get().requestAuth(
                    context,
                    authType
                )
            }
        )

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
}
