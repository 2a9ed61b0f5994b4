/*
 * Builds the error-handling objects that ErrorFunctionsProvider asks for. Each one wraps a new
 * ContextSupplier made from the context lambda given to the constructor. The API error handler
 * gets two callable actions that forward sign-out and auth requests to ApplicationController. That
 * controller is reached through dagger.Lazy, so it is only fetched when an action is invoked.
 */
package launch.di

import android.content.Context
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ApiModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            AuthRequestAction(applicationController)
        )
    }

    /**
     * Each call builds a new ContextSupplier around the same stored lambda.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    class SignOutAction(private val applicationController: dagger.Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    class AuthRequestAction(private val applicationController: dagger.Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
