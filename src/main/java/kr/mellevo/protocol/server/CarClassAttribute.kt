/*
 * Data class holding one CarClassAttributeName that can be used with kotlinx.serialization, Moshi
 * and Android Parcel. Its default name is values()[0], which is UNKNOWN_CAR_CLASS_ATTRIBUTE_NAME.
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
data class CarClassAttribute(
    val name: CarClassAttributeName = CarClassAttributeName.values()[0],
) : Parcelable {
    public companion object {
        /**
         * Android finds the creator through a static field named CREATOR.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<CarClassAttribute> = Creator()
    }

    public class Creator : Parcelable.Creator<CarClassAttribute> {
        /**
         * Reads back the constant name stored by writeToParcel. valueOf throws for a name this
         * enum lacks, and !! throws if the string is null.
         */
        public override fun createFromParcel(parcel: Parcel): CarClassAttribute = CarClassAttribute(
			name = CarClassAttributeName.valueOf(parcel.readString()!!),
		)

        public override fun newArray(size: Int): Array<CarClassAttribute?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
		dest.writeString(name.name)
	}
}
