/*
 * Records three boolean agreement flags, sms, dm and push, each false unless JSON sets it.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingAgreement(
    @Json(name = "sms")
    val sms: Boolean = false,
    @Json(name = "dm")
    val dm: Boolean = false,
    @Json(name = "push")
    val push: Boolean = false
)
