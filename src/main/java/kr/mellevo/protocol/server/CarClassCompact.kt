package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * attribute may be absent from JSON and becomes empty; id, name and model are required.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarClassCompact(
    val id: String,
    val name: String,
    val model: String,
    val attribute: List<CarClassAttribute> = emptyList()
) : Parcelable
