/*
 * Makes a notification payload of an optional image, title and subtitle plus a required component
 * name and action URL transferable through Android parcels, and the annotations also expose it to
 * kotlinx.serialization and Moshi. writeToParcel and CREATOR must stay mirror images of each
 * other. Each optional field is written as a presence int followed by its nested parcel data, then
 * the two strings follow, in that fixed order.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class NotiMediumFullV4(
    val image: Image? = null,
    val title: Text? = null,
    val subTitle: Text? = null,
    val componentName: String,
    val actionUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes 0 for a null field, or 1 followed by the nested object's own parcel data. Changing
     * this order or this flag scheme breaks createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (subTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitle.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(componentName)
        dest.writeString(actionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotiMediumFullV4> = object : Parcelable.Creator<NotiMediumFullV4> {
            // Reads the presence flag before each optional field, in the same order as
            // writeToParcel. A null string for either required field throws NullPointerException
            // through the !! operator.
            override fun createFromParcel(parcel: Parcel): NotiMediumFullV4 = NotiMediumFullV4(
                image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                title = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                subTitle = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                componentName = parcel.readString()!!,
                actionUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<NotiMediumFullV4?> = arrayOfNulls(size)
        }
    }
}
