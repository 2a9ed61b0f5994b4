/*
 * Supplies the error handlers that the migration screen's component injects, all built around the
 * context lambda passed in. Each provider call wraps that lambda in a new ContextSupplier. The API
 * error handler gets sign-out and re-authentication callbacks that resolve the Lazy
 * ApplicationController only when they run.
 */
package business.migration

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

    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() =
        ReleaseErrorHandler(provideContextSupplier())

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            {
                applicationController.get().signOut()
            },
            { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }
}
