/*
 * Request payload that carries a single policyId string, set up for kotlinx serialization, a Moshi
 * generated adapter and Android Parcel transport. The parcel form is just that string, and Creator
 * reads it back in the same position that writeToParcel wrote it.
 */
package kr.mellevo.protocol.server.club

@proguard.annotation.KeepClassMembers
@kotlinx.serialization.Serializable
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class DownLoadClubCouponParams(
    val policyId: String
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(policyId)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DownLoadClubCouponParams> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<DownLoadClubCouponParams> {
        override fun createFromParcel(parcel: android.os.Parcel): DownLoadClubCouponParams {
            // The !! throws NullPointerException if the parcel holds a null string here, because
            // policyId cannot be null.
            return DownLoadClubCouponParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DownLoadClubCouponParams?> {
            return arrayOfNulls(size)
        }
    }

}
