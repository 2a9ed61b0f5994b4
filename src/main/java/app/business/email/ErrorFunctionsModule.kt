/*
 * Builds the error handlers from a single context lambda, and each provider call wraps that lambda
 * in a new ContextSupplier. The API handler reaches ApplicationController through dagger Lazy. The
 * controller is therefore only obtained when signOut or requestAuth is actually invoked, and
 * repeated calls reuse the same instance from that Lazy.
 */
package app.business.email

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(this.contextSupplier)

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context: Context, authType: AuthScreen ->
                applicationController.get().requestAuth(context, authType)
            }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
