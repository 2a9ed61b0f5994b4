/*
 * Dagger module for the shared dependencies of the search screen. It wraps the given lambda in a
 * ContextSupplier and builds two error handlers on top of it. The API error handler also receives
 * sign-out and auth-request actions, which reach the application controller only when they run.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.content.Context
import dagger.Module
import dagger.Provides
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier

/**
 * @see SearchComponent
 */
@Module
class SearchDependenciesModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    @Provides
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * This calls provideContextSupplier directly, so each handler gets its own ContextSupplier
     * around the same lambda.
     */
    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(provideContextSupplier())

    /**
     * Dagger Lazy defers creating the ApplicationController until an action first calls get, so
     * building the handler does not create the controller.
     */
    @Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            SignOutAction(applicationController),
            RequestAuthAction(applicationController)
        )

    private class SignOutAction(applicationController: Lazy<ApplicationController>) :
        () -> Unit by { applicationController.get().signOut() }

    /**
     * Passes the context and auth screen unchanged to the controller's requestAuth.
     */
    private class RequestAuthAction(applicationController: Lazy<ApplicationController>) :
        (Context, AuthScreen) -> Unit by { context: Context, authType: AuthScreen ->
            applicationController.get().requestAuth(context, authType)
        }
}
