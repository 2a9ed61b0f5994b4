/*
 * Holds an id, number and type for a cash receipt issue method and implements Parcelable by hand.
 * writeToParcel and CREATOR must handle the three strings in the same order, or fields are swapped
 * on read.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CashReceiptIssueMethod(
    val id: String,
    val number: String,
    val type: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashReceiptIssueMethod> = object : Parcelable.Creator<CashReceiptIssueMethod> {
            // Reads in the order writeToParcel wrote; the !! throws if a null string comes back,
            // since every property is non-null.
            override fun createFromParcel(parcel: Parcel): CashReceiptIssueMethod = CashReceiptIssueMethod(
                id = parcel.readString()!!,
                number = parcel.readString()!!,
                type = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CashReceiptIssueMethod?> = arrayOfNulls(size)
        }
    }
}
