/*
 * Applies the three visibility flags to the return fee layout and then runs the matching init
 * method on the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.ui.extensions.setVisible

class ReturnFeeVisibilityApplier(
    private val activity: ReturnFeeActivity,
) : (Triple<Boolean, Boolean, Boolean>) -> Unit {
    override operator fun invoke(visibility: Triple<Boolean, Boolean, Boolean>) {
        val (visibleReturnFee, visibleReturnDiscount, visibleReturnRecommend) = visibility
        activity.binding.itemReturnFee.setVisible(visibleReturnFee)
        activity.binding.itemReturnDiscount.root.setVisible(visibleReturnDiscount)
        activity.binding.itemReturnRecommend.root.setVisible(visibleReturnRecommend)
        // The origin fee container and the return info view follow the recommendation flag, and
        // the FAQ text shows exactly when that flag is false.
        activity.binding.containerReturnOriginFee.setVisible(visibleReturnRecommend)
        activity.binding.textFeeFaq.setVisible(!visibleReturnRecommend)
        activity.binding.clickViewReturnInfo.setVisible(visibleReturnRecommend)
        // Only the first true flag picks an init, checked in the order fee, discount, recommend,
        // and none runs if all are false. For example, (false, true, false) shows the discount
        // item and calls initReturnFeeDiscount.
        when {
            visibleReturnFee -> activity.initReturnFeeOrigin()
            visibleReturnDiscount -> activity.initReturnFeeDiscount()
            visibleReturnRecommend -> activity.initReturnFeeRecommend()
        }
    }
}
