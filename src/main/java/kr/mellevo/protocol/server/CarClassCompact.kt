/*
 * CarClassCompact carries an id, name, model and a list of CarClassAttribute values, and can be
 * serialized with kotlinx.serialization, Moshi or an Android Parcel. writeToParcel and CREATOR
 * must agree on field order: three strings, then an attribute count, then each attribute.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarClassCompact(
    val id: String,
    val name: String,
    val model: String,
    val attribute: List<CarClassAttribute> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(model)
        // The count goes ahead of the items so createFromParcel knows how many attributes to read
        // back.
        dest.writeInt(attribute.size)
        for (item in attribute) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarClassCompact> = object : Parcelable.Creator<CarClassCompact> {
            // Reads in the same order writeToParcel wrote; for example, a stored count of 2 makes
            // List call CarClassAttribute.CREATOR twice on the same parcel.
            override fun createFromParcel(parcel: Parcel): CarClassCompact = CarClassCompact(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                model = parcel.readString()!!,
                attribute = List(parcel.readInt()) { CarClassAttribute.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CarClassCompact?> = arrayOfNulls(size)
        }
    }
}
