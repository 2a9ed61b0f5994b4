/*
 * Builds the app's error handlers from a context lambda. Both handler builders share a context
 * supplier made by provideContextSupplier. The API handler also gets sign-out and auth-request
 * callbacks, which reach ApplicationController only through dagger.Lazy.
 */
package welrolio

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.di.common.ErrorFunctionsProvider
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Wraps the lambda in a new ContextSupplier on every call, so each handler gets its own
     * wrapper.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController),
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Calls get() only inside invoke, so ApplicationController is resolved when an action first
     * runs, not when the handler is built.
     */
    private class SignOutAction(
        private val applicationController: dagger.Lazy<ApplicationController>,
    ) : () -> Unit {
        override fun invoke(): Unit = applicationController.get().signOut()
    }

    private class RequestAuthAction(
        private val applicationController: dagger.Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen): Unit = applicationController.get().requestAuth(context, authType)
    }
}
