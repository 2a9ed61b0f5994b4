/*
 * Supplies this screen's error handlers, all built around the one context lambda given at
 * construction. Each call wraps that lambda in a new ContextSupplier. The API handler also gets
 * two callbacks that resolve the lazily held ApplicationController only when invoked: one signs
 * out, and one requests auth, passing its two arguments through.
 */
package app.di.license

import android.content.Context
import app.device2.ContextSupplier
import app.di.common.ErrorFunctionsProvider
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import kr.mellevo.socarapp4.common.controller.ApplicationController

class ErrorFunctionsModule(
    private val contextSupplier: () -> Context,
) : ErrorFunctionsProvider {

    override fun provideApi2ErrorFunctions(applicationController: dagger.Lazy<ApplicationController>): ApiErrorHandler = ApiErrorHandler(provideContextSupplier(), { applicationController.get().signOut() }, { c, i -> applicationController.get().requestAuth(c, i) })

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}
