/*
 * Describes one invitation that failed, with its email, group name, phone and a reason that falls
 * back to UNKNOWN_REASON when not given.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class FailedInvitation(
        val email: String,
        val corpGroupName: String,
        val phone: String,
        val reason: REASON = REASON.UNKNOWN_REASON
) : Parcelable {

    @KeepClassMembers
    enum class REASON {
        /**
         * Also used as the constructor default for reason.
         */
        @DefaultEnumValue UNKNOWN_REASON,

        INVALID_EMAIL,
        INVALID_PHONE_NUMBER,
        INVALID_GROUP,
        DUPLICATED_EMAIL,
        ALREADY_EXIST_EMAIL,
        ALREADY_AVAILABLE_INVITATION,

        ETC;
    }
}
