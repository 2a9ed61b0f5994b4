/*
 * Builds error-handling objects from a Context-returning lambda and a lazily resolved
 * ApplicationController. Each provide call creates a new ContextSupplier around the same lambda,
 * so the API handler and the dialog handler get separate supplier instances that read the same
 * Context source. The two nested actions call dagger.Lazy.get only when they are invoked, so the
 * controller is not resolved while the handlers are being built.
 */
package app.rentdetail
import kotlin.Function2

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kotlin.Function0

class ErrorFunctionsModule(private val contextSupplier: () -> Context): ErrorFunctionsProvider {

    /**
     * The sign-out and auth-request actions are passed in as callbacks and run only when the
     * handler invokes them.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(provideContextSupplier(),
                               SignOutAction(applicationController),
                               RequestAuthAction(applicationController))
    }

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    class SignOutAction(private val applicationController: dagger.Lazy<ApplicationController>): () -> Unit {

        override fun invoke() {
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(private val applicationController: dagger.Lazy<ApplicationController>): (Context, AuthScreen) -> Unit {

        override fun invoke(context: Context, authType: AuthScreen) {
            applicationController.get().requestAuth(context, authType)
        }
    }
}
