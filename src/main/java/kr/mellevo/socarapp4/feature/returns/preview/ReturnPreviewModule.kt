/*
 * Provides the error-handling functions for the return preview screen, each built on a
 * ContextSupplier that wraps the given context lambda.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.resources.ReleaseErrorHandler

class ReturnPreviewModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * Each call creates a new ContextSupplier, so both handlers below get their own instance over
     * the same lambda.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    /**
     * ApplicationController is resolved through dagger.Lazy only when the handler signs out or
     * requests auth, not when the handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
