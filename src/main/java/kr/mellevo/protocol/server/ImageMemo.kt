/*
 * Pairs an optional image with a required memo text, and carries Moshi and kotlinx.serialization
 * annotations and Android Parcelable support. writeToParcel and Creator.createFromParcel must keep
 * the same field order: the image flag, then the image body if present, then the memo.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ImageMemo(
    val image: ImageFileDTO? = null,
    val memo: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an image follows
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        out.writeString(memo)
    }

    /**
     * Reads values back in exactly the order that writeToParcel wrote them. A null memo string
     * read from the parcel throws through the !! operator.
     */
    class Creator : Parcelable.Creator<ImageMemo> {
        override fun createFromParcel(parcel: Parcel) = ImageMemo(
            if (parcel.readInt() == 0) null else ImageFileDTO.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ImageMemo?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageMemo> = Creator()
    }
}
