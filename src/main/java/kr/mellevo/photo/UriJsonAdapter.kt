/*
 * Lets Moshi read and write Uri values as plain JSON strings, parsing on read and calling toString
 * on write.
 */
package kr.mellevo.photo

import android.net.Uri

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UriJsonAdapter {
    @FromJson
    fun fromJson(uriString: String): Uri {
        return Uri.parse(uriString)
    }

    @ToJson
    fun toJson(uri: Uri): String {
        return uri.toString()
    }
}
