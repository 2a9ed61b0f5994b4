package kr.mellevo.protocol.config.app.v5

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.TagV4

import proguard.annotation.KeepClassMembers

/**
 * componentName and actionUrl have no defaults, so Moshi and kotlinx.serialization reject JSON
 * lacking them; every other field may be absent and becomes null.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class CollectionItemV5(
    val image: Image? = null,
    val title: Text? = null,
    val subTitle: Text? = null,
    val tag: TagV4? = null,
    val componentName: String,
    val actionUrl: String,
    val blockAccess: BoolValue? = null,
    val itemSize: Size? = null
) : Parcelable
