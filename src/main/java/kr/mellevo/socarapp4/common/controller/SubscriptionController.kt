/*
 * Wraps the subscription server API, resubscribing each call as whenRetryNetwork decides, and
 * keeps passportSubscriptionId and passportSubscriptionState in the account preferences in step
 * with it. Create, migrate and state updates store the id from their result, and delete and refund
 * clear it. getSubscriptionState stores the whole state result and clears both values when the
 * fetch fails. currentSubscriptionState only reads what is stored. The other calls leave the
 * preferences alone.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.SubscriptionApi
import app.pref.AccountPreferences
import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CheckPromotionConditionsParams
import kr.mellevo.protocol.server.CheckPromotionConditionsResult
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.CheckSubscriptionAvailabilityParams
import kr.mellevo.protocol.server.subscription.CheckSubscriptionAvailabilityResult
import kr.mellevo.protocol.server.subscription.ConnectSubscriptionParams
import kr.mellevo.protocol.server.subscription.ConnectSubscriptionResult
import kr.mellevo.protocol.server.subscription.CreateSubscriptionParams
import kr.mellevo.protocol.server.subscription.CreateSubscriptionResult
import kr.mellevo.protocol.server.subscription.DeleteSubscriptionParams
import kr.mellevo.protocol.server.subscription.DeleteSubscriptionResult
import kr.mellevo.protocol.server.subscription.DisconnectSubscriptionParams
import kr.mellevo.protocol.server.subscription.DisconnectSubscriptionResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewParams
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionMainViewParams
import kr.mellevo.protocol.server.subscription.GetSubscriptionMainViewResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateParams
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewParams
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.ListSubscriptionOrdersParams
import kr.mellevo.protocol.server.subscription.ListSubscriptionOrdersResult
import kr.mellevo.protocol.server.subscription.ListSubscriptionProductsViewParams
import kr.mellevo.protocol.server.subscription.ListSubscriptionProductsViewResult
import kr.mellevo.protocol.server.subscription.MigrateSubscriptionParams
import kr.mellevo.protocol.server.subscription.MigrateSubscriptionResult
import kr.mellevo.protocol.server.subscription.PaySubscriptionParams
import kr.mellevo.protocol.server.subscription.PaySubscriptionResult
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewParams
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionBenefitViewParams
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionBenefitViewResult
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewParams
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.RefundSubscriptionParams
import kr.mellevo.protocol.server.subscription.RefundSubscriptionResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateParams
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateResult
import kr.mellevo.protocol.toStringValue
import dagger.Lazy as a_2
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

/**
 * Both dependencies are Lazy and are resolved only when a call first uses them.
 */
