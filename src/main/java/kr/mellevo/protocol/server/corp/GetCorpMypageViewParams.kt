/*
 * Request parameters with no properties. Parcelable support writes and reads one placeholder int
 * so that both sides stay in step.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public class GetCorpMypageViewParams : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int back and discards it. Removing either side
        // alone would shift the parcel position for anything read afterwards.
        out.writeInt(1)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetCorpMypageViewParams> = object : Parcelable.Creator<GetCorpMypageViewParams
                > {
            public override fun createFromParcel(parcel: Parcel): GetCorpMypageViewParams {
                parcel.readInt()
                return GetCorpMypageViewParams()
            }

            public override fun newArray(size: Int): Array<GetCorpMypageViewParams?> =
                    arrayOfNulls<GetCorpMypageViewParams>(size)
        }
    }
}
