/*
 * Holds a memo for a returned rental car along with its photos. It can be stored as JSON through
 * kotlinx.serialization or Moshi, and passed in an Android Parcel through the hand-written
 * writeToParcel and CREATOR pair.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarReturnMemo(
    val id: String,
    val carRentalId: String,
    val photos: List<ImageFileDTO> = emptyList(),
    val memo: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(carRentalId)
        // The photo count goes first so that createFromParcel knows how many ImageFileDTO entries
        // to read back.
        dest.writeInt(photos.size)
        for (item in photos) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(memo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReturnMemo> = object : Parcelable.Creator<CarReturnMemo> {
            // Reads the fields in the same order writeToParcel wrote them, so any change to one
            // side must be mirrored on the other or every later field misaligns.
            override fun createFromParcel(parcel: Parcel): CarReturnMemo = CarReturnMemo(
                id = parcel.readString()!!,
                carRentalId = parcel.readString()!!,
                photos = List(parcel.readInt()) { ImageFileDTO.CREATOR.createFromParcel(parcel) },
                memo = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CarReturnMemo?> = arrayOfNulls(size)
        }
    }
}
