/*
 * Holds a question message plus two optional follow-up CarReturnTask values, and implements
 * Parcelable by hand. writeToParcel writes the message, then a presence flag for each optional
 * task, followed by that task's own parcel data when the task is present. The Creator reads the
 * same sequence back, so the write and read orders must always change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 반납 위치 관련 질문에서 사용되는 데이터.
 *
 * @property message 메세지.
 * @property positive 긍정 이벤트를 받았을 때 실행 시킬 작업들.
 * @property negative 부정 이벤트를 받았을 때 실행 시킬 작업들.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReturnLocationQuestionTask(
  val message: String,
  val positive: CarReturnTask? = null,
  val negative: CarReturnTask? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(message)
    // A 0 or 1 marker before each task tells the reader whether task data follows; with positive
    // set and negative null, the parcel holds the message, 1, positive's data, then 0.
    if (positive == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      positive.writeToParcel(dest, flags)
    }

    if (negative == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      negative.writeToParcel(dest, flags)
    }
  }

  class Creator : Parcelable.Creator<ReturnLocationQuestionTask> {
    override fun createFromParcel(source: Parcel): ReturnLocationQuestionTask {
      // Named arguments are evaluated in source order, which matches the write order;
      // readString()!! throws if the parcel yields a null message.
      return ReturnLocationQuestionTask(
        message = source.readString()!!,
        positive = if (source.readInt() == 0) null else CarReturnTask.CREATOR.createFromParcel(source),
        negative = if (source.readInt() == 0) null else CarReturnTask.CREATOR.createFromParcel(source)
      )
    }

    override fun newArray(size: Int): Array<ReturnLocationQuestionTask?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnLocationQuestionTask> = Creator()
  }
}
