/*
 * Carries an error code, message and string map through Moshi JSON, kotlinx serialization and
 * Android parcels. The parcel form is written by hand, and CREATOR must read fields back in
 * exactly the order writeToParcel writes them: code, message, count, then key-value pairs.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class ErrorDTO(
    public val code: ErrorCode = ErrorCode.UNKNOWN,
    public val message: String,
    public val extra: Map<String, String> = emptyMap(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, so renaming a constant changes the
        // parcel form.
        dest.writeString(code.name)
        dest.writeString(message)
        // The count comes first so the reader knows how many pairs follow; an empty map writes
        // only 0.
        dest.writeInt(extra.size)
        for ((key, value) in extra) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDTO> = object : Parcelable.Creator<ErrorDTO> {
            override fun createFromParcel(parcel: Parcel): ErrorDTO = ErrorDTO(
                code = ErrorCode.valueOf(parcel.readString()!!),
                message = parcel.readString()!!,
                extra = LinkedHashMap<String, String>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) } },
            )

            override fun newArray(size: Int): Array<ErrorDTO?> = arrayOfNulls(size)
        }
    }


    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    @Parcelize
    public data class ExtraEntry(
        public val key: String,
        public val value: String,
    ) : Parcelable
}
