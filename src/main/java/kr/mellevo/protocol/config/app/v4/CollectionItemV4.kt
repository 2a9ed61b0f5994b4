/*
 * A collection entry with an optional image, title, subtitle, tag and block flag, plus a required
 * componentName and actionUrl. It is annotated for JSON through Moshi and kotlinx.serialization,
 * and it can be passed as an Android Parcel. writeToParcel and CREATOR must handle the fields in
 * the same order: image, title, subTitle, tag, componentName, actionUrl, blockAccess. Each
 * nullable nested value except tag is preceded by an int presence flag.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class CollectionItemV4(
    val image: kr.mellevo.protocol.config.app.Image? = null,

    val title: Text? = null,

    val subTitle: Text? = null,

    val tag: TagV4? = null,

    val componentName: String,

    val actionUrl: String,

    val blockAccess: BoolValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks null. 1 means the Image's own parcel data follows, and createFromParcel reads
        // this flag before deciding whether to read it.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (subTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTitle.let {
                it.writeToParcel(dest, flags)
            }
        }
        // writeParcelable records null and the concrete class itself, so tag needs no presence
        // flag. It is read back with TagV4's class loader.
        dest.writeParcelable(tag, flags)
        // Both strings are required; reading them uses !!, so a parcel holding null here throws on
        // read.
        dest.writeString(componentName)
        dest.writeString(actionUrl)
        if (blockAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            blockAccess.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionItemV4> = object : Parcelable.Creator<CollectionItemV4> {
            // Kotlin evaluates named arguments in the order they are written, so this argument
            // order must mirror writeToParcel.
            override fun createFromParcel(parcel: Parcel): CollectionItemV4 = CollectionItemV4(
                image = if (parcel.readInt() == 0) null else kr.mellevo.protocol.config.app.Image.CREATOR.createFromParcel(parcel),
                title = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                subTitle = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                tag = parcel.readParcelable<TagV4>(TagV4::class.java.classLoader),
                componentName = parcel.readString()!!,
                actionUrl = parcel.readString()!!,
                blockAccess = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
            )

            // Gives the Parcelable framework an array of nulls of the requested size.
            override fun newArray(size: Int): Array<CollectionItemV4?> = arrayOfNulls(size)
        }
    }
}
