/*
 * Request object with no properties. Its parcel form is still a single int, which writeToParcel
 * writes and Creator reads and discards, so the two sides must stay paired. It is also annotated
 * for kotlinx serialization and Moshi adapter generation.
 */
package kr.mellevo.protocol.server.club

@proguard.annotation.KeepClassMembers
@kotlinx.serialization.Serializable
@com.squareup.moshi.JsonClass(generateAdapter = true)
class GetClubCouponsParams() : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(1) // marker value; the class has no properties to write
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GetClubCouponsParams> = Creator()
    }

    /**
     * If only one side drops the marker int, any values that follow in the same parcel are read
     * from the wrong position.
     */
    class Creator : android.os.Parcelable.Creator<GetClubCouponsParams> {
        override fun createFromParcel(parcel: android.os.Parcel): GetClubCouponsParams {
            parcel.readInt() // consume the marker written by writeToParcel
            // Each read produces a fresh instance, and because this is a plain class without an
            // equals override, two decoded instances compare unequal.
            return GetClubCouponsParams()
        }

        override fun newArray(size: Int): Array<GetClubCouponsParams?> {
            return arrayOfNulls(size)
        }
    }

}
