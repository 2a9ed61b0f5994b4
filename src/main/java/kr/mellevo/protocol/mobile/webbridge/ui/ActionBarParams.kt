/*
 * Describes an action bar's visibility, optional back function and title, and a list of retention
 * site strings, parceled field by field.
 */
package kr.mellevo.protocol.mobile.webbridge.ui

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ActionBarParams(
    val visible: Boolean,
    val backFunction: StringValue? = null,
    val title: StringValue? = null,
    val retentionSite: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, and createFromParcel reads them back in that
        // same order, so adding or reordering a field must change both sides together.
        dest.writeInt(if (visible) 1 else 0)
        // A 0 or 1 marker comes before each nullable StringValue to say whether a payload follows;
        // a null value writes only the 0.
        if (backFunction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backFunction.writeToParcel(dest, flags)
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        dest.writeStringList(retentionSite)
    }

    class Creator : Parcelable.Creator<ActionBarParams> {
        override fun createFromParcel(parcel: Parcel): ActionBarParams = with(parcel) {
            // Named arguments are evaluated in the order written, which matches the write order,
            // so each readInt consumes the marker written for that field.
            ActionBarParams(
                visible = 0 != readInt(),
                backFunction = if (0 == readInt()) null else StringValue.CREATOR.createFromParcel(this),
                title = if (0 == readInt()) null else StringValue.CREATOR.createFromParcel(this),
                retentionSite = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ActionBarParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBarParams> = Creator()
    }
}
