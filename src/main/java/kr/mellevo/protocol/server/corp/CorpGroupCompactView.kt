/*
 * Holds a corporate group's id, name and active/inactive state as an immutable value that can be
 * passed through an Android Parcel and converted by Moshi or kotlinx.serialization; the parcel
 * write and read must keep the same field order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CorpGroupCompactView(
    val corpGroupId: String,
    val corpGroupName: String,
    val corpGroupState: CorpGroupState = CorpGroupState.values()[0]
) : Parcelable {

    /**
     * ACTIVE is declared first, so it is what values()[0] in the constructor's default resolves
     * to; reordering the constants changes that default.
     */
    @KeepClassMembers
    enum class CorpGroupState { @DefaultEnumValue ACTIVE, INACTIVE }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupCompactView> = Creator()
    }

    class Creator : Parcelable.Creator<CorpGroupCompactView> {
        /**
         * Reads id, name, then state name in the order writeToParcel wrote them; readString()!!
         * throws on a null entry and valueOf throws on a name no constant matches.
         */
        override fun createFromParcel(parcel: Parcel) = CorpGroupCompactView(
            parcel.readString()!!,
            parcel.readString()!!,
            CorpGroupState.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<CorpGroupCompactView?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(corpGroupId)
        out.writeString(corpGroupName)
        out.writeString(corpGroupState.name)
    }
}
