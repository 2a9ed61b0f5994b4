/*
 * Dagger module that builds the error handlers for a view model from a context lambda given at
 * construction. Both handlers get a ContextSupplier that wraps that lambda, and the API handler
 * also gets sign-out and auth-request callbacks that forward to the ApplicationController.
 */
package app.braladex

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {
    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler{
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier(),
        )
    }

    /**
     * Each call builds a new ContextSupplier around the same lambda. The other provider methods
     * call this method directly, so each handler gets its own wrapper.
     */
    @Provides
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * The controller is wrapped in a Lazy so it is fetched only when sign-out or auth actually
     * runs.
     */
    @Provides
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = SignOutAction(applicationController),
            requestAuth = RequestAuthAction(applicationController),
        )
    }

    class SignOutAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : () -> Unit {
        override fun invoke() {
            // Dagger's Lazy resolves the controller on the first get() and returns that same
            // instance on later calls.
            applicationController.get().signOut()
        }
    }

    class RequestAuthAction(
        private val applicationController: Lazy<ApplicationController>,
    ) : (Context, AuthScreen) -> Unit {
        override fun invoke(context: Context, authType: AuthScreen) {
            // The context comes from the caller, not from the module's supplier.
            applicationController.get().requestAuth(context = context, authType = authType)
        }
    }
}
