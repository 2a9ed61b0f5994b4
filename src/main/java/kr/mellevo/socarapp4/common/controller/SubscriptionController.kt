package kr.mellevo.socarapp4.common.controller

import app.api.SubscriptionApi
import app.pref.AccountPreferences
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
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
import dagger.Lazy
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

/**
 * Both dependencies are resolved through get() on each call rather than at construction, so every
 * request uses whatever instance they supply at that moment.
 */
class SubscriptionController(
    private val accountPref: Lazy<AccountPreferences>,
    private val passportService: Lazy<SubscriptionApi>,
) {

    /**
     * The channel is always APP; callers choose only the promotion type.
     */
    fun checkPromotionConditions(promotionType: PromotionType): Single<CheckPromotionConditionsResult> {
        return passportService.get().checkPromotionConditions(CheckPromotionConditionsParams(promotionType = promotionType, channel = CheckPromotionConditionsParams.Channel.APP))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun checkSubscriptionAvailability(): Single<CheckSubscriptionAvailabilityResult> {
        val params = CheckSubscriptionAvailabilityParams()
        return passportService.get().checkSubscriptionAvailability(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun connectSubscription(): Single<ConnectSubscriptionResult> {
        val params = ConnectSubscriptionParams()
        return passportService.get()
            .connectSubscription(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The returned result is emitted only after the subscription id from the response is stored; a
     * null subscription in the response is passed on to setSingle as null. retryWhen wraps both
     * steps, so a retry repeats the create call itself.
     */
    fun createSubscription(productId: String, promotionType: PromotionType): Single<CreateSubscriptionResult> {
        return passportService.get().createSubscription(CreateSubscriptionParams(productId, promotionType))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * Reads only the locally stored state and makes no network call, so it reflects the last
     * successful getSubscriptionState and becomes empty after that method fails.
     */
    fun currentSubscriptionState(): Flowable<Optional<GetSubscriptionStateResult>> {
        return accountPref.get().passportSubscriptionState.flowable()
    }

    /**
     * The stored id is cleared only after the server delete succeeds; on failure it is left
     * untouched. The stored subscription state is not cleared here.
     */
    fun deleteSubscription(subscriptionId: String): Single<DeleteSubscriptionResult> {
        val params = DeleteSubscriptionParams(subscriptionId)
        return passportService.get().deleteSubscription(params)
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.clearSingle()
                    .map { result }
            }
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun disconnectSubscription(): Single<DisconnectSubscriptionResult> {
        val params = DisconnectSubscriptionParams()
        return passportService.get()
            .disconnectSubscription(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * A null cursor is passed through toStringValue rather than omitted, so the first page and
     * later pages use the same params shape.
     */
    fun getListSubscriptionOrders(cursor: String? = null): Single<ListSubscriptionOrdersResult> {
        return passportService.get()
            .getListSubscriptionOrders(ListSubscriptionOrdersParams(cursor.toStringValue()))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getListSubscriptionProductsView(): Single<ListSubscriptionProductsViewResult> {
        val params = ListSubscriptionProductsViewParams()
        return passportService.get().getListSubscriptionProductsView(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getPreviewSubscriptionBenefitView(subscriptionId: String): Single<PreviewSubscriptionBenefitViewResult> {
        return passportService.get()
            .getPreviewSubscriptionBenefitView(PreviewSubscriptionBenefitViewParams(subscriptionId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getSubscriptionBenefitView(subscriptionId: String): Single<GetSubscriptionBenefitViewResult> {
        return passportService.get().getSubscriptionBenefitView(GetSubscriptionBenefitViewParams(subscriptionId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun getSubscriptionMainView(): Single<GetSubscriptionMainViewResult> {
        val params = GetSubscriptionMainViewParams()
        return passportService.get().getSubscriptionMainView(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /** The property form several callers read [getSubscriptionState] by. */
    val subscriptionState: Single<Optional<GetSubscriptionStateResult>> @JvmName("subscriptionStateValue") get() = getSubscriptionState()

    /**
     * Fetches the state and mirrors it into preferences: the id first, then the whole result.
     * Because retryWhen sits after both writes, a retried attempt repeats the server call and both
     * writes, not just the failed step.
     */
    fun getSubscriptionState(): Single<Optional<GetSubscriptionStateResult>> {
        return passportService.get()
            .getSubscriptionState(GetSubscriptionStateParams())
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(null) // the state result carries no id
                    .map { result }
            }
            .flatMap {
                // The stored state is written only after the id write succeeds; setSingle here
                // supplies the Optional this method emits, so callers see what was persisted
                // rather than the raw response.
                accountPref.get().passportSubscriptionState.setSingle(it)
            }
            .retryWhen(Flowables.whenRetryNetwork())
            // On failure the stored subscription state and id are cleared and an empty result is emitted.
            .onErrorResumeNext {
                // Both stored values are cleared together so the id and state are never left out
                // of step after a failure; the zip emits only once both clears complete, then the
                // error becomes an empty Optional instead of propagating.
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
     * With no id given, toStringValue wraps null the same way, and the server decides which
     * subscription to show.
     */
    fun getSubscriptionView(subscriptionId: String? = null): Single<GetSubscriptionViewResult> {
        val params = GetSubscriptionViewParams(subscriptionId.toStringValue())
        return passportService.get().getSubscriptionView(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * After a migration the stored id is replaced with the one in the response, which may differ
     * from the id held before.
     */
    fun migrateSubscription(productId: String): Single<MigrateSubscriptionResult> {
        return passportService.get().migrateSubscription(MigrateSubscriptionParams(productId))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun paySubscription(subscriptionId: String): Single<PaySubscriptionResult> {
        return passportService.get().paySubscription(PaySubscriptionParams(subscriptionId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun previewMigrationProductView(productId: String): Single<PreviewMigrationProductViewResult> {
        return passportService.get()
            .previewMigrationProductView(PreviewMigrationProductViewParams(productId))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun previewProductPaymentView(productId: String, promotionType: PromotionType): Single<PreviewSubscriptionProductViewResult> {
        return passportService.get()
            .previewSubscriptionProductView(PreviewSubscriptionProductViewParams(productId, promotionType))
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * Like deleteSubscription, a successful refund clears only the stored id and leaves the stored
     * state as it was.
     */
    fun refundSubscription(subscriptionId: String): Single<RefundSubscriptionResult> {
        return passportService.get().refundSubscription(RefundSubscriptionParams(subscriptionId))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.clearSingle()
                    .map { result }
            }
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The stored id follows whatever subscription the server returns, or null if the response
     * carries none.
     */
    fun updateSubscriptionState(subscriptionId: String, state: SubscriptionState): Single<UpdateSubscriptionStateResult> {
        return passportService.get()
            .updateSubscriptionState(UpdateSubscriptionStateParams(subscriptionId, state))
            .flatMap { result ->
                accountPref.get().passportSubscriptionId.setSingle(result.subscription?.subscriptionId)
                    .map { result }
            }
            .retryWhen(Flowables.whenRetryNetwork())
    }
}

/** The name some callers use for [SubscriptionController]. */
typealias PassportController = SubscriptionController
