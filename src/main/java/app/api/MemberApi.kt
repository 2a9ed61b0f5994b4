/*
 * Declares Retrofit POST endpoints for member account actions: mobile identity confirmation, a
 * USIM pass check, password, second-password and phone number updates, second-password
 * verification and profile image upload. Each method sends its params object as the body and
 * returns a cold Single that emits the decoded result once or an error. The identity confirmation
 * and second-password calls use nested paths, unlike the flat paths elsewhere.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.CheckUsimAuthPassParams
import kr.mellevo.protocol.server.CheckUsimAuthPassResult
import kr.mellevo.protocol.server.MemberProfileImageResult
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileAuthenticationResult
import kr.mellevo.protocol.server.MobileCompletionParams
import kr.mellevo.protocol.server.MobileCompletionResult
import kr.mellevo.protocol.server.MobileVerificationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.UpdateMemberPhoneNumberParams
import kr.mellevo.protocol.server.UpdateMemberPhoneNumberResult
import kr.mellevo.protocol.server.UpdatePasswordParams
import kr.mellevo.protocol.server.UpdatePasswordResult
import kr.mellevo.protocol.server.UpdateSecondPasswordParams
import kr.mellevo.protocol.server.UpdateSecondPasswordResult
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.protocol.server.VerifySecondPasswordParams
import kr.mellevo.protocol.server.VerifySecondPasswordResult
import io.reactivex.Single

interface MemberApi {

	/**
	 * Verify, Complete and Request all sit under IdentityConfirmation/Mobile/ with their own
	 * params and result types; this interface does not pass one step's result on to the next.
	 */
	@POST("IdentityConfirmation/Mobile/Verify")
	fun checkMobileAuth(@Body param: MobileVerificationParams): Single<MobileVerificationResult>

	@POST("CheckUsimAuthPass")
	fun checkUsimPass(@Body param: CheckUsimAuthPassParams): Single<CheckUsimAuthPassResult>

	@POST("IdentityConfirmation/Mobile/Complete")
	fun completeMobileAuth(@Body param: MobileCompletionParams): Single<MobileCompletionResult>

	@POST("IdentityConfirmation/Mobile/Request")
	fun requestMobileAuth(@Body param: MobileAuthenticationParams): Single<MobileAuthenticationResult>

	@POST("UpdatePassword")
	fun updatePassword(@Body param: UpdatePasswordParams): Single<UpdatePasswordResult>

	@POST("UpdateMemberPhoneNumber")
	fun updatePhoneNumber(@Body param: UpdateMemberPhoneNumberParams): Single<UpdateMemberPhoneNumberResult>

	@POST("SecondPassword/Update")
	fun updateSecondPassword(@Body param: UpdateSecondPasswordParams): Single<UpdateSecondPasswordResult>

	/**
	 * This is the only pair here not named alike: UploadProfileImageParam goes in,
	 * MemberProfileImageResult comes back, and the path is UploadMemberProfileImage.
	 */
	@POST("UploadMemberProfileImage")
	fun uploadMemberProfileImage(@Body param: UploadProfileImageParam): Single<MemberProfileImageResult>

	@POST("SecondPassword/Verify")
	fun verifySecondPassword(@Body param: VerifySecondPasswordParams): Single<VerifySecondPasswordResult>

}
