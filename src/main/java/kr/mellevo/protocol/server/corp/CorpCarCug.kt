/*
 * CorpCarCug links an id and a corp id to a car CUG id, with an optional CarCompact, and can be
 * converted by kotlinx.serialization, Moshi and Android Parcel. writeToParcel and CREATOR must use
 * the same layout: three strings, then an int flag, then the car's own parcel data only when the
 * flag is 1.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.CarCompact
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CorpCarCug(
    val id: String,
    val corpId: String,
    val carCugId: String,
    val car: CarCompact? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(corpId)
        dest.writeString(carCugId)
        // The flag tells the reader whether car bytes follow; a null car writes just 0 and nothing
        // more.
        if (car == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            car.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpCarCug> = object : Parcelable.Creator<CorpCarCug> {
            // Reads fields in exactly the order writeToParcel wrote them; readString()!! throws
            // NullPointerException if a null string comes back.
            override fun createFromParcel(parcel: Parcel): CorpCarCug = CorpCarCug(
                id = parcel.readString()!!,
                corpId = parcel.readString()!!,
                carCugId = parcel.readString()!!,
                car = if (parcel.readInt() == 0) null else CarCompact.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<CorpCarCug?> = arrayOfNulls(size)
        }
    }
}
