/*
 * Packs many different deferred callbacks into one RxJava Action whose behaviour is picked by the
 * integer id passed at construction. When run is invoked, the when block casts the stored target
 * to the type tied to that id and performs one action. Most ids hide a progress indicator on a
 * screen; the low ids instead reset a smart key task state, notify connection listeners, clear a
 * connection flag, or hand the target to RxUserApiClient. The id and target must be paired
 * correctly by whoever creates the instance.
 */
package com.kakao.sdk.user

import io.reactivex.functions.Action
import kr.mellevo.socarapp4.common.controller.SmartKeyController
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.account.terms.TermsActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivity
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity
import kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionActivity
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity
import si.ConnectionState
import ui.ConnectionListener

/**
 * Both properties are fixed at construction, so one instance always runs the same branch; a target
 * whose runtime type does not match the id's cast throws ClassCastException when run is called.
 */
class ActionRunnable(val target: Any, val id: Int) : Action {

    // The id selects which target type and action this instance runs.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Ids 0 through 28 have their own branch; any other value, for example 29 or -1, falls to
        // else and is treated as a FullScreenImageActivity.
        when (id) {
            // Ids 4 through 28 each call hideProgress on one activity type, so id 12 requires a
            // BikeTakeReturnPhotoActivity as target.
            28 -> (target as ReportCarWashActivity).hideProgress()
            27 -> (target as CarWashActivity).hideProgress()
            26 -> (target as VoucherActivity).hideProgress()
            25 -> (target as SelectCouponActivity).hideProgress()
            24 -> (target as DeveloperOptionActivity).hideProgress()
            23 -> (target as EndpointActivity).hideProgress()
            22 -> (target as PersonalBusinessSettingActivity).hideProgress()
            21 -> (target as PersonalBusinessEmailActivity).hideProgress()
            20 -> (target as PersonalBusinessPaymentCardActivity).hideProgress()
            19 -> (target as EditEmailActivity).hideProgress()
            18 -> (target as CorpBusinessSettingActivity).hideProgress()
            17 -> (target as CorpTermsActivity).hideProgress()
            16 -> (target as CorpRequirementNoticeActivity).hideProgress()
            15 -> (target as DorvaTecActivity).hideProgress()
            14 -> (target as CorpBusinessActivity).hideProgress()
            13 -> (target as EditPaymentCardActivity).hideProgress()
            12 -> (target as BikeTakeReturnPhotoActivity).hideProgress()
            11 -> (target as BraraNixSucceedActivity).hideProgress()
            10 -> (target as BraraNixLoadingActivity).hideProgress()
            9 -> (target as BikeMapActivity).hideProgress()
            8 -> (target as IdentificationActivity).hideProgress()
            7 -> (target as TermsActivity).hideProgress()
            6 -> (target as SignUpActivity).hideProgress()
            5 -> (target as SignInActivity).hideProgress()
            4 -> (target as ResetPasswordActivity).hideProgress()
            // A new IdleTaskState object is emitted on taskState every time this branch runs, so
            // subscribers receive a new instance on each call.
            3 -> (target as SmartKeyController).taskState.onNext(SmartKeyTaskState.IdleTaskState())
            2 -> {
                // The cast to Set is unchecked, so the element type is only verified as each
                // element is used as a ConnectionListener; an empty set makes this branch do
                // nothing.
                for (listener in target as Set<ConnectionListener>) {
                    listener.onConnectionUnsubscribed()
                }
            }
            // Sets selectEnd to false whatever its current value is.
            1 -> (target as ConnectionState).selectEnd.set(false)
            // Id 0 passes the stored target back into RxUserApiClient.runAction.
            0 -> RxUserApiClient.runAction(target as RxUserApiClient)
            else -> (target as FullScreenImageActivity).hideProgress()
        }
    }
}
