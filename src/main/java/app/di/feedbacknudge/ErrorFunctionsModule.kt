/*
 * Dagger module that builds the error-handling helpers from a context-supplying lambda. Each
 * provider wraps that lambda in a new ContextSupplier. The API error handler hands sign-out and
 * re-authentication to a lazily fetched ApplicationController.
 */
package app.di.feedbacknudge

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Module
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    @dagger.Provides
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    @dagger.Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // Because the controller arrives as a Dagger Lazy, it is only fetched when a sign-out or
        // re-auth callback actually runs, not when this handler is built.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    @dagger.Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(provideContextSupplier())
}
