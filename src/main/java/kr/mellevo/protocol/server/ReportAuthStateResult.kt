/*
 * Stands for a reply that carries no fields, yet it still takes part in JSON and Android
 * parcelling. Its parcel form is a single int 1 that is written on one side and read and thrown
 * away on the other, so writer and reader use the same number of bytes.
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
public class ReportAuthStateResult : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so the two methods must be changed
        // together.
        out.writeInt(1)
    }

    public class Creator : Parcelable.Creator<ReportAuthStateResult> {
        public override fun createFromParcel(parcel: Parcel): ReportAuthStateResult {
            // The value is read only to move past it; its content does not matter.
            parcel.readInt()
            return ReportAuthStateResult()
        }

        public override fun newArray(size: Int): Array<ReportAuthStateResult?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ReportAuthStateResult> = Creator()
    }
}
