package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * All three fields are required strings with no defaults, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CashReceiptIssueMethod(
    val id: String,
    val number: String,
    val type: String,
) : Parcelable
