/*
 * Holds one AuthState, by default the first constant the enum declares, and supports both JSON
 * serialization and Android parcelling; the parcel carries only the enum constant's name as a
 * string.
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
public data class ReportAuthStateParams(
    val authState: AuthState = AuthState.values()[0]
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The name written here is what createFromParcel hands to valueOf, so renaming a constant
        // breaks reading parcels written under the old name.
        out.writeString(authState.name)
    }

    public class Creator : Parcelable.Creator<ReportAuthStateParams> {
        public override fun createFromParcel(parcel: Parcel): ReportAuthStateParams {
            // A null string fails the !! check, and a name that AuthState does not declare makes
            // valueOf throw.
            return ReportAuthStateParams(authState = AuthState.valueOf(parcel.readString()!!))
        }

        public override fun newArray(size: Int): Array<ReportAuthStateParams?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ReportAuthStateParams> = Creator()
    }
}
