/*
 * Holds an owner's pairing preference (an optional member, a point value, email, phone and an
 * optional terms agreement) and moves it through kotlinx serialization, Moshi and Android parcels.
 * writeToParcel and CREATOR must use the same field order: a 0/1 presence int before each nullable
 * nested object, then the point, email and phone.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class OwnerPreference(
    val owner: Member? = null,
    val ownerPoint: Int,
    val email: String,
    val phone: String,
    val termsAgreement: OwnerTermsAgreement? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone stands for null. A 1 is followed by the member's own parcel data, and the
        // reader checks this flag before calling Member.CREATOR.
        if (owner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owner.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(ownerPoint)
        dest.writeString(email)
        dest.writeString(phone)
        if (termsAgreement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            termsAgreement.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerPreference> = object : Parcelable.Creator<OwnerPreference> {
            // Arguments are evaluated in order, so each readInt or readString takes the next value
            // written above. A null email or phone in the parcel throws at the !! assertion.
            override fun createFromParcel(parcel: Parcel): OwnerPreference = OwnerPreference(
                owner = if (parcel.readInt() == 0) null else Member.CREATOR.createFromParcel(parcel),
                ownerPoint = parcel.readInt(),
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                termsAgreement = if (parcel.readInt() == 0) null else OwnerTermsAgreement.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<OwnerPreference?> = arrayOfNulls(size)
        }
    }
}
