/*
 * Holds one product entry with a type, a tag, an interval label, an optional interval and
 * descriptions, and can be read from JSON, written to JSON or passed as a Parcelable.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class MigrationProduct(
    val type: ProductType = ProductType.values()[0],
    val tag: String,
    val productIntervalLabel: String,
    val subscriptionInterval: Interval? = null,
    val descriptions: List<String> = emptyList(),
) : Parcelable
