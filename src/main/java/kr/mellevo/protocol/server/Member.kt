package kr.mellevo.protocol.server

import android.os.Parcelable

import json.JsonClass

import kotlinx.parcelize.Parcelize

import serialization.Serializable2

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.license.DriverLicense
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

import proguard.annotation.KeepClassMembers

/**
 * Omitted memberType and memberLevel take the first declared constant of their enums, so
 * reordering those enums changes the default.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable2
data class Member(
    val userId: String,
    val name: String,
    val profileImageUrl: StringValue? = null,
    val phoneNumber: String,
    val driverLicense: DriverLicense? = null,
    val memberType: MemberType = MemberType.values()[0],
    val marketingAgreements: MarketingAgreements? = null,
    val attributes: List<MemberAttributeType> = emptyList(),
    val id: String,
    val email: String,
    val memberLevel: MemberLevel = MemberLevel.values()[0]
) : Parcelable
