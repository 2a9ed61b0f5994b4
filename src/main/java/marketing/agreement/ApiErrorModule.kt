/*
 * Builds the error-handling objects, each around one function that produces a Context. The API
 * error handler and the dialog error handler each get their own ContextSupplier wrapping that
 * function. The API handler also gets a sign-out callback and an auth-request callback. Both
 * callbacks hold a dagger Lazy and call get() only when they are invoked, so building the handler
 * does not resolve the ApplicationController.
 */
package marketing.agreement

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ApiErrorModule constructor(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = SignOutAction(applicationController),
        requestAuth = RequestAuthAction(applicationController)
    )

    /**
     * Each call creates a new wrapper around the same context function.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

    class SignOutAction(private val applicationController: Lazy<ApplicationController>) : () -> Unit {
        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(private val applicationController: Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
