/*
 * Builds error-handling objects from a single context lambda: each provider call wraps that lambda
 * in a new ContextSupplier and hands it to the handler it creates.
 */
package app.di2

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(
    val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
    /**
     * The ApplicationController comes through dagger.Lazy, and get() is called only inside the
     * callbacks. So the controller is not obtained until a sign-out or auth request actually
     * fires.
     */
    override fun provideApi2ErrorFunctions(
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler = ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { activity, authType ->
            applicationController.get().requestAuth(
                activity,
                authType
            )
        }
    )

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
