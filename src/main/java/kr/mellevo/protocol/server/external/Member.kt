/*
 * Holds one member record that can go to and from JSON through Moshi or kotlinx.serialization, and
 * between Android components as a Parcelable. The parcel path runs from writeToParcel to
 * Creator.createFromParcel, and the two must keep the same field order: five strings, then the
 * State and Level names, then two booleans written as ints.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Member(
    val memberId: String,
    val userId: String,
    val name: String,
    val email: String,
    val phone: String,
    val state: State = State.SEMI,
    val level: Level = Level.INACTIVE,
    val isDormant: Boolean,
    val inBlockList: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = Creator()
    }

    class Creator : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            // Reads fields in exactly the order writeToParcel wrote them. A null string, or an
            // enum name not found in State or Level, throws rather than falling back to the
            // defaults.
            return Member(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    State.valueOf(parcel.readString()!!),
                    Level.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }

    @KeepClassMembers
    enum class State {

        @DefaultEnumValue
        SEMI,

        SO
    }

    @KeepClassMembers
    enum class Level {

        @DefaultEnumValue
        INACTIVE,

        ACTIVE,

        UNPAID
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberId)
        out.writeString(userId)
        out.writeString(name)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(state.name)
        out.writeString(level.name)
        // Writes 1 for true and 0 for false; the reader treats any nonzero int as true.
        out.writeInt(if (isDormant) 1 else 0)
        out.writeInt(if (inBlockList) 1 else 0)
    }
}
