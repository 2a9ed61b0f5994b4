/*
 * Holds a company's registration details and authorization status, and serializes it with Moshi,
 * with kotlinx and to an Android Parcel. An optional verification reference is stored as two
 * nullable fields. The derived Data value exposes at most one of them as a typed case, and the
 * secondary constructor splits a Data back into the two fields. writeToParcel and
 * Creator.createFromParcel must keep the same field order: eight strings, the status name, then a
 * presence flag before each optional value.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class OldCorp(
    val name: String,
    val corpNumber: String,
    val zipcode: String,
    val address1: String,
    val address2: String,
    val president: String,
    val businessCondition: String,
    val businessType: String,
    val authStatus: AuthStatus = AuthStatus.values()[0],
    val businessRegistrationUrl: StringValue? = null,
    val authFileKey: StringValue? = null
) : Parcelable {

    /**
     * Each case holds one value and reports null for the other, so callers can read both
     * properties without checking which case they have.
     */
    sealed class Data {
        open val businessRegistrationUrl: StringValue? get() = (this as? BusinessRegistrationUrl)?.businessRegistrationUrl
        open val authFileKey: StringValue? get() = (this as? AuthFileKey)?.authFileKey

        class BusinessRegistrationUrl(override val businessRegistrationUrl: StringValue) : Data() {
            override val authFileKey: Nothing? = null
        }

        class AuthFileKey(override val authFileKey: StringValue) : Data() {
            override val businessRegistrationUrl: Nothing? = null
        }
    }

    @KeepClassMembers
    enum class AuthStatus {
        /**
         * Declared first, so both constructors' values()[0] defaults resolve to this constant;
         * reordering the constants changes those defaults.
         */
        @DefaultEnumValue
        UNKNOWN_AUTH_STATUS,
        APPLY,
        COMPLETE,
        CANCEL
    }

    // The URL takes precedence over the file key when both are set.
    @Transient
    val data: Data? = (businessRegistrationUrl?.let { Data.BusinessRegistrationUrl(it) }) ?: (authFileKey?.let { Data.AuthFileKey(it) })

    /**
     * A null data leaves both fields null; a BusinessRegistrationUrl case fills only
     * businessRegistrationUrl, so the derived data property rebuilds the same case.
     */
    constructor(
        name: String,
        corpNumber: String,
        zipcode: String,
        address1: String,
        address2: String,
        president: String,
        businessCondition: String,
        businessType: String,
        authStatus: AuthStatus = AuthStatus.values()[0],
        data: Data? = null
    ) : this(
        name,
        corpNumber,
        zipcode,
        address1,
        address2,
        president,
        businessCondition,
        businessType,
        authStatus,
        data?.businessRegistrationUrl,
        data?.authFileKey
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeString(name)
        writeString(corpNumber)
        writeString(zipcode)
        writeString(address1)
        writeString(address2)
        writeString(president)
        writeString(businessCondition)
        writeString(businessType)
        // Written by name, so createFromParcel's valueOf throws IllegalArgumentException if the
        // reading side lacks that constant.
        writeString(authStatus.name)
        when (businessRegistrationUrl) {
            null -> writeInt(0)
            else -> {
                // The reader treats any non-zero flag as present and then reads the value at the
                // same position.
                writeInt(1)
                businessRegistrationUrl.writeToParcel(this, flags)
            }
        }
        when (authFileKey) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                authFileKey.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OldCorp> {

        override fun createFromParcel(parcel: Parcel): OldCorp = parcel.run {
            OldCorp(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                AuthStatus.valueOf(readString()),
                when (readInt()) {
                    0 -> null
                    else -> StringValue.CREATOR.createFromParcel(this)
                },
                when (readInt()) {
                    0 -> null
                    else -> StringValue.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<OldCorp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldCorp> = Creator()
    }
}
