package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.CarCompact
import proguard.annotation.KeepClassMembers

/**
 * The same type serves kotlinx serialization, Moshi and Parcel transport, so the field names are
 * part of the wire format.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class CorpCarCug(
    val id: String,
    val corpId: String,
    val carCugId: String,
    val car: CarCompact? = null
) : Parcelable
