/*
 * Describes a power-source level warning as a state, a message and a colour, serializable with
 * kotlinx.serialization, Moshi and Android Parcel. The parcel stores each enum by its name, so the
 * write order and the read order must match: state, message, then color.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PowerSourceLevelWarning(
    val state: State = State.HIDDEN,
    val message: String,
    val color: Color = Color.GREY,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeString(message)
        dest.writeString(color.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerSourceLevelWarning> = object : Parcelable.Creator<PowerSourceLevelWarning> {
            override fun createFromParcel(parcel: Parcel): PowerSourceLevelWarning = PowerSourceLevelWarning(
                state = State.valueOf(parcel.readString()!!),
                message = parcel.readString()!!,
                color = Color.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<PowerSourceLevelWarning?> = arrayOfNulls(size)
        }
    }

    @KeepClassMembers
    enum class State { @DefaultEnumValue HIDDEN, SHOW }

    @KeepClassMembers
    enum class Color { @DefaultEnumValue GREY, RED }
}
