package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

/**
 * componentName and actionUrl have no default, so a payload lacking either cannot be built.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class NotiMediumFullV4(
    val image: Image? = null,
    val title: Text? = null,
    val subTitle: Text? = null,
    val componentName: String,
    val actionUrl: String,
) : Parcelable
