/*
 * Backs the change-account screen: once onInject fills its lateinit fields, it streams the
 * signed-in member's user id, logs view and sign-out click analytics under the page name
 * "changeaccount", and forwards sign-out to ApplicationController.
 */
package business.migration

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.AccountPreferences
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy

class BusinessMigrationViewModel : BaseViewModel() {

    lateinit var logErrorFunctions: DebugErrorHandler

    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    lateinit var api2ErrorFunctions: ApiErrorHandler

    lateinit var accountPref: Lazy<AccountPreferences>

    lateinit var applicationController: ApplicationController

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // Must run before currentId or signOut is used, because reading a lateinit field earlier
        // throws UninitializedPropertyAccessException.
        appComponent.plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * Each read builds a new chain, and an absent member stays an empty Optional rather than
     * becoming an error.
     */
    val currentId: Flowable<Optional<String>>
        get() = accountPref.get().member
            .flowable()
            .map { idOptional -> idOptional.map { it.userId } }

    fun logView() {
        AnalyticsEvent.View(page_name = "changeaccount").logAnalytics()
    }

    fun logSignOutButtonClick() {
        AnalyticsEvent.Click(
            page_name = "changeaccount",
            component_name = "changeaccount_logout_button"
        ).logAnalytics()
    }

    fun signOut() {
        applicationController.signOut()
    }
}
