/*
 * Holds the filter choice of the rental-history bottom sheet: rental states and use types sit in
 * state relays that start as empty sets, next to an updated flag that starts false. onInject
 * extends the app component with ErrorFunctionsModule to fill the error handlers and prefs; being
 * lateinit, they throw if read before that. getFilterData snapshots both relays into a FilterData,
 * and logView records a view event.
 */
package kr.mellevo.socarapp4.feature.history.filter

import com.squareup.moshi.JsonClass
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import jz.AppComponent
import app.device2.ContextSupplier
import app.di.historyfilter.ErrorFunctionsModule
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import dagger.Lazy
import javax.inject.Inject
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

class HistoryFilterBottomSheetViewModel : BaseViewModel() {

    @FieldOnly
    val states = StateRelay.create(setOf<CarRentalState>())

    @FieldOnly
    val useTypes = StateRelay.create(setOf<CarRentalUseType>())

    @FieldOnly
    val updated = StateRelay.create(false)

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var prefs: Lazy<Prefs>

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun getFilterData(): Single<FilterData> {
        // zip emits once both first() values arrive, pairing them in order, and fails if either
        // source fails.
        return Single.zip(
            states.first(),
            useTypes.first(),
            BiFunction<Set<CarRentalState>, Set<CarRentalUseType>, FilterData> { filteredStates, selectedUseTypes ->
                FilterData(filteredStates, selectedUseTypes)
            }
        ).subscribeOnIo()
    }

    fun logView() {
        // Only the last of the thirteen arguments, "rentals_filter", is set; the other twelve are
        // null.
        AnalyticsEvent.View(
            null, null, null, null, null, null, null, null, null, null, null, null,
            "rentals_filter"
        ).logAnalytics()
    }

    /**
     * Both sets are required when read back through the generated Moshi adapter, and a JSON null
     * for either is rejected.
     */
    @JsonClass(generateAdapter = true)
    data class FilterData(
        val filteredStates: Set<CarRentalState>,
        val selectedUseTypes: Set<CarRentalUseType>
    )


}
