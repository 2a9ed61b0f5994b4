/*
 * Keeps the coupon web screen's state in StateRelays: page URL, web view loading status,
 * itinerary, selected coupon code and callback URI, starting empty, none or not loading. The four
 * lateinit collaborators are set only by injection, so none may be read before onInject runs.
 */
package app.coupon.bind

import app.device2.ContextSupplier
import jz.AppComponent
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.uri.emptyString
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import dagger.Lazy

class WebBridgeViewModel : BaseViewModel() {

    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var prefs: Lazy<Prefs>
    lateinit var businessController: BusinessProfileController
    lateinit var userController: MemberAuthController

    @field:FieldOnly val url: StateRelay<String> = StateRelay.create(emptyString())
    val loading: StateRelay<WebViewClient.LoadingStatus> = StateRelay.create(WebViewClient.LoadingStatus(isLoading = false))
    @field:FieldOnly val itinerary: StateRelay<Optional<Itinerary>> = StateRelay.create(Optional.none())
    @field:FieldOnly val selectedCoupon: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    @field:FieldOnly val callbackUri: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * This delegates to userController, so calling it before injection throws
     * UninitializedPropertyAccessException.
     */
    fun getWebViewHttpHeaders(): Single<Map<String, String>> =
        userController.getWebViewHttpHeaders()

    /**
     * Extends the app component with an ErrorFunctionsModule built over this context supplier,
     * then injects this instance's lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    /** The coupon-screen result signal SelectCouponActivity filters for; it carries the chosen coupon code. */
    data class ResultType(val selectedCoupon: String) : BaseViewModel.Signal
}
