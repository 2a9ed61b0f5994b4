/*
 * Builds error-handling objects for dependency injection from one context lambda, which is wrapped
 * in a new ContextSupplier for each handler.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Because applicationController is a dagger.Lazy, get() runs only when signOut or requestAuth
     * fires, not while the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType ->
                applicationController.get().requestAuth(context, authType)
            },
        )

    /**
     * Nothing is cached, so every call returns a new wrapper.
     */
    override fun provideContextSupplier(): ContextSupplier =
        ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler =
        ReleaseErrorHandler(provideContextSupplier())

}
