/*
 * Builds error-handling objects around a lazily supplied Context. Each provider call wraps the
 * same lambda in a new ContextSupplier, which both the dialog handler and the API handler receive.
 */
package app.di.reportswipe

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Taking a dagger.Lazy means ApplicationController is only resolved when the sign-out or auth
     * callback actually runs, so the handler can be built without it.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

}
