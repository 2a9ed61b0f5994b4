/*
 * Holds a list of FeedbackQuestion values and can travel as JSON or through an Android Parcel. The
 * parcel form is a count followed by each question in list order, and CREATOR reads it back in
 * exactly that order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetReturnFeedbackQuestionsResult(
    val feedbackQuestions: List<FeedbackQuestion> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so that createFromParcel knows how many questions to read; an empty
        // list writes only 0.
        out.writeInt(feedbackQuestions.size)
        for (v in feedbackQuestions) {
            v.writeToParcel(out, flags)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GetReturnFeedbackQuestionsResult> = object : Parcelable.Creator<GetReturnFeedbackQuestionsResult> {
            override fun createFromParcel(parcel: Parcel): GetReturnFeedbackQuestionsResult = GetReturnFeedbackQuestionsResult(
                feedbackQuestions = (0 until parcel.readInt()).map {
                    FeedbackQuestion.CREATOR.createFromParcel(parcel)
                }.toList()
            )
            override fun newArray(size: Int): Array<GetReturnFeedbackQuestionsResult?> = arrayOfNulls(size)
        }
    }
}
