/*
 * Supplies the error handlers that the return-fee screen's dependency graph asks for. The API and
 * dialog handlers are both built on a ContextSupplier that wraps the context lambda passed to the
 * constructor.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ReturnFeeDependencyModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * ApplicationController comes in as a dagger Lazy and get is called only inside the sign-out
     * and auth lambdas, so the controller is resolved when the handler uses them, not when the
     * handler is built.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) },
        )
    }

    /**
     * Each call wraps the same lambda in a new ContextSupplier.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
