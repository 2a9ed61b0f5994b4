/*
 * Holds an advice message with a title and a type, readable from JSON and able to cross an Android
 * Parcel. The Parcel code writes and reads the fields in one fixed order: message, then title,
 * then the type's name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarReturnAdviceTask(
    val message: String,
    val title: String,
    val type: Type = Type.values()[0],
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(title)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReturnAdviceTask> = object : Parcelable.Creator<CarReturnAdviceTask> {
            // Reads the fields in the order writeToParcel wrote them. A null string makes !!
            // throw, and an unknown type name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): CarReturnAdviceTask = CarReturnAdviceTask(
                message = parcel.readString()!!,
                title = parcel.readString()!!,
                type = Type.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<CarReturnAdviceTask?> = arrayOfNulls(size)
        }
    }

    @KeepClassMembers
    enum class Type {
        /**
         * NORMAL is declared first, so the constructor default Type.values()[0] picks it.
         */
        @DefaultEnumValue
        NORMAL, INSUFFICIENT_CHARGE,
    }
}
