/*
 * Builds the app's error handlers from a lambda that produces a Context. The API handler and the
 * dialog handler each get their own ContextSupplier around that same lambda. The API handler also
 * receives sign-out and auth-request callbacks that defer to ApplicationController.
 */
package app.di.provider

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    private val context: () -> Context,
) : ErrorFunctionsProvider {
    /**
     * Sign-out and auth-request actions take a Lazy, so the controller is only looked up when
     * an error needs it.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = SignOutAction(applicationController),
            requestAuth = RequestAuthAction(applicationController),
        )
    }

    /**
     * Each call creates a new ContextSupplier around the stored lambda, so this module itself
     * never holds a Context.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(context)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * get() runs on every invoke, so Lazy resolves the controller at the first sign-out and reuses
     * it after that.
     */
    class SignOutAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    /**
     * Passes the context and AuthScreen received from the error handler straight to requestAuth on
     * the lazily resolved controller.
     */
    class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
