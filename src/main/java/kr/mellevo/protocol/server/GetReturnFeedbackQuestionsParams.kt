/*
 * A value with no fields that can still be parceled, read from JSON and serialized.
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
class GetReturnFeedbackQuestionsParams : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        // A constant 1 is written so the parcel holds a value. createFromParcel reads it back so
        // the read position stays matched with what was written.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReturnFeedbackQuestionsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetReturnFeedbackQuestionsParams> {
        override fun createFromParcel(parcel: Parcel): GetReturnFeedbackQuestionsParams {
            parcel.readInt()
            return GetReturnFeedbackQuestionsParams()
        }

        override fun newArray(size: Int): Array<GetReturnFeedbackQuestionsParams?> {
            return arrayOfNulls(size)
        }
    }
}
