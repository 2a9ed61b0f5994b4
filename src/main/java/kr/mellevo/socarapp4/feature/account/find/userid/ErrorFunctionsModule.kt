/*
 * Builds the error-handling objects for this screen from a supplied Context factory: an API error
 * handler wired to sign-out and re-auth callbacks, and a dialog error handler. Each provider call
 * wraps the same constructor lambda in a fresh ContextSupplier. The ApplicationController is held
 * through Dagger's Lazy, so the callbacks resolve it only when they run, not when the handler is
 * built.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController)
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Sign-out callback; calls get() on the Lazy controller only when the handler invokes it.
     */
    class SignOutAction(private val applicationController: Lazy<ApplicationController>) : Function0<Unit> {

        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    /**
     * Re-auth callback that passes the caller's Context and the requested AuthScreen straight to
     * the controller.
     */
    class RequestAuthAction(private val applicationController: Lazy<ApplicationController>) : Function2<Context, AuthScreen, Unit> {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
