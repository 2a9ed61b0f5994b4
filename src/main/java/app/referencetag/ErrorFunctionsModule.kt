/*
 * Builds the error handlers for one screen from a single lambda that yields a Context. Each
 * handler gets its own ContextSupplier wrapping that lambda, and the API handler sends sign-out
 * and auth requests to ApplicationController.
 */
package app.referencetag

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

@Module
class ErrorFunctionsModule(
    private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    @Provides
    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(
        contextSupplier = provideContextSupplier()
    )

    /**
     * ApplicationController is read through a Lazy, so it is fetched only when signOut or
     * requestAuth actually runs.
     */
    @Provides
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            contextSupplier = provideContextSupplier(),
            signOut = { applicationController.get().signOut() },
            requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
        )
}
