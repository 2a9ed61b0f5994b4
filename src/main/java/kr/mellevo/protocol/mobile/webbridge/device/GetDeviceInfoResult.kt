/*
 * Holds a description of the device and app: model, emulator flag, OS and version, four optional
 * StringValue tokens, app version name and phone numbers. It can be converted to and from JSON
 * through Moshi or kotlinx.serialization, and sent as an Android Parcel. writeToParcel and
 * Creator.createFromParcel use the same fixed field order. Each nullable token is preceded by an
 * int flag that tells the reader whether a StringValue follows.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * When absent, os defaults to the first declared MobileOs entry, phoneNumbers to an empty list and
 * each token to null.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetDeviceInfoResult(
    /*
    디바이스 모델명
     */
    val model: String,

    val isEmulator: Boolean,

    val os: MobileOs = MobileOs.entries[0],
    val osVersion: String,

    val fcmToken : StringValue? = null,
    val apnsToken: StringValue? = null,

    val advertisingId: StringValue? = null,
    val idfa         : StringValue? = null,

    val appVersionName: String,

    val phoneNumbers: List<String> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeviceInfoResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetDeviceInfoResult> {
        override fun createFromParcel(parcel: Parcel): GetDeviceInfoResult {
            // Reads must mirror writeToParcel's order exactly. A null string fails at the !!, and
            // valueOf throws if the enum name is unknown.
            return GetDeviceInfoResult(
                model = parcel.readString()!!,
                isEmulator = parcel.readInt() != 0,
                os = MobileOs.valueOf(parcel.readString()!!),
                osVersion = parcel.readString()!!,
                fcmToken = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null,
                apnsToken = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null,
                advertisingId = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null,
                idfa = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null,
                appVersionName = parcel.readString()!!,
                phoneNumbers = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<GetDeviceInfoResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(model)
        out.writeInt(if (isEmulator) 1 else 0)
        // Writing the name rather than the ordinal means renaming an entry breaks reading old
        // parcels, but reordering entries does not.
        out.writeString(os.name)
        out.writeString(osVersion)
        // 1 means a StringValue follows, 0 means null, matching the reader's readInt check.
        if (fcmToken != null) {
            out.writeInt(1)
            fcmToken.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (apnsToken != null) {
            out.writeInt(1)
            apnsToken.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (advertisingId != null) {
            out.writeInt(1)
            advertisingId.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (idfa != null) {
            out.writeInt(1)
            idfa.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(appVersionName)
        // Paired with createStringArrayList, so an empty list reads back as an empty list.
        out.writeStringList(phoneNumbers)
    }
}
