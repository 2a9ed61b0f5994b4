package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import enums.DefaultValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CarProductPriceOption(
    val selected: Boolean,
    val name: String,
    val price: Int,
    val type: Type = Type.values()[0],
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        /**
         * UNKNOWN_TYPE must stay first, since the constructor default takes index 0.
         */
        @DefaultValue UNKNOWN_TYPE, DEFAULT_TYPE, MILD_TYPE, MODERATE_TYPE, ENHANCED_TYPE, EXCESSIVE_TYPE
    }
}
