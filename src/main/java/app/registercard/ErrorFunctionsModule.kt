/*
 * Dagger module that supplies this screen's error handlers, all built on a ContextSupplier that
 * wraps the context lambda passed in. Dialog errors get a ReleaseErrorHandler, and API errors get
 * an ApiErrorHandler whose sign-out and auth callbacks go to the ApplicationController.
 */
package app.registercard

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier(),
        )
    }

    @Provides
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>,
    ): ApiErrorHandler {
        // The controller arrives as a dagger Lazy and is resolved only inside the callbacks, so it
        // is not obtained until sign-out or an auth request runs.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) },
        )
    }

    @Provides
    override fun provideContextSupplier(): ContextSupplier {
        // Each call builds a new ContextSupplier around the same lambda; the two handler providers
        // call this method directly rather than through Dagger.
        return ContextSupplier(contextSupplier)
    }
}
