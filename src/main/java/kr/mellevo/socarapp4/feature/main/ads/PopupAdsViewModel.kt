/*
 * Holds the popup ad dialog's shared state in relays: the ad list, the currently selected ad, a
 * tick event stream and the auto-scroll flag, with the page listener writing selectedAd.
 * Dependencies are field-injected in onInject, which must run before setPopupBlockExpiry touches
 * the lateinit controller, or the access throws.
 */
package kr.mellevo.socarapp4.feature.main.ads

import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.di.ads.ApiErrorFunctionsModule
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.socarapp4.common.controller.PopupAdController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.relay.EventRelay
import app.relay.StateRelay
import app.state.FieldOnly

class PopupAdsViewModel : BaseViewModel() {

    @Inject
    lateinit var popupAdsController: PopupAdController

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @field:FieldOnly
    val popupAds: StateRelay<List<PopupAd>> = StateRelay.create(emptyList())

    /**
     * Starts as none, so nothing counts as selected until the first page change publishes an ad.
     */
    @field:FieldOnly
    val selectedAd: StateRelay<Optional<SelectedAdInfo>> = StateRelay.create(Optional.none())

    val timeTick: EventRelay<Long> = EventRelay.create()

    /**
     * Defaults to true, so the pager auto-scrolls unless something sets it to false.
     */
    val isPagerAutoScroll: StateRelay<Boolean> = StateRelay.create(true)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    fun setPopupBlockExpiry(): Single<Long> {
        return popupAdsController.setPopupBlockExpiry()
    }

    /**
     * Position defaults to 0 when omitted, and the JSON adapter relies on this when the position
     * key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class SelectedAdInfo(
        val popupAd: PopupAd,
        val position: Int = 0
    )
}
