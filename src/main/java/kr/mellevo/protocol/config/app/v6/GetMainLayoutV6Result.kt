/*
 * Holds a main layout result of components, a required uuid and an optional screen size, made
 * parcelable and serializable through both Moshi and kotlinx.serialization.
 */
package kr.mellevo.protocol.config.app.v6

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class GetMainLayoutV6Result(
    val components: List<MainLayoutComponentV6> = emptyList(),
    val uuid: String,
    val screenSize: Size? = null,
) : Parcelable
