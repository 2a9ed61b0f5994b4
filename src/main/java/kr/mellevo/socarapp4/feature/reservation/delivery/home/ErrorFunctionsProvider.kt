/*
 * Supplies error handlers built around the one context function given at construction. The API
 * handler signs the user out or requests authentication through the application controller. The
 * dialog handler needs only the context.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsProvider(private val contextSupplier: Function0<Context>) : app.di.common.ErrorFunctionsProvider {

  override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>) = ApiErrorHandler(
    provideContextSupplier(),
    {
       // The controller is lazy, so it is resolved only when a sign-out or auth request actually
       // happens.
       applicationController.get().signOut()
    },
    { context, type -> applicationController.get().requestAuth(context, type) }
  )

  override fun provideContextSupplier(): ContextSupplier {
    // Each call wraps the same function in a new ContextSupplier.
    return ContextSupplier(contextSupplier)
  }

  override fun provideDialogErrorFunctions(): ReleaseErrorHandler {
    return ReleaseErrorHandler(provideContextSupplier())
  }

}
