/*
 * Builds the screen's error-handling pieces, all on top of one lambda that produces a Context. The
 * API error handler gets a context supplier and two actions that fetch the ApplicationController
 * lazily on first use: one signs the user out and one requests authentication for a given
 * AuthScreen. The dialog error handler only needs the context supplier.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Returns a new ContextSupplier on each call, so each handler gets its own wrapper around the
     * same lambda.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController),
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : () -> Unit {

        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    private class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
