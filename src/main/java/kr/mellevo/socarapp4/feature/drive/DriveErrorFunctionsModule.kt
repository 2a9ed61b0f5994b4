/*
 * Supplies the drive feature's error handlers, a dialog error handler and an API error handler,
 * each built on a ContextSupplier that wraps the injected context function.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Context
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.di.common.ErrorFunctionsProvider
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

class DriveErrorFunctionsModule(
  private val contextSupplier: () -> Context
) : ErrorFunctionsProvider {
  /**
   * Each call to provideContextSupplier builds a new ContextSupplier, so the two handlers do not
   * share one instance.
   */
  override fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())
  // The controller is resolved only when an error handler actually runs.
  override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>) = ApiErrorHandler(
    contextSupplier = provideContextSupplier(),
    signOut = { applicationController.get().signOut() },
    requestAuth = { context, authType -> applicationController.get().requestAuth(context, authType) }
  )
  /**
   * Wraps the constructor's function, so the context is obtained by calling it rather than being
   * held here.
   */
  override fun provideContextSupplier() = ContextSupplier(contextSupplier)
}
