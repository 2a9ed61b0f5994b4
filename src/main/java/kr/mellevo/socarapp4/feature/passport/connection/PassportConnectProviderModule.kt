/*
 * Builds the error-handling pieces for the passport connect feature around a context source that
 * is called later. An API error handler signs out or requests auth through the application
 * controller, and a dialog error handler shares a ContextSupplier that wraps the same source.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class PassportConnectProviderModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    /**
     * applicationController is a dagger.Lazy, so the controller is only obtained when signOut or
     * requestAuth actually runs.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ) = ApiErrorHandler(
        contextSupplier = provideContextSupplier(),
        signOut = { applicationController.get().signOut() },
        requestAuth = { context, auth -> applicationController.get().requestAuth(context, auth) },
    )

    /**
     * Each call wraps the same lambda in a new ContextSupplier, so both handlers get separate
     * suppliers over one context source.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(
        contextSupplier = provideContextSupplier(),
    )

}
