/*
 * Carries the parameters for opening an OCR screen, and moves them between Android components
 * through a Parcel; the annotations also let Moshi and kotlinx.serialization map it to and from
 * JSON. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order, passing them positionally to the constructor. Each nullable
 * wrapper field is preceded by an int presence flag, so writer and reader must stay in lockstep.
 * Adding, removing or reordering a field means changing both sides identically.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * OCR 화면을 열기 위한 파라미터 정보
 *
 * [ocrType] OCR 타입
 * [backgroundColor] 배경색상
 * [maskingImage] 마스킹에 사용할 이미지
 * [sourceImage] 원본 이미지
 * [imageBarrierStart] 이미지 시작 기준점
 * [imageBarrierEnd] 이미지 끝 기준점
 * [imageBarrierTop] 이미지 상단 기준점
 * [imageBarrierBottom] 이미지 하단 기준점
 * [topMessage] 상단 메시지
 * [bottomMessage] 하단 메시지
 * [messageColor] 메시지 색상
 * [snackBarMessage] 스낵바 메시지
 * [captureButtonText] 촬영 버튼 텍스트
 * [actionBarButtonText] 액션바 버튼 텍스트
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class OpenOcrParams(
	val ocrType: OcrType = OcrType.values()[0],
	val backgroundColor: String,
	val maskingImage: StringValue? = null,
	val sourceImage: StringValue? = null,
	val imageBarrierStart: Int32Value? = null,
	val imageBarrierEnd: Int32Value? = null,
	val imageBarrierTop: Int32Value? = null,
	val imageBarrierBottom: Int32Value? = null,
	val topMessage: StringValue? = null,
	val bottomMessage: StringValue? = null,
	val messageColor: String,
	val snackBarMessage: StringValue? = null,
	val captureButtonText: String,
	val actionBarButtonText: StringValue? = null
) : Parcelable {
	/**
	 * Returns 0, declaring no special contents such as file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The enum is stored by its name and restored with valueOf, so renaming a constant breaks
		// reading parcels written under the old name, and an unknown name throws.
		parcel.writeString(ocrType.name)
		parcel.writeString(backgroundColor)
		// A 0 flag marks an absent value, and a 1 is followed by the wrapper's own fields. For
		// example, a null maskingImage with a present sourceImage writes 0, then 1 and the
		// sourceImage fields.
		if (maskingImage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			maskingImage.writeToParcel(parcel, flags)
		}
		if (sourceImage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			sourceImage.writeToParcel(parcel, flags)
		}
		if (imageBarrierStart == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			imageBarrierStart.writeToParcel(parcel, flags)
		}
		if (imageBarrierEnd == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			imageBarrierEnd.writeToParcel(parcel, flags)
		}
		if (imageBarrierTop == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			imageBarrierTop.writeToParcel(parcel, flags)
		}
		if (imageBarrierBottom == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			imageBarrierBottom.writeToParcel(parcel, flags)
		}
		if (topMessage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			topMessage.writeToParcel(parcel, flags)
		}
		if (bottomMessage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bottomMessage.writeToParcel(parcel, flags)
		}
		// Required strings carry no flag and sit between the flagged fields, in the constructor's
		// positional order.
		parcel.writeString(messageColor)
		if (snackBarMessage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			snackBarMessage.writeToParcel(parcel, flags)
		}
		parcel.writeString(captureButtonText)
		if (actionBarButtonText == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			actionBarButtonText.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<OpenOcrParams> {
		/**
		 * Kotlin evaluates arguments left to right, so each readInt and readString consumes the
		 * parcel in the order writeToParcel wrote it. The !! calls throw if a required string
		 * comes back null.
		 */
		override fun createFromParcel(parcel: Parcel): OpenOcrParams = OpenOcrParams(
			OcrType.valueOf(parcel.readString()!!),
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
		)

		/**
		 * Supplies the empty array that is filled when an array of this type is unparcelled.
		 */
		override fun newArray(size: Int): Array<OpenOcrParams?> = arrayOfNulls(size)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
		 * machinery looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<OpenOcrParams> = Creator()
	}
}
