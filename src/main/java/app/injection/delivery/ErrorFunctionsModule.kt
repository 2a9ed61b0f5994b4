/*
 * Builds the API and dialog error handlers, each around a new ContextSupplier that wraps the
 * Context function given to the constructor.
 */
package app.injection.delivery

import android.content.Context
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import app.device2.ContextSupplier
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class ErrorFunctionsModule(private val contextSupplier: Function0<Context>) : ErrorFunctionsProvider {
    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
      // applicationController is Lazy, so it is resolved only when the handler actually calls
      // signOut or requestAuth, not when the handler is built.
      return ApiErrorHandler(
          provideContextSupplier(),
          { applicationController.get().signOut() },
          { ctx, type -> applicationController.get().requestAuth(ctx, type) }
      )
    }

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
      return ReleaseErrorHandler(provideContextSupplier())
    }

    /**
     * Every call creates a fresh ContextSupplier around the same constructor function.
     */
    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
}
