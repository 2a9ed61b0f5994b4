/*
 * An empty request object for the credit balance query that can still be written to and read from
 * a Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public class GetCreditBalanceParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This one int, 1, is the object's entire parcel form. createFromParcel consumes exactly
        // one int, so the two must change together.
        out.writeInt(1)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetCreditBalanceParams> = Creator()
    }

    public class Creator : Parcelable.Creator<GetCreditBalanceParams> {
        override fun createFromParcel(parcel: Parcel): GetCreditBalanceParams {
            // Discards the int; since the class holds no state, a fresh instance is returned.
            parcel.readInt()
            return GetCreditBalanceParams()
        }

        override fun newArray(size: Int): Array<GetCreditBalanceParams?> = arrayOfNulls(size)
    }
}
