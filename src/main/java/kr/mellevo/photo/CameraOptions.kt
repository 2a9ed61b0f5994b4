package kr.mellevo.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 카메라 옵션 모델
 *
 * @param limitCount 촬영 제한 수
 * @param exportLocation 사진 내보내기 위치
 * @param exportToMedia 사진 내보내기 Gallery Directory 여부
 * @param guideImageUri 사진 가이드 전면 이미지
 * @param guideText 사진 가이드 텍스트
 * @param guideTextColor 사진 가이드 텍스트 컬러
 * @param finishText 사진 촬영 완료 버튼 텍스트
 * @param finishTextColor 사진 촬영 완료 버튼 컬러
 * @param isFrontCameraLens 전면카메라 여부
 * @param isFlashOn 플래시 사용 여부
 */
data class CameraOptions(
    val limitCount: Int,
    val exportLocation: String,
    val exportToMedia: Boolean = false,
    val guideImageUri: Uri? = null,
    val guideText: String? = null,
    val guideTextColor: String = "#FFFFFF",
    val finishText: String? = null,
    val finishTextColor: String = "#FFFFFF",
    val isFrontCameraLens: Boolean = false,
    val isFlashOn: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Field order here must match the read order in createFromParcel exactly, because a Parcel has
     * no field names and any shift corrupts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limitCount)
        parcel.writeString(exportLocation)
        // Booleans go out as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (exportToMedia) 1 else 0)
        parcel.writeParcelable(guideImageUri, flags)
        parcel.writeString(guideText)
        parcel.writeString(guideTextColor)
        parcel.writeString(finishText)
        parcel.writeString(finishTextColor)
        parcel.writeInt(if (isFrontCameraLens) 1 else 0)
        parcel.writeInt(if (isFlashOn) 1 else 0)
    }

    /**
     * The Android Parcelable contract looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CameraOptions> {
        override fun createFromParcel(parcel: Parcel): CameraOptions {
            return CameraOptions(
                limitCount = parcel.readInt(),
                exportLocation = parcel.readString()!!,
                exportToMedia = parcel.readInt() != 0,
                guideImageUri = parcel.readParcelable(CameraOptions::class.java.classLoader),
                guideText = parcel.readString(),
                guideTextColor = parcel.readString()!!,
                finishText = parcel.readString(),
                finishTextColor = parcel.readString()!!,
                isFrontCameraLens = parcel.readInt() != 0,
                isFlashOn = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CameraOptions?> {
            return arrayOfNulls(size)
        }
    }
}
