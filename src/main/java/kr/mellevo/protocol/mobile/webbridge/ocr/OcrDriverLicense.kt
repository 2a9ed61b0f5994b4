/*
 * Holds six optional text fields from a driver's licence OCR result and can be sent between
 * Android components as a Parcel. writeToParcel writes the fields in declaration order. Each field
 * is written as an int presence flag, and when the flag is 1 the field's own parcel data follows.
 * Creator.createFromParcel reads the fields back in exactly that order. Adding, removing or
 * reordering a property must be done in both places at once, or every later read will be
 * misaligned.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class OcrDriverLicense(
    val type: StringValue? = null,
    val local: StringValue? = null,
    val driverLicenseNumber: StringValue? = null,
    val idCardNumber: StringValue? = null,
    val issueDate: StringValue? = null,
    val renewalDate: StringValue? = null,
) : Parcelable {
    /**
     * A null field costs a single int. For example, with only issueDate set, the parcel holds 0,
     * 0, 0, 0, 1, the issueDate data, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
        if (local == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            local.writeToParcel(out, flags)
        }
        if (driverLicenseNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            driverLicenseNumber.writeToParcel(out, flags)
        }
        if (idCardNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            idCardNumber.writeToParcel(out, flags)
        }
        if (issueDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            issueDate.writeToParcel(out, flags)
        }
        if (renewalDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            renewalDate.writeToParcel(out, flags)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrDriverLicense> = Creator()
    }

    class Creator : Parcelable.Creator<OcrDriverLicense> {
        /**
         * Each run block reads the presence int first. A 0 yields null and reads no StringValue
         * data, which mirrors the layout writeToParcel produces.
         */
        override fun createFromParcel(parcel: Parcel): OcrDriverLicense {
            return OcrDriverLicense(
                type = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
                local = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
                driverLicenseNumber = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
                idCardNumber = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
                issueDate = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
                renewalDate = parcel.run { if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this) },
            )
        }

        /**
         * Every slot in the new array starts out null.
         */
        override fun newArray(size: Int): Array<OcrDriverLicense?> {
            return arrayOfNulls(size)
        }
    }
}
