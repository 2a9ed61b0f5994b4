/*
 * Holds one driver's license record: state, license class, number, issue and expiry dates and an
 * optional reason. It is marked for kotlinx serialization and Moshi, and implements Parcelable by
 * hand. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.annotate.DefaultEnumValue
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * state and type fall back to their UNKNOWN constants when not given, while the three strings are
 * required.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class DriverLicense(
    val state: State = State.UNKNOWN_STATE,
    val type: Type = Type.UNKNOWN_TYPE,
    val licenseNumber: String,
    val issueDate: String,
    val expirationDate: String,
    val reason: StringValue? = null
) : Parcelable {

    @KeepClassMembers
    enum class State {
        @DefaultEnumValue
        UNKNOWN_STATE,
        NOT_ENTERED,
        WAITING,
        APPROVED,
        NOT_REGISTERED,
        ERROR,
        RENEWAL,
        POSTPONED,
    }

    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
        CLASS_1_HEAVY,
        CLASS_1_REGULAR,
        CLASS_2_REGULAR,
    }

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums travel as their names, so valueOf on the read side throws IllegalArgumentException
        // if a constant is renamed between write and read.
        out.writeString(state.name)
        out.writeString(type.name)
        out.writeString(licenseNumber)
        out.writeString(issueDate)
        out.writeString(expirationDate)
        // An int flag precedes reason, 1 when a StringValue follows and 0 when it is null.
        if (reason != null) {
            out.writeInt(1)
            reason.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverLicense> = object : Parcelable.Creator<DriverLicense> {

            // The !! calls hold because every string written is non-null.
            override fun createFromParcel(`in`: Parcel) = DriverLicense(
                state = `in`.readString()!!.let(State::valueOf),
                type = `in`.readString()!!.let(Type::valueOf),
                licenseNumber = `in`.readString()!!,
                issueDate = `in`.readString()!!,
                expirationDate = `in`.readString()!!,
                reason = if (`in`.readInt() == 0) null else StringValue.CREATOR.createFromParcel(`in`)
            )

            override fun newArray(size: Int) = arrayOfNulls<DriverLicense>(size)

        }
    }
}
