/*
 * Supplies the return screens' error handlers, each built on a ContextSupplier around the given
 * context lambda.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ReturnErrorModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {
    /**
     * Each call creates a new ContextSupplier. The other providers call it instead of sharing one.
     */
    override fun provideContextSupplier() =
        ContextSupplier(contextSupplier)

    /**
     * The Lazy controller is resolved only when the handler signs out or requests auth, not when
     * it is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) },
    )

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
