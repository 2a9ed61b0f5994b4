/*
 * Builds the error handlers the dependency graph asks for, each given a ContextSupplier that wraps
 * the constructor's context lambda.
 */
package app.sns

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy

/**
 * Provides the error handling functions and the context supplier.
 */
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    /**
     * The sign-out and auth-request callbacks call applicationController.get() only when the
     * handler invokes them, so the controller is resolved lazily rather than when this handler is
     * built.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so the handlers hold separate
     * wrappers over one context source.
     */
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }
}
