package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

/**
 * componentName and actionUrl have no defaults and must be present when decoding; every other
 * property may be absent and is then null.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
public data class CollectionItemV4(
    val image: kr.mellevo.protocol.config.app.Image? = null,

    val title: Text? = null,

    val subTitle: Text? = null,

    val tag: TagV4? = null,

    val componentName: String,

    val actionUrl: String,

    val blockAccess: BoolValue? = null,
) : Parcelable