class SubscriptionController(
    private val accountPref: a_2<AccountPreferences>,
    private val passportService: a_2<SubscriptionApi>,
) {

    /**
     * Always sends the APP channel alongside the given promotion type.
     */
    fun checkPromotionConditions(promotionType: PromotionType): k0_2<CheckPromotionConditionsResult> {
        return passportService.get().checkPromotionConditions(CheckPromotionConditionsParams(promotionType = promotionType, channel = CheckPromotionConditionsParams.Channel.APP))
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * This call and the other pass-through ones add no subscribeOn, so they run where the caller
     * subscribes. Only getSubscriptionState moves to IO.
     */
    fun checkSubscriptionAvailability(): k0_2<CheckSubscriptionAvailabilityResult> {
        val params = CheckSubscriptionAvailabilityParams()
        return passportService.get().checkSubscriptionAvailability(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun connectSubscription(): k0_2<ConnectSubscriptionResult> {
        val params = ConnectSubscriptionParams()
        return passportService.get()
            .connectSubscription(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * On success the result's subscription id, or null when the result has no subscription, is
     * written to passportSubscriptionId before the result is emitted. retryWhen sits after the
     * write, so a retry sends the create request again, not just the write.
     */
    fun createSubscription(productId: String, promotionType: PromotionType): k0_2<CreateSubscriptionResult> {
        return passportService.get().createSubscription(CreateSubscriptionParams(productId, promotionType))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Makes no request. It reflects what getSubscriptionState writes, including the clear that
     * call makes on failure.
     */
    fun currentSubscriptionState(): l_2<Optional<GetSubscriptionStateResult>> {
        return accountPref.get().passportSubscriptionState.flowable()
    }

    /**
     * After the server delete succeeds, the stored id is cleared whatever it held. The stored
     * state is not touched.
     */
    fun deleteSubscription(subscriptionId: String): k0_2<DeleteSubscriptionResult> {
        val params = DeleteSubscriptionParams(subscriptionId)
        return passportService.get().deleteSubscription(params)
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.clearSingle()
                    .map { result }
            }
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Like connectSubscription, leaves the stored id and state as they are.
     */
    fun disconnectSubscription(): k0_2<DisconnectSubscriptionResult> {
        val params = DisconnectSubscriptionParams()
        return passportService.get()
            .disconnectSubscription(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * The nullable cursor goes through toStringValue before it is put in the params, so callers
     * may omit it.
     */
    fun getListSubscriptionOrders(cursor: String? = null): k0_2<ListSubscriptionOrdersResult> {
        return passportService.get()
            .getListSubscriptionOrders(ListSubscriptionOrdersParams(cursor.toStringValue()))
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun getListSubscriptionProductsView(): k0_2<ListSubscriptionProductsViewResult> {
        val params = ListSubscriptionProductsViewParams()
        return passportService.get().getListSubscriptionProductsView(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun getPreviewSubscriptionBenefitView(subscriptionId: String): k0_2<PreviewSubscriptionBenefitViewResult> {
        return passportService.get()
            .getPreviewSubscriptionBenefitView(PreviewSubscriptionBenefitViewParams(subscriptionId))
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun getSubscriptionBenefitView(subscriptionId: String): k0_2<GetSubscriptionBenefitViewResult> {
        return passportService.get().getSubscriptionBenefitView(GetSubscriptionBenefitViewParams(subscriptionId))
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun getSubscriptionMainView(): k0_2<GetSubscriptionMainViewResult> {
        val params = GetSubscriptionMainViewParams()
        return passportService.get().getSubscriptionMainView(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    /** The property form several callers read [getSubscriptionState] by. */
    val subscriptionState: k0_2<Optional<GetSubscriptionStateResult>> @JvmName("subscriptionStateValue") get() = getSubscriptionState()

    /**
     * Fetches the state and mirrors the whole result into preferences. The state result carries no
     * id, so the stored subscription id is left as it is. Because retryWhen sits after the write, a
     * retried attempt repeats the server call and the write, not just the failed step.
     */
    fun getSubscriptionState(): k0_2<Optional<GetSubscriptionStateResult>> {
        // The flatMap write also runs inside the retry, so a failed write sends the state request
        // again.
        return passportService.get()
            .getSubscriptionState(GetSubscriptionStateParams())
            .flatMap {
                // setSingle here supplies the Optional this method emits, so callers see what was
                // persisted rather than the raw response.
                accountPref.get().passportSubscriptionState.setSingle(it)
            }
            .retryWhen(e_2.whenRetryNetwork())
            // On failure the stored subscription state and id are cleared and an empty result is emitted.
            .onErrorResumeNext {
                // Runs only after retryWhen gives up, including when the write failed. Both clears
                // are subscribed through zip, and an error from either still fails the call.
                io.reactivex.rxkotlin.Singles.zip(
                    accountPref.get().passportSubscriptionState.clearSingle(),
                    accountPref.get().passportSubscriptionId.clearSingle(),
                ).map {
                    Optional.none<GetSubscriptionStateResult>()
                }
            }
            .subscribeOnIo()
    }

    /**
     * The optional id goes through toStringValue, so callers may omit it.
     */
    fun getSubscriptionView(subscriptionId: String? = null): k0_2<GetSubscriptionViewResult> {
        val params = GetSubscriptionViewParams(subscriptionId.toStringValue())
        return passportService.get().getSubscriptionView(params)
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Same shape as createSubscription: the result's id replaces the stored one (null when
     * absent), and a retry repeats the migrate request.
     */
    fun migrateSubscription(productId: String): k0_2<MigrateSubscriptionResult> {
        return passportService.get().migrateSubscription(MigrateSubscriptionParams(productId))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Leaves the preferences untouched. The stored state changes only through
     * getSubscriptionState.
     */
    fun paySubscription(subscriptionId: String): k0_2<PaySubscriptionResult> {
        return passportService.get().paySubscription(PaySubscriptionParams(subscriptionId))
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun previewMigrationProductView(productId: String): k0_2<PreviewMigrationProductViewResult> {
        return passportService.get()
            .previewMigrationProductView(PreviewMigrationProductViewParams(productId))
            .retryWhen(e_2.whenRetryNetwork())
    }

    fun previewProductPaymentView(productId: String, promotionType: PromotionType): k0_2<PreviewSubscriptionProductViewResult> {
        return passportService.get()
            .previewSubscriptionProductView(PreviewSubscriptionProductViewParams(productId, promotionType))
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Clears the stored id after a successful refund, as deleteSubscription does. The stored state
     * stays.
     */
    fun refundSubscription(subscriptionId: String): k0_2<RefundSubscriptionResult> {
        return passportService.get().refundSubscription(RefundSubscriptionParams(subscriptionId))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.clearSingle()
                    .map { result }
            }
            .retryWhen(e_2.whenRetryNetwork())
    }

    /**
     * Stores the id from the result, not the one passed in, so a result without a subscription
     * writes null. The stored state is not changed here.
     */
    fun updateSubscriptionState(subscriptionId: String, state: SubscriptionState): k0_2<UpdateSubscriptionStateResult> {
        return passportService.get()
            .updateSubscriptionState(UpdateSubscriptionStateParams(subscriptionId, state))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(e_2.whenRetryNetwork())
    }
}

/** The name some callers use for [SubscriptionController]. */
typealias PassportController = SubscriptionController
