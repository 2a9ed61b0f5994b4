/*
 * Holds the fields of a corporate sign-up request as one immutable value: eighteen required
 * strings plus optional marketing agreements, which can be sent as JSON or passed between Android
 * components.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

import proguard.annotation.KeepClassMembers

/**
 * One class serves kotlinx.serialization, Moshi's generated adapter and Parcelize, so renaming or
 * retyping a field changes all three formats; only marketingAgreements may be omitted, defaulting
 * to null.
 */
@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class CorpSignUpParams(
    val name: String,
    val corpNumber: String,
    val fileKey: String,
    val president: String,
    val businessCondition: String,
    val businessType: String,
    val zipcode: String,
    val address1: String,
    val address2: String,
    val email: String,
    val password: String,
    val adminName: String,
    val phoneNumber: String,
    val smsToken: String,
    val channel: String,
    val userAgent: String,
    val joinWay1: String,
    val joinWay2: String,
    val marketingAgreements: MarketingAgreements? = null,
) : Parcelable
