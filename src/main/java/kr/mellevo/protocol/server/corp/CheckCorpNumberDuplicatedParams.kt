/*
 * Request parameters for a corporate number duplicate check with optional paging, serializable
 * through kotlinx, Moshi and Android Parcel. The parcel layout is corpNumber, then for page and
 * for pageSize an int presence marker followed by the Int32Value's own data only when it is
 * present. Creator reads the same sequence, so the two methods must change together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CheckCorpNumberDuplicatedParams(
    val corpNumber: String,
    val page: Int32Value? = null,
    val pageSize: Int32Value? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corpNumber)
        // Example: with page null and pageSize set, this writes corpNumber, 0, 1, then pageSize's
        // fields.
        page.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        pageSize.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckCorpNumberDuplicatedParams> {
        override fun createFromParcel(parcel: Parcel): CheckCorpNumberDuplicatedParams {
            // readString()!! throws if the string slot reads back null; writeToParcel always
            // writes the non-null corpNumber first.
            return CheckCorpNumberDuplicatedParams(
                parcel.readString()!!,
                parcel.readInt().let {
                    // Marker 0 yields null; any other value reads a nested Int32Value.
                    if (it == 0) null else Int32Value.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else Int32Value.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CheckCorpNumberDuplicatedParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCorpNumberDuplicatedParams> = Creator()
    }
}
