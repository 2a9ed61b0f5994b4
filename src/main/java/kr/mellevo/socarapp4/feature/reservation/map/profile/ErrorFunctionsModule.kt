/*
 * Supplies the profile dialog's error handlers, each built on a ContextSupplier that wraps the
 * context lambda given to the constructor. The API handler reaches ApplicationController only
 * through Lazy.get() inside its sign-out and auth callbacks. The controller is therefore resolved
 * when one of those callbacks runs, not when the handler is created.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    /**
     * Builds a new ContextSupplier on every call, and each one wraps the same lambda.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
