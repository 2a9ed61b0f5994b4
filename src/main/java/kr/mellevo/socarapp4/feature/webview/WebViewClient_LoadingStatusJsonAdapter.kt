/*
 * A Moshi adapter for WebViewClient.LoadingStatus with three fields: isLoading, loadingUrl and
 * loadView. fromJson records in a bitmask which fields it read. When all three are present, it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor
 * through reflection, so that absent fields take their declared defaults. toJson writes all three
 * fields and throws on a null value.
 */
package kr.mellevo.socarapp4.feature.webview

import android.webkit.WebView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [WebViewClient.LoadingStatus]의 fromJson/toJson 을 담당합니다.
 */
class WebViewClient_LoadingStatusJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewClient.LoadingStatus>() {

    /**
     * selectName returns each name's position here: 0, 1 or 2. These match the branches below and
     * the mask bits with values 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLoading", "loadingUrl", "loadView")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLoading")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loadingUrl")

    private val webViewAdapter: JsonAdapter<WebView> = moshi.adapter(WebView::class.java, emptySet(), "loadView")

    @Volatile
    private var constructorRef: Constructor<WebViewClient.LoadingStatus>? = null

    override fun fromJson(reader: JsonReader): WebViewClient.LoadingStatus {
        // The false is only a placeholder. If isLoading is absent, its mask bit stays set and the
        // constructor supplies the default instead.
        var isLoading: Boolean? = false
        var loadingUrl: String? = null
        var loadView: WebView? = null
        // A bit that stays set marks a property absent from the JSON, which then takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading", "isLoading", reader)
                    // Clearing the bit with value 1 records that isLoading was read. The other
                    // branches clear bits 2 and 4 the same way.
                    mask = mask and 1.inv()
                }
                1 -> {
                    // Unlike isLoading, loadingUrl has no null check, so a JSON null is accepted
                    // here.
                    loadingUrl = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    loadView = webViewAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its three low bits cleared, so it means every field was read. For example,
        // if only isLoading and loadingUrl appear, the mask is -1 & ~1 & ~2 = -4, and fromJson
        // takes the reflective path.
        if (mask == -8) {
            return WebViewClient.LoadingStatus(
                    isLoading = isLoading as Boolean,
                    loadingUrl = loadingUrl,
                    loadView = loadView
            )
        }
        // The extra Int parameter and the DEFAULT_CONSTRUCTOR_MARKER parameter match the
        // constructor Kotlin generates for default arguments.
        val constructor = constructorRef ?: WebViewClient.LoadingStatus::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, WebView::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells that constructor which arguments to replace with their defaults. The
        // marker slot is passed as null.
        return constructor.newInstance(isLoading, loadingUrl, loadView, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: WebViewClient.LoadingStatus?) {
        @Suppress("SENSELESS_COMPARISON")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options list.
        writer.beginObject()
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.name("loadingUrl")
        stringAdapter.toJson(writer, value_.loadingUrl)
        writer.name("loadView")
        webViewAdapter.toJson(writer, value_.loadView)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewClient.LoadingStatus)"
    }
}
