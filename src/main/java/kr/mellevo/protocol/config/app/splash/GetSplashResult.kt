/*
 * Holds lists of image and Lottie splash entries, both empty by default, and flattens them into a
 * Parcel as two length-prefixed runs. Each element is written by its own writeToParcel and read
 * back through its type's CREATOR. Element layouts must match between those two.
 */
package kr.mellevo.protocol.config.app.splash

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetSplashResult(
    val imageSplash: List<ImageSplash> = listOf(),
    val lottieSplash: List<LottieSplash> = listOf()
) : Parcelable {
    override fun describeContents() = 0

    // Each list is written as its size followed by the elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageSplash.size)
        imageSplash.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(lottieSplash.size)
        lottieSplash.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<GetSplashResult> {
        /**
         * Reads must follow writeToParcel's order exactly: image count, image elements, lottie
         * count, lottie elements. For example, one image and two lotties give 1, image, 2, lottie,
         * lottie.
         */
        override fun createFromParcel(source: Parcel): GetSplashResult {
            val imageCount = source.readInt()
            // The count sets the initial capacity. A count of 0 gives an empty list, and repeat
            // then runs zero times.
            val imageSplash = ArrayList<ImageSplash>(imageCount)
            repeat(imageCount) { imageSplash.add(ImageSplash.CREATOR.createFromParcel(source)) }
            val lottieCount = source.readInt()
            val lottieSplash = ArrayList<LottieSplash>(lottieCount)
            repeat(lottieCount) { lottieSplash.add(LottieSplash.CREATOR.createFromParcel(source)) }
            return GetSplashResult(imageSplash, lottieSplash)
        }

        override fun newArray(size: Int) = arrayOfNulls<GetSplashResult?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSplashResult> = Creator()
    }
}
