/*
 * Builds error handlers around one context lambda. Each provider wraps that lambda in a new
 * ContextSupplier. The API handler also receives callbacks that sign the user out or request
 * authentication.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.content.Context
import auth.error.ApiErrorHandler
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy
import app.device2.ContextSupplier

class ErrorFunctionsModule(private val contextSupplier: () -> Context): ErrorFunctionsProvider {

  override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
    return ReleaseErrorHandler(provideContextSupplier())
  }

  override fun provideContextSupplier(): ContextSupplier {
    return ContextSupplier(contextSupplier)
  }

  override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler {
    // ApplicationController is resolved through Lazy only when one of these callbacks runs.
    return ApiErrorHandler(
        provideContextSupplier(),
        { applicationController.get().signOut() },
        { context, authType -> applicationController.get().requestAuth(context, authType) }
    )
  }
}
