/*
 * Builds this screen's error handlers, and each one gets a fresh ContextSupplier around the given
 * context function, so the context is only fetched when a handler needs it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class AuthErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())

    /**
     * The Lazy controller is resolved only inside the callbacks, so sign-out and auth requests
     * reach the application controller when an API error runs them, not when this is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
        ) { context, authType ->
            applicationController.get().requestAuth(context, authType)
        }
}
