/*
 * Carries the parameters for adding a rental extension: the rental, its parent rental and a kind
 * of extension, which defaults to RELATIVE when a Kotlin caller leaves it out.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class AddCarRentalExtendParams(
    val carRentalId: String,
    val parentCarRentalId: String,
    val type: Type = Type.RELATIVE,
) : Parcelable {
    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        RELATIVE,
        ADDITIVE,
        TAKEOVER,
        LOST_AND_FOUND,
        ;
    }
}
