/*
 * Pairs the newest photo URI, or null when there is none, with the count label shown on the
 * preview.
 */
package kr.mellevo.photo.camera

import android.net.Uri

data class PhotoThumbnail(
    val uri: Uri?,
    val photoCountText: String
)
