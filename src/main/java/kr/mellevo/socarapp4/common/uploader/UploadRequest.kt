/*
 * Describes one upload job as a JSON-serializable record made of an id, a set of tags and the URIs
 * to upload.
 */
package kr.mellevo.socarapp4.common.uploader

import android.net.Uri
import com.squareup.moshi.JsonClass
import proguard.annotation.Keep
import java.util.UUID

@Keep
@JsonClass(generateAdapter = true)
data class UploadRequest(
        val id: UUID,
        val tags: Set<String>,
        val uploadData: List<Uri>
)
