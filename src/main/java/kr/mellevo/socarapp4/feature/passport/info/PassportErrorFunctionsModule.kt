/*
 * Supplies the screen's error handlers, each built on a ContextSupplier that wraps the given
 * context lambda. The dialog handler needs only that supplier. The API handler also receives a
 * sign-out action and a re-auth action. Both reach the ApplicationController through a
 * dagger.Lazy, so the controller is resolved only when an action first runs.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.device2.ContextSupplier

class PassportErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        // Each call builds a new wrapper, so the two handlers never share one supplier instance.
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController)
        )
    }

    class SignOutAction(val applicationController: dagger.Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            // get() resolves the controller at sign-out time, not when the handler is built.
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(val applicationController: dagger.Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
