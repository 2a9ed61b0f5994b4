package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * id and name are required, so JSON without them fails; profileImageUrl may be absent or null.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class Member(val id: String, val name: String, val profileImageUrl: StringValue? = null) : Parcelable
