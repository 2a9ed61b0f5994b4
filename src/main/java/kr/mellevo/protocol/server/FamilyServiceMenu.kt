/*
 * Holds one server-sent family service menu entry, with title, subtitle, two image URLs, a link, a
 * logging title and an optional badge and alert. The annotations let kotlinx.serialization and
 * Moshi build it from JSON, and Parcelable lets it move between Android components. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class FamilyServiceMenu(
    val title: String,
    val subtitle: String,
    val smallImageUrl: String,
    val largeImageUrl: String,
    val badge: Badge? = null,
    val link: String,
    val loggingTitle: String,
    val alert: Alert? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(smallImageUrl)
        dest.writeString(largeImageUrl)
        dest.writeParcelable(badge, flags)
        dest.writeString(link)
        dest.writeString(loggingTitle)
        // The alert is preceded by a 0/1 presence flag, so the reader checks that int before
        // calling Alert.CREATOR. The badge relies on writeParcelable's own null handling instead.
        if (alert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alert.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyServiceMenu> = object : Parcelable.Creator<FamilyServiceMenu> {
            override fun createFromParcel(parcel: Parcel): FamilyServiceMenu = FamilyServiceMenu(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                smallImageUrl = parcel.readString()!!,
                largeImageUrl = parcel.readString()!!,
                badge = parcel.readParcelable<Badge>(Badge::class.java.classLoader),
                link = parcel.readString()!!,
                loggingTitle = parcel.readString()!!,
                alert = if (parcel.readInt() == 0) null else Alert.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<FamilyServiceMenu?> = arrayOfNulls(size)
        }
    }
}
