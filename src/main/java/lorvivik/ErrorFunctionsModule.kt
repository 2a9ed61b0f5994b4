/*
 * A Dagger module that builds the app's error handlers around one context-supplying function given
 * at construction. Each handler receives a ContextSupplier wrapping that function. The API handler
 * also routes sign-out and auth requests to ApplicationController, which is only resolved when one
 * of those lambdas runs.
 */
package lorvivik

import android.content.Context
import auth.error.ApiErrorHandler
import dagger.Module
import dagger.Provides
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy
import app.resources.ReleaseErrorHandler

@Module
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
    ) : ErrorFunctionsProvider {

    @Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
        // provideContextSupplier is called directly here, so this handler gets its own
        // ContextSupplier over the same function.
        return ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) },
        )
    }

    @Provides
    override fun provideContextSupplier(): ContextSupplier {
        return ContextSupplier(contextSupplier)
    }

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
        return ReleaseErrorHandler(
            contextSupplier = provideContextSupplier()
        )
    }

}
