/*
 * Holds the exterior damage check screen's state and analytics. showBottomSheet starts as false
 * and receives true from DamageButtonClickAction. logClickDamageButton and logView send click and
 * view events under one screen name, and the error handlers and prefs arrive through onInject.
 */
package app.velnetia

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import dagger.Lazy
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class VelneTiaViewModel : BaseViewModel() {

    /**
     * Reading any of these lateinit fields before they are set throws
     * UninitializedPropertyAccessException; onInject is the only code here that triggers their
     * injection.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var prefs: Lazy<Prefs>

    @FieldOnly
    val showBottomSheet = StateRelay.create(false)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun logClickDamageButton(isYes: Boolean) {
        val screenName = "exterior_damage_check"
        // true gives exterior_damage_yes_button and false gives exterior_damage_no_button;
        // DamageButtonClickAction always passes true.
        val interaction = if (isYes) "exterior_damage_yes_button" else "exterior_damage_no_button"
        AnalyticsEvent.Click(screenName = screenName, interaction = interaction).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(screenName = "exterior_damage_check").logAnalytics()
    }
}
