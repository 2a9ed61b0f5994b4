/*
 * Dagger module whose error handlers share context access through a ContextSupplier wrapping the
 * constructor's lambda.
 */
package app.withdrawal.di

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Module
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ErrorModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    /**
     * The Lazy controller is fetched only when a handler signs out or requests auth, so building
     * the handler calls no get().
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context: Context, auth: AuthScreen -> applicationController.get().requestAuth(context, auth) }
        )
    }

    /**
     * Each call wraps the same lambda in a new ContextSupplier.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
