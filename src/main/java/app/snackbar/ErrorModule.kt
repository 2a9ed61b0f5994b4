/*
 * Supplies the error-handling objects for the snackbar view model's injection, each built on a
 * ContextSupplier that wraps the context function given to the constructor.
 * SnackbarViewModel.onInject hands an ErrorModule to appComponent.plus, and the results end up in
 * the view model's lateinit handler fields.
 */
package app.snackbar

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorModule(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {

    /**
     * The controller is fetched through its Lazy, only when sign-out or auth is
     * actually requested.
     */
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authType ->
                applicationController.get().requestAuth(context, authType)
            }
        )

    /**
     * Builds a new ContextSupplier on each call, so the API handler and the dialog handler each
     * get their own wrapper around the same function.
     */
    override fun provideContextSupplier() = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

}
