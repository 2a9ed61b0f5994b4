/*
 * Uri helpers for reading content. They guess a MIME type, collect query parameters, build a view
 * intent, open a stream and wrap that stream as an OkHttp request body. inputStream picks a URL
 * connection for network URLs and the content resolver for anything else, and toRequestBody reads
 * through it.
 */
package app.uri

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import app.fileops.closeSilently
import app.fileops.logError
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source

const val KEY_MIME_TYPE = "mimeType"

/**
 * An explicit mimeType query parameter takes priority. Otherwise the type comes from the
 * extension, so a uri ending in .png yields image/png. Any exception yields null.
 */
fun Uri.extractMimeType(): MediaType? = try {
    getQueryParameter(KEY_MIME_TYPE)?.toMediaTypeOrNull()
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(toString())
            )?.toMediaTypeOrNull()
} catch (e: Exception) { null }

/**
 * Opaque uris throw UnsupportedOperationException when query names are read, and that case becomes
 * an empty map.
 */
val Uri.queryParamMap: Map<String, List<String>> get() {
    return try {
        (queryParameterNames ?: emptySet()).associateWith { name ->
            getQueryParameters(name) ?: emptyList()
        }
    } catch (e: UnsupportedOperationException) { emptyMap() }
}

fun Uri.getQuickViewIntent(context: Context): Intent {
    // Quick view exists only from API 24. It is returned only when an activity resolves it;
    // otherwise, or on any exception, a plain ACTION_VIEW intent is built.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            Intent(Intent.ACTION_QUICK_VIEW).apply {
                setData(this@getQuickViewIntent).run {
                    if (resolveActivity(context.packageManager) != null) return this
                }
            }
        } catch (e: Exception) { logError(e, this@getQuickViewIntent) }
    }
    return Intent(Intent.ACTION_VIEW).setData(this)
}

fun Uri.inputStream(context: Context): InputStream {
    return if (URLUtil.isNetworkUrl(toString()))
        FirebasePerfUrlConnection.openStream(URL(toString()))
            ?: throw IllegalArgumentException("Unable to open stream")
    else context.contentResolver.openInputStream(this)
            ?: throw IllegalArgumentException("Unable to open stream")
}

val Uri.isFileUri: Boolean get() = scheme?.startsWith("file") == true

fun Uri.toRequestBody(context: Context, mediaType: MediaType? = null): RequestBody
        = object : RequestBody() {
    override fun contentType() = mediaType
    // Each write opens a fresh stream and closes it in finally, even when writeAll fails. Writing
    // the body twice therefore reads the source twice.
    override fun writeTo(sink: BufferedSink) {
        var inputSource: Source? = null
        try {
            inputSource = inputStream(context).run {
                (this as? BufferedInputStream)?.source() ?: buffered().source()
            }
            sink.writeAll(inputSource)
        } finally { closeSilently(inputSource) }
    }
}
