/*
 * Dagger module that supplies this screen's error handlers, all built over the context-supplying
 * function passed in at construction. Each handler gets its own ContextSupplier from
 * provideContextSupplier.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.common.controller.ApplicationController

@Module
class ErrorFunctionsModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * The application controller is injected as a dagger.Lazy, so it is resolved only when the
     * sign-out or request-auth callback actually runs.
     */
    @Provides
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context: Context, authScreen: AuthScreen ->
                applicationController.get().requestAuth(context, authScreen)
            }
        )

    @Provides
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * Builds the handler that reports errors as dialogs, using a new ContextSupplier.
     */
    @Provides
    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
