/*
 * Holds the options for a photo-capture screen: the shot limit, export, guide image and text,
 * finish button text and colors, lens choice and flash. It is readable as JSON through a generated
 * Moshi adapter and through kotlinx serialization, and it can be sent across Android parcels
 * through a hand-written pair of methods. writeToParcel and Creator.createFromParcel must keep the
 * same field order and the same encoding. Booleans become ints, and each optional StringValue is
 * preceded by an int presence marker.
 */
package kr.mellevo.protocol.mobile.webbridge.photo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * @property limitCount Integer	사용자가 찍을 수 있는 사진 수 제한
 * @property exportToMedia Boolean
 * @property guideImageUri	사진 촬영화면에 나타나는 이미지
 * @property guideText	사진 촬영화면에 나타나는 가이드 텍스트
 * @property guideTextColor	가이드 텍스트 색상
 * @property finishText	촬영 종료 버튼에 표시되는 텍스트
 * @property finishTextColor	종료 버튼 텍스트 색상
 * @property isFrontCameraLens Boolean	사진 촬영 시 전면 카메라로 촬영할 지 여부
 * @property isFlashOn Boolean
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class TakePhotoParams(
    val limitCount: Int,
    val exportToMedia: Boolean,
    val guideImageUri: StringValue? = null,
    val guideText: StringValue? = null,
    val guideTextColor: StringValue? = null,
    val finishText: StringValue? = null,
    val finishTextColor: StringValue? = null,
    val isFrontCameraLens: Boolean,
    val isFlashOn: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that order, so adding, removing or reordering a field here must be mirrored there or every
     * later value shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(limitCount)
        out.writeInt(if (exportToMedia) 1 else 0)
        // A 0 marker means null and nothing follows; 1 means the StringValue's own parcel data
        // follows. For example, a null guideText and a set finishText write 0, then 1 plus its
        // data.
        if (guideImageUri == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guideImageUri.writeToParcel(out, flags)
        }
        if (guideText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guideText.writeToParcel(out, flags)
        }
        if (guideTextColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guideTextColor.writeToParcel(out, flags)
        }
        if (finishText == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            finishText.writeToParcel(out, flags)
        }
        if (finishTextColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            finishTextColor.writeToParcel(out, flags)
        }
        // Booleans are stored as ints; the reader treats any nonzero int as true.
        out.writeInt(if (isFrontCameraLens) 1 else 0)
        out.writeInt(if (isFlashOn) 1 else 0)
    }

    class Creator : Parcelable.Creator<TakePhotoParams> {
        /**
         * Constructor arguments are evaluated left to right, so the reads follow the write order:
         * limitCount, exportToMedia, five marker-guarded StringValues, then the two camera flags.
         */
        override fun createFromParcel(parcel: Parcel) = TakePhotoParams(
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TakePhotoParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TakePhotoParams> = Creator()
    }
}
