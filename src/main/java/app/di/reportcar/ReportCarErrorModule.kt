/*
 * Supplies the error handlers for the report car screen, built on ContextSupplier wrappers around
 * the given context function.
 */
package app.di.reportcar

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ReportCarErrorModule(
    val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Creates a new ContextSupplier on each call, so each handler gets its own wrapper around the
     * same function.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        // The controller comes in as a dagger.Lazy, so it is only fetched when sign-out or an auth
        // request actually runs.
        return ApiErrorHandler(provideContextSupplier(), SignOutAction(applicationController), RequestAuthAction(applicationController))
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
