/*
 * Models one reservation regulation as a type tag plus optional rule, agreement and terms
 * sections, readable through kotlinx.serialization, Moshi or an Android Parcel. In the Parcel
 * form, writeToParcel writes the enum name, then for rule, agreement and terms in that fixed order
 * a presence int followed by that section's own data. CREATOR reads the same sequence back, so
 * both must change together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ReservationRegulation(
    val type: Type = Type.UNKNOWN_TYPE,
    val rule: ReservationRegulationRule? = null,
    val agreement: ReservationRegulationAgreement? = null,
    val terms: ReservationRegulationTerms? = null
) : Parcelable {
    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue UNKNOWN_TYPE, RULE, AGREEMENT, TERMS
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // Stored by enum name, so createFromParcel restores it with valueOf; renaming a constant
        // makes reading a name that no longer exists throw.
        writeString(type.name)

        // 0 marks an absent section, while 1 means the section's own data follows, e.g. a present
        // rule writes 1 and then the rule's fields.
        if (rule == null) writeInt(0)
        else {
            writeInt(1)
            rule.writeToParcel(out, flags)
        }

        if (agreement == null) writeInt(0)
        else {
            writeInt(1)
            agreement.writeToParcel(out, flags)
        }

        if (terms == null) writeInt(0)
        else {
            writeInt(1)
            terms.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationRegulation> {
            override fun newArray(size: Int): Array<ReservationRegulation?> = arrayOfNulls(size)
            // Named arguments are evaluated in the order written, which matches writeToParcel:
            // type, then flag and rule, flag and agreement, flag and terms.
            override fun createFromParcel(parcel: Parcel): ReservationRegulation = parcel.run {
                ReservationRegulation(
                    type = Type.valueOf(readString()!!),
                    rule = if (readInt() == 0) null else ReservationRegulationRule.CREATOR.createFromParcel(parcel),
                    agreement = if (readInt() == 0) null else ReservationRegulationAgreement.CREATOR.createFromParcel(parcel),
                    terms = if (readInt() == 0) null else ReservationRegulationTerms.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }
}
