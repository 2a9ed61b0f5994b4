/*
 * Answers the web bridge "SelectCoupon" action by handing the page's coupon code to
 * selectCouponCode and returning an empty SelectCouponResult. Like GetItineraryAction, it names
 * itself as its provider's only handler.
 */
package app.coupon.bind

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.SelectCouponParams
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.SelectCouponResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class SelectCouponAction(
    serializer: Serializer,
    initBlock: () -> Unit = {},
    val selectCouponCode: (String) -> Unit
) : BaseWebBridgeAction<SelectCouponParams, SelectCouponResult>(
    action = "SelectCoupon",
    initBlock = initBlock,
    paramClass = SelectCouponParams::class,
    resultClass = SelectCouponResult::class,
    serializer = serializer
), WebBridgeActionProvider {
    // fromCallable runs the callback only on subscription, and an exception from selectCouponCode
    // becomes an error of the Single rather than being thrown here.
    override fun execute(param: SelectCouponParams): Single<SelectCouponResult> =
        Single.fromCallable {
            selectCouponCode(param.couponCode)
            SelectCouponResult()
        }

    override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)
}
