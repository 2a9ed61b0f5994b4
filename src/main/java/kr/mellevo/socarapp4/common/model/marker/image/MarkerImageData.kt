/*
 * Describes one marker image by key, pixel size and URL, and builds the GlideUrl and signature
 * that Glide uses to load and cache it.
 */
package kr.mellevo.socarapp4.common.model.marker.image

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.signature.ObjectKey
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.MarkerImageFile

@JsonClass(generateAdapter = true)
data class MarkerImageData(
    val imageKey: String,
    val width: Int,
    val height: Int,
    val url: String
) {
    // Glide caches the image under its image key instead of the URL
    @Transient
    val glideUrl: GlideUrl = object : GlideUrl(url) {
        override fun getCacheKey(): String {
            return imageKey
        }
    }

    constructor(key: String, data: MarkerImageFile) : this(key, data.width, data.height, data.url)

    /**
     * ObjectKey compares the whole data value, so any changed field gives a new signature.
     */
    fun signature() = ObjectKey(this)
}
