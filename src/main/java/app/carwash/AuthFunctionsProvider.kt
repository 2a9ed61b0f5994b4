/*
 * Builds the error-handling helpers from a single context-producing lambda. Each provide call
 * wraps that lambda in a new ContextSupplier. The API handler gets two callbacks, sign-out and
 * re-authentication, that reach the ApplicationController only when they run.
 */
package app.carwash

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.di.common.ErrorFunctionsProvider
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class AuthFunctionsProvider(private val contextSupplier: () -> Context) : ErrorFunctionsProvider {
  override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)
  override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
  override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
    return ApiErrorHandler(
      provideContextSupplier(),
      {
        // The Lazy is resolved inside the callback, so the controller is obtained only when a
        // sign-out actually happens.
        applicationController.get().signOut()
      },
      { context, authType ->
        applicationController.get().requestAuth(context, authType)
      }
    )
  }
}
