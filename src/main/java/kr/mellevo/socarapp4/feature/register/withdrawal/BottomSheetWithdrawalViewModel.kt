/*
 * Holds the state and analytics calls for a bottom sheet about unregistering. Five state relays
 * carry an optional icon, title, description and two button labels, and each starts out empty.
 * Three methods log a view event and the two button clicks under one shared component category.
 * onInject fills the three error handlers from a child component built with ErrorModule.
 */
package kr.mellevo.socarapp4.feature.register.withdrawal

import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import jz.AppComponent
import app.relay.StateRelay
import app.state.FieldOnly
import app.withdrawal.di.ErrorModule
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class BottomSheetWithdrawalViewModel : BaseViewModel() {

    /**
     * Pairs a resource id with a tint color; JsonClass makes Moshi use
     * BottomSheetWithdrawalViewModel_IconJsonAdapter for it.
     */
    @JsonClass(generateAdapter = true)
    data class Icon(
        val resourceId: Int,
        val tintColor: Int,
    )

    /**
     * Every relay starts at Optional.none(), so each value stays empty until something is written
     * to it.
     */
    @field:FieldOnly
    val icon = StateRelay.create<Optional<Icon>>(Optional.none())

    @field:FieldOnly
    val title = StateRelay.create<Optional<String>>(Optional.none())

    @field:FieldOnly
    val description = StateRelay.create<Optional<String>>(Optional.none())

    @field:FieldOnly
    val leftButtonText = StateRelay.create<Optional<String>>(Optional.none())

    @field:FieldOnly
    val rightButtonText = StateRelay.create<Optional<String>>(Optional.none())

    fun logView() {
        AnalyticsEvent.View(
            component_category = "leave_defense_bottomsheet",
        ).logAnalytics()
    }

    fun logCancelClick() {
        // Both click events share this category and component_type and differ only in form_data,
        // "cancel" here against "unregister" below.
        AnalyticsEvent.Click(
            component_category = "leave_defense_bottomsheet",
            component_type = "request_unregister_button",
            form_data = "cancel",
        ).logAnalytics()
    }

    fun logUnregisterClick() {
        AnalyticsEvent.Click(
            component_category = "leave_defense_bottomsheet",
            component_type = "request_unregister_button",
            form_data = "unregister",
        ).logAnalytics()
    }

    /**
     * These lateinit handlers throw UninitializedPropertyAccessException if they are read before
     * onInject has run.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Adds a child component with ErrorModule around contextSupplier, then injects the three
        // handlers into this instance.
        appComponent.plus(ErrorModule(contextSupplier))
            .inject(this)
    }
}
