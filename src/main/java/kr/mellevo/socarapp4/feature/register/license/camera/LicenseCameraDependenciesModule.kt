/*
 * Supplies context-bound error handlers for the license camera screen by wrapping a deferred
 * context getter in a ContextSupplier. Each provider call builds a new ContextSupplier, so the
 * handlers share the getter rather than one supplier instance. The API error handler receives two
 * function objects that resolve the lazily injected ApplicationController only when invoked: one
 * signs out and one requests authentication.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier

class LicenseCameraDependenciesModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController)
        )
    }

    private class SignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit {
        override fun invoke() {
            // get() resolves the controller on first use, so building the handler does not create
            // it.
            applicationController.get().signOut()
        }
    }

    private class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }

}
