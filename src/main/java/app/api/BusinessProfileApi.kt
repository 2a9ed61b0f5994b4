/*
 * Declares Retrofit calls for managing business profiles, plus two corporate-group calls whose
 * types come from the corp package. Each method POSTs its params object as the request body to a
 * path relative to the Retrofit base URL. The converter configured on the Retrofit instance
 * serializes that body. Each returns an RxJava 2 Single that, with Retrofit's RxJava adapter,
 * sends the request only when subscribed and emits one decoded result or an error. The methods
 * share no state, and the interface imposes no call order; any sequencing between these endpoints
 * is up to the caller.
 */
package app.api

import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileResult
import kr.mellevo.protocol.server.businessProfile.CheckBusinessProfileEmailDuplicatedParams
import kr.mellevo.protocol.server.businessProfile.CheckBusinessProfileEmailDuplicatedResult
import kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileResult
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileResult
import kr.mellevo.protocol.server.businessProfile.GetBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.GetBusinessProfileResult
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesParams
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationParams
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationResult
import kr.mellevo.protocol.server.corp.GetCorpGroupRegulationsParams
import kr.mellevo.protocol.server.corp.GetCorpGroupRegulationsResult

interface BusinessProfileApi {
    @retrofit2.http.POST("AddBusinessProfile")
    fun addBusinessProfile(
        @retrofit2.http.Body param: AddBusinessProfileParams
    ): io.reactivex.Single<AddBusinessProfileResult>

    /**
     * Takes corp-package types even though it sits among business profile calls; only the path
     * string decides which endpoint is hit.
     */
    @retrofit2.http.POST("ApproveCorpGroupInvitation")
    fun approveCorpGroupInvitation(
        @retrofit2.http.Body param: ApproveCorpGroupInvitationParams
    ): io.reactivex.Single<ApproveCorpGroupInvitationResult>

    /**
     * Only asks the server about duplication; nothing here stops addBusinessProfile from being
     * called without this check.
     */
    @retrofit2.http.POST("CheckBusinessProfileEmailDuplicated")
    fun checkBusinessProfileEmailDuplicated(
        @retrofit2.http.Body param: CheckBusinessProfileEmailDuplicatedParams
    ): io.reactivex.Single<CheckBusinessProfileEmailDuplicatedResult>

    @retrofit2.http.POST("DeleteBusinessProfile")
    fun deleteBusinessProfile(
        @retrofit2.http.Body param: DeleteBusinessProfileParams
    ): io.reactivex.Single<DeleteBusinessProfileResult>

    @retrofit2.http.POST("EditBusinessProfile")
    fun editBusinessProfile(
        @retrofit2.http.Body param: EditBusinessProfileParams
    ): io.reactivex.Single<EditBusinessProfileResult>

    @retrofit2.http.POST("GetBusinessProfile")
    fun getBusinessProfile(
        @retrofit2.http.Body param: GetBusinessProfileParams
    ): io.reactivex.Single<GetBusinessProfileResult>

    /**
     * The method name says get, but the request goes to ListBusinessProfiles; the annotation path,
     * not the Kotlin name, selects the endpoint.
     */
    @retrofit2.http.POST("ListBusinessProfiles")
    fun getBusinessProfiles(
        @retrofit2.http.Body param: ListBusinessProfilesParams
    ): io.reactivex.Single<ListBusinessProfilesResult>

    /**
     * Each subscription to the returned Single starts a new HTTP call, so subscribing twice sends
     * the request twice.
     */
    @retrofit2.http.POST("GetCorpGroupRegulations")
    fun getCorpGroupRegulations(
        @retrofit2.http.Body param: GetCorpGroupRegulationsParams
    ): io.reactivex.Single<GetCorpGroupRegulationsResult>
}
