/*
 * IssueCasperEventCouponParams is a request parameter type with no properties, so serializing it
 * through Moshi, kotlinx.serialization or an Android Parcel carries no data beyond a single int in
 * the parcel case.
 */
package kr.mellevo.protocol.server

@kotlinx.serialization.Serializable
@proguard.annotation.KeepClassMembers
@com.squareup.moshi.JsonClass(generateAdapter = true)
public class IssueCasperEventCouponParams() : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The entire parcel payload is one int, 1, so createFromParcel must read back exactly one
        // int.
        parcel.writeInt(1)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR = object : android.os.Parcelable.Creator<IssueCasperEventCouponParams> {

            override fun createFromParcel(parcel: android.os.Parcel): IssueCasperEventCouponParams {
                // The value is discarded, but reading it keeps the parcel position in step with
                // what writeToParcel wrote.
                parcel.readInt()
                return IssueCasperEventCouponParams()
            }

            override fun newArray(size: Int): kotlin.Array<IssueCasperEventCouponParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
