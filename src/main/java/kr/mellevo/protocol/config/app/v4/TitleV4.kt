/*
 * Holds an optional title text and implements Parcelable by hand. writeToParcel writes a 0 or 1
 * presence flag before the text, and CREATOR reads that flag back to choose between null and
 * Text.CREATOR. Both sides must keep the same order.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class TitleV4(
    val text: Text? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (text == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            text.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleV4> = object : Parcelable.Creator<TitleV4> {
            override fun createFromParcel(parcel: Parcel): TitleV4 = TitleV4(
                text = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
            )

            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<TitleV4?> = arrayOfNulls(size)
        }
    }
}
