/*
 * Holds one feedbackLogId string so a return-feedback result can pass between Android components
 * as a Parcelable and be mapped to JSON. writeToParcel and Creator.createFromParcel must stay in
 * step, writing and reading that single string in the same order.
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
data class SendReturnFeedbackResult(
    val feedbackLogId: String
) : Parcelable {
    class Creator : Parcelable.Creator<SendReturnFeedbackResult> {
        /**
         * The !! throws if the parcel holds null here, but writeToParcel writes the non-null
         * field.
         */
        override fun createFromParcel(parcel: Parcel): SendReturnFeedbackResult = SendReturnFeedbackResult(
            feedbackLogId = parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SendReturnFeedbackResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feedbackLogId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SendReturnFeedbackResult> = Creator()
    }
}
