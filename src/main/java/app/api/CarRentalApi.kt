/*
 * Declares the Retrofit endpoints for car rental: zone and region lookup, car classes, insurance
 * and discount options, coupons and credit, previewing and reserving a rental, and checks on the
 * current rental. Every method POSTs its params object as the body to the path in its annotation,
 * resolved against the Retrofit base URL. Each returns a cold Single that emits the decoded result
 * once or fails with the transport or HTTP error. The methods are independent, and nothing here
 * imposes a call order or shares state, so any sequencing is up to the callers.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.AddCarRentalCartItemParams
import kr.mellevo.protocol.server.AddCarRentalCartItemResult
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetCarClassDetailParams
import kr.mellevo.protocol.server.GetCarClassDetailResult
import kr.mellevo.protocol.server.GetCarClassParams
import kr.mellevo.protocol.server.GetCarClassResult
import kr.mellevo.protocol.server.GetCarClassSectionsParams
import kr.mellevo.protocol.server.GetCarClassSectionsResult
import kr.mellevo.protocol.server.GetCarRentalCompactParams
import kr.mellevo.protocol.server.GetCarRentalCompactResult
import kr.mellevo.protocol.server.GetCouponAvailabilitiesParams
import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult
import kr.mellevo.protocol.server.GetCreditBalanceParams
import kr.mellevo.protocol.server.GetCreditBalanceResult
import kr.mellevo.protocol.server.GetCurrentCarRentalCompactViewParams
import kr.mellevo.protocol.server.GetCurrentCarRentalCompactViewResult
import kr.mellevo.protocol.server.GetDeliveryRegionsParams
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import kr.mellevo.protocol.server.GetInsuranceOptionsParams
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.GetMapZoomLevelsParams
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.GetOnewayReturnZonesParams
import kr.mellevo.protocol.server.GetOnewayReturnZonesResult
import kr.mellevo.protocol.server.GetRecommendedDiscountOptionsParams
import kr.mellevo.protocol.server.GetRecommendedDiscountOptionsResult
import kr.mellevo.protocol.server.GetReturnRegionParams
import kr.mellevo.protocol.server.GetReturnRegionResult
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.GetServiceTypesResult
import kr.mellevo.protocol.server.GetSktMembershipParams
import kr.mellevo.protocol.server.GetSktMembershipResult
import kr.mellevo.protocol.server.GetZoneDetailParams
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.GetZoneParams
import kr.mellevo.protocol.server.GetZoneResult
import kr.mellevo.protocol.server.GetZonesParams
import kr.mellevo.protocol.server.GetZonesResult
import kr.mellevo.protocol.server.HasCurrentCarRentalParams
import kr.mellevo.protocol.server.HasCurrentCarRentalResult
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RegisterCouponParams
import kr.mellevo.protocol.server.RegisterCouponResult
import kr.mellevo.protocol.server.RegisterSktMembershipParams
import kr.mellevo.protocol.server.RegisterSktMembershipResult
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.ReserveCarRentalResult
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import io.reactivex.Single

interface CarRentalApi {

	/**
	 * Nothing is sent until subscription, and each subscription sends a new request, so a retry or
	 * a second subscriber posts the cart item again.
	 */
	@POST("AddCarRentalCartItem")
	fun addCarRentalCartItem(@Body params: AddCarRentalCartItemParams): Single<AddCarRentalCartItemResult>
	@POST("GetAddress")
	fun getAddress(@Body params: GetAddressParams): Single<GetAddressResult>
	/**
	 * GetCarClass, GetCarClassSections and GetCarClassDetail/v2 are three separate paths with
	 * their own params and result types, so changing one request type leaves the other two
	 * untouched.
	 */
	@POST("GetCarClass")
	fun getCarClass(@Body getCarClassParams: GetCarClassParams): Single<GetCarClassResult>
	@POST("GetCarClassSections")
	fun getCarClassSections(@Body getCarClassSectionsParams: GetCarClassSectionsParams): Single<GetCarClassSectionsResult>
	/**
	 * The path ends in /v2, so requests go to GetCarClassDetail/v2 and not GetCarClassDetail; the
	 * method name says Classes while the path and both types say Class.
	 */
	@POST("GetCarClassDetail/v2")
	fun getCarClassesDetail(@Body getCarClassesDetailParams: GetCarClassDetailParams): Single<GetCarClassDetailResult>
	@POST("GetCarRentalCompact")
	fun getCarRentalCompact(@Body getCarRentalCompactParams: GetCarRentalCompactParams): Single<GetCarRentalCompactResult>
	@POST("GetCouponAvailabilities")
	fun getCouponAvailabilities(@Body getCouponAvailabilitiesParams: GetCouponAvailabilitiesParams): Single<GetCouponAvailabilitiesResult>
	@POST("GetCreditBalance")
	fun getCreditBalance(@Body getCreditBalanceParams: GetCreditBalanceParams): Single<GetCreditBalanceResult>
	/**
	 * A different endpoint from GetCarRentalCompact above, with its own params and result types;
	 * the two share no types in this interface.
	 */
	@POST("GetCurrentCarRentalCompactView")
	fun getCurrentCarRentalCompactView(@Body params: GetCurrentCarRentalCompactViewParams): Single<GetCurrentCarRentalCompactViewResult>
	@POST("GetDeliveryRegions")
	fun getDeliveryRegions(@Body params: GetDeliveryRegionsParams): Single<GetDeliveryRegionsResult>
	@POST("GetInsuranceOptions")
	fun getInsuranceOptions(@Body getInsuranceOptionsParams: GetInsuranceOptionsParams): Single<GetInsuranceOptionsResult>
	@POST("GetMapZoomLevels")
	fun getMapZoomLevels(@Body params: GetMapZoomLevelsParams): Single<GetMapZoomLevelsResult>
	@POST("GetOnewayReturnZones")
	fun getOnewayReturnZones(@Body params: GetOnewayReturnZonesParams): Single<GetOnewayReturnZonesResult>
	@POST("GetRecommendedDiscountOptions")
	fun getRecommendedDiscountOptions(@Body getRecommendedDiscountOptionsParams: GetRecommendedDiscountOptionsParams): Single<GetRecommendedDiscountOptionsResult>
	@POST("GetReturnRegion")
	fun getReturnRegion(@Body params: GetReturnRegionParams): Single<GetReturnRegionResult>
	@POST("GetServiceTypes")
	fun getServiceTypes(@Body params: GetServiceTypesParams): Single<GetServiceTypesResult>
	@POST("GetSktMembership")
	fun getSktMembership(@Body getSktMembershipParams: GetSktMembershipParams): Single<GetSktMembershipResult>
	@POST("GetZone")
	fun getZone(@Body params: GetZoneParams): Single<GetZoneResult>
	@POST("GetZoneDetail")
	fun getZoneDetail(@Body getZoneDetailParams: GetZoneDetailParams): Single<GetZoneDetailResult>
	/**
	 * Also versioned: the request goes to HasCurrentCarRental/v2.
	 */
	@POST("HasCurrentCarRental/v2")
	fun hasCurrentCarRental(@Body params: HasCurrentCarRentalParams): Single<HasCurrentCarRentalResult>
	/**
	 * Preview and reservation are separate POSTs with separate params types; nothing in this
	 * interface carries a preview result into ReserveCarRentalParams.
	 */
	@POST("PreviewCarRental")
	fun previewCarRental(@Body previewCarRentalParams: PreviewCarRentalParams): Single<PreviewCarRentalResult>
	/**
	 * Each subscription posts the coupon registration again, so retries repeat it.
	 */
	@POST("RegisterCoupon")
	fun registerCoupon(@Body params: RegisterCouponParams): Single<RegisterCouponResult>
	@POST("RegisterSktMembership")
	fun registerSktMembership(@Body params: RegisterSktMembershipParams): Single<RegisterSktMembershipResult>
	/**
	 * Named requestZones but posts to GetZones, which is a different endpoint from GetZone above
	 * with its own GetZoneParams.
	 */
	@POST("GetZones")
	fun requestZones(@Body getZonesParams: GetZonesParams): Single<GetZonesResult>
	/**
	 * Like the other calls, re-subscribing sends the reservation request again; the Single does
	 * not replay the first response.
	 */
	@POST("ReserveCarRental")
	fun reserveCarRental(@Body params: ReserveCarRentalParams): Single<ReserveCarRentalResult>
	@POST("ValidateCarRentalInterval")
	fun validateCarRentalInterval(@Body params: ValidateCarRentalIntervalParams): Single<ValidateCarRentalIntervalResult>

}
