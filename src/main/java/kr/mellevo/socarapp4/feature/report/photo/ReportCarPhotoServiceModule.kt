/*
 * Builds the context and error-handling objects for the report-photo screen from a single context
 * lambda. Each provide call wraps that lambda in a new ContextSupplier.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ReportCarPhotoServiceModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ): ApiErrorHandler {
        // ApplicationController is fetched from the dagger.Lazy only when a sign-out or an auth
        // request actually runs, not when the handler is built.
        return ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(provideContextSupplier())
    }
}
