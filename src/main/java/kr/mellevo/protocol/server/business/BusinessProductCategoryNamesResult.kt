/*
 * Holds a list of product category names that can travel as JSON or as a Parcelable; the parcel
 * carries only that list, written by writeToParcel and read back by Creator.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BusinessProductCategoryNamesResult(
    val categoryNames: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(categoryNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusinessProductCategoryNamesResult> {
        override fun createFromParcel(parcel: Parcel): BusinessProductCategoryNamesResult {
            // categoryNames has a non-null type, so writeToParcel never writes a null list and the
            // !! holds for parcels it produced.
            return BusinessProductCategoryNamesResult(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<BusinessProductCategoryNamesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductCategoryNamesResult> = Creator()
    }
}
