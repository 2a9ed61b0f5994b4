/*
 * Builds the error handlers for the reference text-field screen, using named private classes
 * instead of lambdas for the sign-out and auth callbacks.
 */
package app.di.developer

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import dagger.Module
import dagger.Provides
import dagger.Lazy
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

@Module
class ReferenceErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * Each call wraps the constructor's lambda in a new ContextSupplier.
     */
    @Provides
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    @Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = ReferenceSignOutAction(applicationController),
            requestAuth = ReferenceRequestAuthAction(applicationController)
        )

    @Provides
    override fun provideDialogErrorFunctions() =
        ReleaseErrorHandler(contextSupplier = provideContextSupplier())

    /**
     * Calls Lazy.get() only when invoked, so the ApplicationController is resolved at sign-out
     * time rather than when the handler is provided.
     */
    private class ReferenceSignOutAction(
        private val applicationController: Lazy<ApplicationController>
    ) : () -> Unit by {
        applicationController.get().signOut()
    }

    /**
     * Forwards the context and requested AuthScreen to the controller, again resolving it only
     * when invoked.
     */
    private class ReferenceRequestAuthAction(
        private val applicationController: Lazy<ApplicationController>
    ) : (Context, AuthScreen) -> Unit by { context: Context, authType: AuthScreen ->
        applicationController.get().requestAuth(context, authType)
    }
}
