/*
 * Holds one subscription regulation term (a title, optional description lines and an optional URL
 * value) and moves it through JSON and Android Parcels. writeToParcel and CREATOR must keep the
 * same order: title, description count, each description, then a 0/1 flag followed by the URL's
 * own parcel data.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class SubscriptionRegulationTerm(
    val title: String,
    val descriptions: List<String> = emptyList(),
    val url: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Writing the count first lets createFromParcel build the list with exactly that many
        // reads; an empty list writes 0 and no strings.
        dest.writeInt(descriptions.size)
        for (item in descriptions) {
            dest.writeString(item)
        }
        // The flag tells the reader whether URL data follows; 0 means null and nothing more is
        // written.
        if (url == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            url.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionRegulationTerm> = object : Parcelable.Creator<SubscriptionRegulationTerm> {
            override fun createFromParcel(parcel: Parcel): SubscriptionRegulationTerm = SubscriptionRegulationTerm(
                title = parcel.readString()!!,
                descriptions = List(parcel.readInt()) { parcel.readString()!! },
                url = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SubscriptionRegulationTerm?> = arrayOfNulls(size)
        }
    }
}
