/*
 * Holds a payment authentication result: an optional WebAuthentication with a URL and
 * payAuthToken. Both levels are made Parcelable by hand. The outer parcel writes an int presence
 * flag before the nested fields. Each CREATOR reads values back in exactly the order its
 * writeToParcel wrote them.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetPaymentAuthenticationResult(
    val webAuthentication: WebAuthentication? = null,
) : Parcelable {

    @KeepClassMembers
    @Serializable
    @JsonClass(generateAdapter = true)
    data class WebAuthentication(
        val url : String,
        val payAuthToken : String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // Read order in CREATOR must match this order: url first, then payAuthToken.
                writeString(url)
                writeString(payAuthToken)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WebAuthentication> = object : Parcelable.Creator<WebAuthentication> {
                override fun createFromParcel(`in`: Parcel) = with(`in`) {
                    WebAuthentication(
                        url = readString()!!,
                        payAuthToken = readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<WebAuthentication?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Presence flag precedes the nullable nested value
            if (webAuthentication == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested fields follow the flag in the same parcel, so a reader must consume
                // the flag before calling WebAuthentication.CREATOR.
                webAuthentication.writeToParcel(out, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentAuthenticationResult> = object : Parcelable.Creator<GetPaymentAuthenticationResult> {
            override fun createFromParcel(`in`: Parcel) = with(`in`) {
                // Any nonzero flag counts as present, and the nested reader continues from the
                // current position in the same parcel.
                GetPaymentAuthenticationResult(
                    webAuthentication = if (readInt() == 0) null else WebAuthentication.CREATOR.createFromParcel(`in`),
                )
            }

            override fun newArray(size: Int): Array<GetPaymentAuthenticationResult?> = arrayOfNulls(size)
        }
    }
}
