/*
 * Holds a corporate-group regulation, made of a type and optional terms, which can be serialized
 * to JSON and passed between Android components as a Parcelable. If no type is given, it defaults
 * to the first enum constant. writeToParcel and CREATOR form a matched pair: the type travels as
 * its enum name and the terms as a nested Parcelable, read back in the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CorpGroupRegulation(
    val type: CorpGroupRegulationType = CorpGroupRegulationType.values().first(),
    val terms: CorpGroupRegulationTerms? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(terms, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupRegulation> = object : Parcelable.Creator<CorpGroupRegulation> {
            // Reading must follow the write order; a null string fails at the !! and an
            // unrecognised name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): CorpGroupRegulation = CorpGroupRegulation(
                type = CorpGroupRegulationType.valueOf(parcel.readString()!!),
                terms = parcel.readParcelable<CorpGroupRegulationTerms>(CorpGroupRegulationTerms::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<CorpGroupRegulation?> = arrayOfNulls(size)
        }
    }
}
