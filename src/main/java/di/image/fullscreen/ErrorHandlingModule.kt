/*
 * Builds error handlers for the full-screen image screen. The API handler defers to a lazily
 * fetched ApplicationController to sign out or request auth. The dialog handler is a
 * ReleaseErrorHandler. Every provideContextSupplier call makes a new ContextSupplier around the
 * same context lambda.
 */
package di.image.fullscreen

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorHandlingModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    final override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )

    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    final override fun provideDialogErrorFunctions() =
        ReleaseErrorHandler(provideContextSupplier())
}
