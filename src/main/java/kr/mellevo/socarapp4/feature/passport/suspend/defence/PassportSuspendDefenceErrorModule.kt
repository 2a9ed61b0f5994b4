/*
 * Supplies this screen's API and dialog error handlers, both built on a ContextSupplier that wraps
 * the given context function.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class PassportSuspendDefenceErrorModule(val contextSupplier: () -> Context) : ErrorFunctionsProvider {
    /**
     * Builds a new ContextSupplier on each call, so each handler gets its own wrapper around the
     * same function.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    /**
     * The controller is taken through a Lazy and resolved only when sign-out or auth is
     * actually requested.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // Sign-out goes to the application controller, and so do auth requests, along with the
        // context and auth type that the handler passes in.
        return ApiErrorHandler(
                provideContextSupplier(),
                { applicationController.get().signOut() },
                { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
