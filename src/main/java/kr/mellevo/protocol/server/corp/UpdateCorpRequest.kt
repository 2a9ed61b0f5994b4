/*
 * Holds the optional fields of a corporate-profile update, each a nullable StringValue, and
 * supports kotlinx.serialization, Moshi and Android Parcelable. writeToParcel and
 * Creator.createFromParcel share a fixed field order, so the two must change together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * 법인 정보 업데이트 API
 *
 * @property zipcode 우편번호
 * @property address1 우편번호 주소
 * @property address2 상세 주소
 * @property contactNumber 법인 문의 전화번호
 * @property department 담당부서
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class UpdateCorpRequest(
    public val zipcode: StringValue? = null,
    public val address1: StringValue? = null,
    public val address2: StringValue? = null,
    public val contactNumber: StringValue? = null,
    public val department: StringValue? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * Each field is written as an Int flag, 0 for null and 1 for present, followed by the value's
     * own bytes only when it is present. For example, zipcode=null and address1=x start the stream
     * with 0, then 1, then x. Reordering or adding a field here without matching createFromParcel
     * shifts every later read.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        if (zipcode == null) out.writeInt(0) else { out.writeInt(1); zipcode.writeToParcel(out, flags) }
        if (address1 == null) out.writeInt(0) else { out.writeInt(1); address1.writeToParcel(out, flags) }
        if (address2 == null) out.writeInt(0) else { out.writeInt(1); address2.writeToParcel(out, flags) }
        if (contactNumber == null) out.writeInt(0) else { out.writeInt(1); contactNumber.writeToParcel(out, flags) }
        if (department == null) out.writeInt(0) else { out.writeInt(1); department.writeToParcel(out, flags) }
    }

    public class Creator : Parcelable.Creator<UpdateCorpRequest> {
        /**
         * Reads one flag per field in writeToParcel's order. A 0 yields null and consumes no
         * StringValue bytes.
         */
        public override fun createFromParcel(input: Parcel): UpdateCorpRequest = UpdateCorpRequest(
            zipcode = if (input.readInt() == 0) null else StringValue.CREATOR.createFromParcel(input),
            address1 = if (input.readInt() == 0) null else StringValue.CREATOR.createFromParcel(input),
            address2 = if (input.readInt() == 0) null else StringValue.CREATOR.createFromParcel(input),
            contactNumber = if (input.readInt() == 0) null else StringValue.CREATOR.createFromParcel(input),
            department = if (input.readInt() == 0) null else StringValue.CREATOR.createFromParcel(input),
        )

        public override fun newArray(size: Int): Array<UpdateCorpRequest?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateCorpRequest> = Creator()
    }
}
