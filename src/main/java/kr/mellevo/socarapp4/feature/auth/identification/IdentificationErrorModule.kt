/*
 * Builds the identification screen's error handlers, each reading its Context through the supplied
 * lambda when needed. ReleaseErrorHandler handles dialog errors. ApiErrorHandler handles API
 * errors and delegates sign-out and authentication requests to the application controller.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class IdentificationErrorModule(private val contextSupplier:() -> Context) : ErrorFunctionsProvider {
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)
    override fun provideDialogErrorFunctions() =
        ReleaseErrorHandler(contextSupplier = provideContextSupplier())

    /**
     * dagger.Lazy delays creating ApplicationController until signOut or requestAuth first runs,
     * then get() returns that same instance.
     */
    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
}
