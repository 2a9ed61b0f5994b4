/*
 * Holds an optional location plus an integer accuracy, and lets the pair travel through Android
 * Parcels as well as through the JSON and serialization annotations it carries.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MeasuredLocation(
    val location: Location? = null,
    val horizontalAccuracy: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel layout is a presence flag of 1 or 0, then the location's own data only if
        // present, then the accuracy; createFromParcel reads in exactly this order.
        if (location == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        dest.writeInt(horizontalAccuracy)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MeasuredLocation> {

            override fun createFromParcel(source: Parcel): MeasuredLocation = with(source) {
                MeasuredLocation(
                    if (readInt() == 0) null else Location.CREATOR.createFromParcel(this),
                    readInt()
                )
            }

            override fun newArray(size: Int): Array<MeasuredLocation?> = arrayOfNulls(size)
        }
    }
}
