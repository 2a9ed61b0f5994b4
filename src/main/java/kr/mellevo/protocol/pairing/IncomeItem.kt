package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import app.annotate.DefaultValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class IncomeItem(
    val type: Type = Type.UNKNOWN_TYPE,
    val name: String,
    val amount: Int,
    val description: StringValue? = null,
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        /**
         * Fallback constant, also the property default when "type" is absent.
         */
        @DefaultValue
        UNKNOWN_TYPE,
        GUEST_RENTAL_FEE,
        GUEST_RENTAL_PENALTY,
        ADMIN_DEPOSIT,
        INVOICE_ITEM_DEPOSIT,
    }
}
