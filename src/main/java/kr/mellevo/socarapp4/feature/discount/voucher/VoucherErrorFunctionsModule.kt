/*
 * Builds the voucher screen's error handlers from a function that returns a Context. It provides a
 * dialog handler and an API handler whose callbacks sign out or request auth through the
 * application controller.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import android.content.Context
import auth.error.ApiErrorHandler
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.device2.ContextSupplier

class VoucherErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        // Each provider call wraps the same function in a new ContextSupplier, so the handlers
        // share the context source but not the wrapper object.
        val contextSupplier = provideContextSupplier()
        return ReleaseErrorHandler(contextSupplier)
    }

    /**
     * The controller is a dagger.Lazy and get() runs only inside the two callbacks, so building
     * the handler here does not resolve the controller.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler {
        val contextSupplier = provideContextSupplier()
        return ApiErrorHandler(contextSupplier,
            {
                applicationController.get().signOut()
            }, { context, authType ->
                applicationController.get().requestAuth(context, authType)
            })
    }
}
