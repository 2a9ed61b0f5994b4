package terms

import android.content.Context
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.controller.ApplicationController

/**
 * The terms screen's error module (TermsActivity, TermsAgreementViewModel): error handlers built on
 * the given context.
 */
class ErrorFunctionsProvider(private val contextSupplier: () -> Context) : app.di.common.ErrorFunctionsProvider {

    override fun provideContextSupplier(): ContextSupplier = ContextSupplier(contextSupplier)

    override fun provideApi2ErrorFunctions(applicationController: Lazy<ApplicationController>): ApiErrorHandler =
        ApiErrorHandler(
            provideContextSupplier(),
            { applicationController.get().signOut() },
            { context, authScreen -> applicationController.get().requestAuth(context, authScreen) }
        )

    override fun provideDialogErrorFunctions(): ReleaseErrorHandler = ReleaseErrorHandler(provideContextSupplier())
}

/**
 * A subcomponent that the root component declares (AppComponent.plus) and nothing else uses: its
 * module and its component, with no bindings.
 */
class ErrorModule

interface ReferenceNetworkErrorComponent
