/*
 * Builds the error handlers the dependency graph asks for through ErrorFunctionsProvider, all from
 * one Context lambda. Each provide call wraps that lambda in a new ContextSupplier, so the API and
 * dialog handlers hold separate suppliers over the same source. ApplicationController stays behind
 * the Lazy and is only resolved when a sign-out or auth action runs.
 */
package app.signin.ui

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

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        // The two nested actions reach ApiErrorHandler only as plain function values, () -> Unit
        // and (Context, AuthScreen) -> Unit.
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            AuthRequestAction(applicationController),
        )
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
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

    private class AuthRequestAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
