/*
 * Holds one member's record in a form that Moshi, kotlinx.serialization and Android parcels can
 * all carry. writeToParcel writes every field in a fixed order, and CREATOR reads them back in
 * exactly that order. A change to one side therefore needs the same change on the other. Nullable
 * nested objects get a leading 0/1 flag, enums travel by name, and the attribute list travels as a
 * count followed by names.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass


import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.license.DriverLicense
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class Member(
    val userId: String,
    val name: String,
    val profileImageUrl: StringValue? = null,
    val phoneNumber: String,
    val driverLicense: DriverLicense? = null,
    val memberType: MemberType = MemberType.values()[0],
    val marketingAgreements: MarketingAgreements? = null,
    val attributes: List<MemberAttributeType> = emptyList(),
    val id: String,
    val email: String,
    val memberLevel: MemberLevel = MemberLevel.values()[0]
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        // A 0 flag means absent, and the reader then skips the nested CREATOR call; 1 means the
        // object's own fields follow.
        if (profileImageUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profileImageUrl.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(phoneNumber)
        if (driverLicense == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            driverLicense.let {
                it.writeToParcel(dest, flags)
            }
        }
        // Stored by name, so on reading, valueOf throws IllegalArgumentException if the reading
        // side lacks that constant.
        dest.writeString(memberType.name)
        if (marketingAgreements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            marketingAgreements.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The count comes first so that List(size) on the read side knows how many names to
        // consume; [SOSTAR] writes 1, then "SOSTAR".
        dest.writeInt(attributes.size)
        for (item in attributes) {
            dest.writeString(item.name)
        }
        dest.writeString(id)
        dest.writeString(email)
        dest.writeString(memberLevel.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
            // Each !! throws NullPointerException if a required string reads back as null.
            override fun createFromParcel(parcel: Parcel): Member = Member(
                userId = parcel.readString()!!,
                name = parcel.readString()!!,
                profileImageUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                phoneNumber = parcel.readString()!!,
                driverLicense = if (parcel.readInt() == 0) null else DriverLicense.CREATOR.createFromParcel(parcel),
                memberType = MemberType.valueOf(parcel.readString()!!),
                marketingAgreements = if (parcel.readInt() == 0) null else MarketingAgreements.CREATOR.createFromParcel(parcel),
                attributes = List(parcel.readInt()) { MemberAttributeType.valueOf(parcel.readString()!!) },
                id = parcel.readString()!!,
                email = parcel.readString()!!,
                memberLevel = MemberLevel.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
        }
    }
}
