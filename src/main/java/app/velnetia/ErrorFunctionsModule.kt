/*
 * Supplies error handlers for the graph that VelneTiaViewModel.onInject builds, all drawing on one
 * Context lambda. provideContextSupplier wraps that lambda, and both the API handler and the
 * dialog handler get their supplier from it. The API handler also receives two actions that reach
 * ApplicationController through Lazy: one signs out and one requests authentication.
 */
package app.velnetia

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
        private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(
            applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        // The two actions fill the signOut and requestAuth slots, so ApiErrorHandler never holds
        // the controller directly.
        return ApiErrorHandler(
                contextSupplier = provideContextSupplier(),
                signOut = SignOutAction(applicationController),
                requestAuth = AuthRequestAction(applicationController),
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * This returns a new ContextSupplier on each call, so the API and dialog handlers hold
     * separate wrappers around the same lambda.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * 인증과 관련된 에러 처리를 위한 Action
     */
    class SignOutAction(
            private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {

        override fun invoke() {
            // Lazy.get() is called at invoke time, so the controller need not exist when the
            // handler is built.
            applicationController.get().signOut()
        }
    }

    /**
     * Like SignOutAction, this resolves the controller only when invoked, then forwards the
     * context and screen unchanged.
     */
    class AuthRequestAction(
            private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
