package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * One data class is shared by kotlinx.serialization, Moshi codegen and Parcelize, so a field
 * change affects all three formats.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class PlanInsurance(
    val id: String,
    val maxDeductibleAmount: Int,
) : Parcelable
