/*
 * Holds a tag's optional text and required background colour string; Parcelable comes from
 * @Parcelize, and JSON goes through a generated Moshi adapter or kotlinx.serialization.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Text
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class TagV4(
    val text: Text? = null,
    val backgroundColor: String,
) : Parcelable
