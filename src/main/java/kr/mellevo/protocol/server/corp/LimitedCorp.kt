/*
 * Holds a corporation's identity, address, approval policy and allowed domains as an immutable
 * value that can be turned into JSON through Moshi or kotlinx.serialization and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * nine fields in the same order, since a Parcel carries no field names.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class LimitedCorp(
    val id: String,
    val name: String,
    val corpNumber: String,
    val zipcode: String,
    val address1: String,
    val address2: String,
    val approvalPolicy: ApprovalPolicy = ApprovalPolicy.values()[0],
    val allowedDomains: List<String> = listOf(),
    val oneselfIdentityKey: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitedCorp> = Creator()
    }

    class Creator : Parcelable.Creator<LimitedCorp> {
        /**
         * Each read is forced non-null with !!, so a null string in the parcel throws instead of
         * producing a LimitedCorp.
         */
        override fun createFromParcel(source: Parcel): LimitedCorp = LimitedCorp(
            id = source.readString()!!,
            name = source.readString()!!,
            corpNumber = source.readString()!!,
            zipcode = source.readString()!!,
            address1 = source.readString()!!,
            address2 = source.readString()!!,
            approvalPolicy = ApprovalPolicy.valueOf(source.readString()!!),
            allowedDomains = source.createStringArrayList()!!,
            oneselfIdentityKey = source.readString()!!
        )

        override fun newArray(size: Int): Array<LimitedCorp?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(name)
        writeString(corpNumber)
        writeString(zipcode)
        writeString(address1)
        writeString(address2)
        // Stored by constant name, so createFromParcel's valueOf throws if the receiving side
        // lacks that constant.
        writeString(approvalPolicy.name)
        writeStringList(allowedDomains)
        writeString(oneselfIdentityKey)
    }
}
