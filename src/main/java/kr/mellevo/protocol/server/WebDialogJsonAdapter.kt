/*
 * Converts WebDialog to and from JSON, tracking whether "button" appeared so that an absent button
 * falls back to the class default rather than an explicit value. Keys are read in one pass, after
 * which it calls either the plain constructor or a cached reflective constructor that takes the
 * presence mask.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebDialogJsonAdapter(moshi: Moshi) : JsonAdapter<WebDialog>() {

    /**
     * Caches the reflective constructor after its first lookup, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<WebDialog>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("pageUrl", "button")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pageUrl")

    private val nullableWebDialogButtonAdapter: JsonAdapter<WebDialogButton?> =
        moshi.adapter(WebDialogButton::class.java, emptySet(), "button")

    override fun toString(): String = "GeneratedJsonAdapter(WebDialog)"

    override fun fromJson(reader: JsonReader): WebDialog {
        var pageUrl: String? = null
        var button: WebDialogButton? = null

        reader.beginObject()
        // Cleared bits mark parameters that were present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing pageUrl is only detected after the loop, and it throws on either
                // constructor path.
                0 -> pageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageUrl", "pageUrl", reader
                )

                // Only this key clears a bit: bit 1 (value 2) stands for button, the second
                // constructor parameter, while pageUrl has no default and so has no bit to clear.
                1 -> {
                    button = nullableWebDialogButtonAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"pageUrl":"a","button":null} clears bit 1 of -1, giving 0xfffffffd, so the
        // plain constructor gets an explicit null; {"pageUrl":"a"} leaves mask at -1 and takes the
        // reflective path.
        if (mask ==
            0xfffffffd.toInt()
        ) {
            return WebDialog(
                pageUrl ?: throw Util.missingProperty("pageUrl", "pageUrl", reader),
                button
            )
        } else {
            // Defaults for absent parameters come from the synthetic constructor
            val localConstructor: Constructor<WebDialog> = this.constructorRef ?: WebDialog::class.java.getDeclaredConstructor(
                String::class.java, WebDialogButton::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pageUrl ?: throw Util.missingProperty("pageUrl", "pageUrl", reader), button,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebDialog?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageUrl")
        stringAdapter.toJson(writer, value.pageUrl)

        writer.name("button")
        nullableWebDialogButtonAdapter.toJson(writer, value.button)

        writer.endObject()
    }
}
