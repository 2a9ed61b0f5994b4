package app.di.common

import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * The error bindings that each screen's error module gives to its subcomponent; the module's
 * Dagger factories call these three methods.
 */
interface ErrorFunctionsProvider {
    fun provideContextSupplier(): ContextSupplier

    fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler

    fun provideDialogErrorFunctions(): ReleaseErrorHandler
}
