/*
 * Holds sign-in related entries in a DomainStore named "signing", split between the normal and
 * memory stores.
 */
package app.pref

import app.domain.DomainStore
import app.domain.PrefContexts
import app.uri.emptyString
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.socarapp4.pref.model.MarketingAgreement

class SigningPref(contextBundle: PrefContexts) : DomainStore(contextBundle, "signing") {

    val mobileAuthResult = normal.defineObject("mobile_auth_result", MobileVerificationResult::class)
    val marketingAgreement = normal.defineObject("marketing_agreement", MarketingAgreement())

    /**
     * Kept in the memory store, with emptyString as its default.
     */
    val preInputSignInUserId = memory.defineString("pre_input_sign_in_user_id", emptyString())
}
