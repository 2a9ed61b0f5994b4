/*
 * Builds the error handlers for the developer options screen, each call creating a fresh
 * ContextSupplier around the same context lambda.
 */
package kr.mellevo.socarapp4.feature.developer.option

import android.content.Context
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import app.di.common.ErrorFunctionsProvider
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier

class DeveloperOptionModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    /**
     * Dialog errors need no application controller, so only a context supplier is passed.
     */
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(contextSupplier = provideContextSupplier())
    }

    override fun provideApi2ErrorFunctions(
        applicationController: dagger.Lazy<ApplicationController>
    ): ApiErrorHandler {
        // The application controller is fetched through dagger.Lazy only when signOut or
        // requestAuth is invoked, not when the handler is built.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, screen ->
                applicationController.get().requestAuth(context, screen)
            }
        )
    }
}
