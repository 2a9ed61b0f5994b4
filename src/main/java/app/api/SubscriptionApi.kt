/*
 * Declares Retrofit calls covering the subscription lifecycle: availability and promotion checks,
 * product and benefit previews, creation, payment, state changes, connect and disconnect,
 * migration, refund, order history and several view fetches. Each method posts its params object
 * as the request body to a relative path and returns an RxJava Single. The Single emits the parsed
 * result once, or fails on an HTTP or network error. The interface keeps no state and enforces no
 * call order, so a sequence such as previewing a migration before migrating is left to callers and
 * the server.
 */
package app.api

import kr.mellevo.protocol.server.CheckPromotionConditionsParams
import kr.mellevo.protocol.server.CheckPromotionConditionsResult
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
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateParams
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface SubscriptionApi {

    /**
     * 구독 상태를 가져옵니다.
     * @param param 파라미터
     */
    @POST("GetSubscriptionState")
    fun getSubscriptionState(
        @Body param: GetSubscriptionStateParams
    ): Single<GetSubscriptionStateResult>

    /**
     * 구독 가능 여부를 확인합니다.
     * @param param 파라미터
     */
    @POST("CheckSubscriptionAvailability")
    fun checkSubscriptionAvailability(
        @Body param: CheckSubscriptionAvailabilityParams
    ): Single<CheckSubscriptionAvailabilityResult>

    /**
     * 구독하기
     * @param param 파라미터
     */
    @POST("CreateSubscription")
    fun createSubscription(
        @Body param: CreateSubscriptionParams
    ): Single<CreateSubscriptionResult>

    /**
     * 구독 해지
     * @param param 파라미터
     */
    @POST("DeleteSubscription")
    fun deleteSubscription(
        @Body param: DeleteSubscriptionParams
    ): Single<DeleteSubscriptionResult>

    /**
     * 구독 결제
     */
    @POST("PaySubscription")
    fun paySubscription(
        @Body param: PaySubscriptionParams
    ): Single<PaySubscriptionResult>

    /**
     * 구독 상품 미리보기 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("PreviewSubscriptionProductView")
    fun previewSubscriptionProductView(
        @Body param: PreviewSubscriptionProductViewParams
    ): Single<PreviewSubscriptionProductViewResult>

    /**
     * 구독 혜택 미리보기 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("PreviewSubscriptionBenefitView")
    fun getPreviewSubscriptionBenefitView(
        @Body param: PreviewSubscriptionBenefitViewParams
    ): Single<PreviewSubscriptionBenefitViewResult>

    /**
     * 구독 마이그레이션 상품 미리보기 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("PreviewMigrationProductView")
    fun previewMigrationProductView(
        @Body param: PreviewMigrationProductViewParams
    ): Single<PreviewMigrationProductViewResult>

    /**
     * 구독 마이그레이션 진행
     * @param param 파라미터
     */
    @POST("MigrateSubscription")
    fun migrateSubscription(
        @Body param: MigrateSubscriptionParams
    ): Single<MigrateSubscriptionResult>

    /**
     * 구독 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("GetSubscriptionView")
    fun getSubscriptionView(
        @Body param: GetSubscriptionViewParams
    ): Single<GetSubscriptionViewResult>

    /**
     * 구독 상품 주문 내역을 가져옵니다.
     * @param param 파라미터
     */
    @POST("ListSubscriptionOrders")
    fun getListSubscriptionOrders(
        @Body param: ListSubscriptionOrdersParams
    ): Single<ListSubscriptionOrdersResult>

    /**
     * 구독 환불
     * @param param 파라미터
     */
    @POST("RefundSubscription")
    fun refundSubscription(
        @Body param: RefundSubscriptionParams
    ): Single<RefundSubscriptionResult>

    /**
     * 구독 혜택 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("GetSubscriptionBenefitView")
    fun getSubscriptionBenefitView(
        @Body param: GetSubscriptionBenefitViewParams
    ): Single<GetSubscriptionBenefitViewResult>

    /**
     * 구독 메인 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("GetSubscriptionMainView")
    fun getSubscriptionMainView(
        @Body param: GetSubscriptionMainViewParams
    ): Single<GetSubscriptionMainViewResult>

    /**
     * 구독 커넥션을 맺습니다.
     * @param param 파라미터
     */
    @POST("ConnectSubscription")
    fun connectSubscription(
        @Body param: ConnectSubscriptionParams
    ): Single<ConnectSubscriptionResult>

    /**
     * 구독 커넥션을 해제합니다.
     * @param param 파라미터
     */
    @POST("DisconnectSubscription")
    fun disconnectSubscription(
        @Body param: DisconnectSubscriptionParams
    ): Single<DisconnectSubscriptionResult>

    /**
     * 구독 상태를 갱신합니다.
     * @param param 파라미터
     * @see [UpdateSubscriptionStateParams]
     */
    @POST("UpdateSubscriptionState")
    fun updateSubscriptionState(
        @Body param: UpdateSubscriptionStateParams
    ): Single<UpdateSubscriptionStateResult>

    /**
     * 프로모션 적용 가능여부 확인합니다.
     * @param param 파라미터
     */
    @POST("CheckPromotionConditions")
    fun checkPromotionConditions(
        @Body param: CheckPromotionConditionsParams
    ): Single<CheckPromotionConditionsResult>

    /**
     * 구독 상품 목록을 가져옵니다.
     * @param param 파라미터
     */
    @POST("ListSubscriptionProductsView")
    fun getListSubscriptionProductsView(
        @Body param: ListSubscriptionProductsViewParams
    ): Single<ListSubscriptionProductsViewResult>
}
