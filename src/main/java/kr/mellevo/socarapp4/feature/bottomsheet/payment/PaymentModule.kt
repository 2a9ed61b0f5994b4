/*
 * Builds the payment sheet's context wrapper and two error handlers from one context lambda; the
 * API handler sends sign-out and auth requests to ApplicationController.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class PaymentModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)
    /**
     * Lazy.get() runs inside each lambda, so the controller is only obtained when a sign-out or
     * auth request actually happens.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>) = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )
    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
}
