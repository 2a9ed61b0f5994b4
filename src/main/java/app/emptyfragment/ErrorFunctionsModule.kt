/*
 * Builds the error handlers from a context lambda, where each provider wraps that lambda in a new
 * ContextSupplier and the API handler also gets sign-out and auth callbacks.
 */
package app.emptyfragment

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
class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        // There is no scope annotation, so every injection gets a new handler with its own
        // ContextSupplier.
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Lazy defers getting ApplicationController until signOut or requestAuth actually runs.
     */
    @Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // Both callbacks call get() on each run, and Dagger's Lazy then returns the same
        // controller.
        return ApiErrorHandler(
                provideContextSupplier(),
                { applicationController.get().signOut() },
                { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }
}
