/*
 * Supplies the history feature's error handlers: an API error handler wired to sign-out and
 * re-auth actions, and a dialog error handler. Both are built on a ContextSupplier wrapping the
 * constructor's context function, and each provide call creates a new supplier. The
 * ApplicationController arrives as a dagger.Lazy and is resolved with get() only when an action
 * actually runs.
 */
package kr.mellevo.socarapp4.feature.history

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

class HistoryErrorModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(provideContextSupplier(),
                               SignOutAction(applicationController),
                               RequestAuthAction(applicationController))
    }

    /**
     * Resolving the controller at invocation means building the handler never forces the
     * controller to be created.
     */
    private class SignOutAction(private val applicationController: dagger.Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    private class RequestAuthAction(private val applicationController: dagger.Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
