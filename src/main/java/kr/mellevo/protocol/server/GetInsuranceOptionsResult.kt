/*
 * Server reply listing insurance options with an optional default option id; both fields have
 * defaults, so an empty instance is valid.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetInsuranceOptionsResult(
    val options: List<InsuranceOption> = emptyList(),
    val defaultOptionId: StringValue? = null,
) : Parcelable
