/*
 * Carries a member's business profile so it can be serialized through kotlinx.serialization and
 * Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores values by position and not by name. Each nullable nested object is preceded by an int
 * flag, and type travels as its enum name.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.corp.CorpCompactView

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BusinessProfile(
    val id: String,
    val paymentCard: PaymentCard? = null,
    val email: String,
    val autoSendEmail: Boolean,
    val corpCompactView: CorpCompactView? = null,
    val type: Type = Type.UNKNOWN_PROFILE_TYPE,
    val memberName: String,
    val phone: String
) : Parcelable {

    @KeepClassMembers
    enum class Type { @DefaultEnumValue UNKNOWN_PROFILE_TYPE, INDIVIDUAL, CORPORATION }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            // Flag 0 means null and nothing follows; flag 1 means the card's own parcel data
            // follows, matching the readInt check in createFromParcel.
            if (this@BusinessProfile.paymentCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@BusinessProfile.paymentCard.writeToParcel(this, flags)
            }
            writeString(email)
            // Boolean stored as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (autoSendEmail) 1 else 0)
            if (this@BusinessProfile.corpCompactView == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@BusinessProfile.corpCompactView.writeToParcel(this, flags)
            }
            // Stored by constant name, so Type.valueOf on the reading side throws if the name is
            // unknown there.
            writeString(type.name)
            writeString(memberName)
            writeString(phone)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProfile> = object : Parcelable.Creator<BusinessProfile> {
            override fun createFromParcel(source: Parcel): BusinessProfile {
                return source.run {
                    // Named arguments still run left to right, keeping reads in write order.
                    BusinessProfile(
                        id = readString()!!,
                        paymentCard = if (readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(this),
                        email = readString()!!,
                        autoSendEmail = readInt() != 0,
                        corpCompactView = if (readInt() == 0) null else CorpCompactView.CREATOR.createFromParcel(this),
                        type = Type.valueOf(readString()!!),
                        memberName = readString()!!,
                        phone = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<BusinessProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
