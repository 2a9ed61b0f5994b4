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

/**
 * Each method maps to the endpoint named in its annotation, with the params object sent as the
 * request body; the endpoint name, not the method name, must match the server.
 */
interface BusinessProfileApi {
    /**
     * Adds a business profile; the duplicate-email check below is a separate call and is not made
     * here.
     */
    @z00.o_2("AddBusinessProfile")
    fun addBusinessProfile(
        @z00.a_2 param: AddBusinessProfileParams
    ): el.k0_2<AddBusinessProfileResult>

    /**
     * Lives here though its types come from the corp package, so callers reach it through this
     * interface.
     */
    @z00.o_2("ApproveCorpGroupInvitation")
    fun approveCorpGroupInvitation(
        @z00.a_2 param: ApproveCorpGroupInvitationParams
    ): el.k0_2<ApproveCorpGroupInvitationResult>

    /**
     * Only reports whether the email is taken; nothing is reserved, so a later add can still
     * collide.
     */
    @z00.o_2("CheckBusinessProfileEmailDuplicated")
    fun checkBusinessProfileEmailDuplicated(
        @z00.a_2 param: CheckBusinessProfileEmailDuplicatedParams
    ): el.k0_2<CheckBusinessProfileEmailDuplicatedResult>

    @z00.o_2("DeleteBusinessProfile")
    fun deleteBusinessProfile(
        @z00.a_2 param: DeleteBusinessProfileParams
    ): el.k0_2<DeleteBusinessProfileResult>

    @z00.o_2("EditBusinessProfile")
    fun editBusinessProfile(
        @z00.a_2 param: EditBusinessProfileParams
    ): el.k0_2<EditBusinessProfileResult>

    @z00.o_2("GetBusinessProfile")
    fun getBusinessProfile(
        @z00.a_2 param: GetBusinessProfileParams
    ): el.k0_2<GetBusinessProfileResult>

    /**
     * The method is named getBusinessProfiles but the endpoint is ListBusinessProfiles; keep the
     * endpoint string when renaming.
     */
    @z00.o_2("ListBusinessProfiles")
    fun getBusinessProfiles(
        @z00.a_2 param: ListBusinessProfilesParams
    ): el.k0_2<ListBusinessProfilesResult>

    /**
     * Uses corp-package types but shares this interface.
     */
    @z00.o_2("GetCorpGroupRegulations")
    fun getCorpGroupRegulations(
        @z00.a_2 param: GetCorpGroupRegulationsParams
    ): el.k0_2<GetCorpGroupRegulationsResult>
}
