/*
 * Converts NotiMediumFullV4 to and from JSON objects with Moshi. fromJson matches keys through the
 * options table, hands each value to a per-type adapter and records in a bit mask which optional
 * fields appeared. That mask picks between the plain constructor and the reflective
 * default-filling one cached in constructorRef. toJson writes all five keys in declaration order.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import java.lang.reflect.Constructor

class NotiMediumFullV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotiMediumFullV4>() {

    /**
     * The position in this list is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "title",
        "subTitle",
        "componentName",
        "actionUrl"
    )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    /**
     * This one adapter is shared by both title and subTitle.
     */
    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(
        Text::class.java,
        emptySet(),
        "title"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "componentName"
    )

    /**
     * Filled on the first fromJson call that needs defaults, and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<NotiMediumFullV4>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotiMediumFullV4").append(')')
    }

    override fun fromJson(reader: JsonReader): NotiMediumFullV4 {
        var image: Image? = null
        var title: Text? = null
        var subTitle: Text? = null
        var componentName: String? = null
        var actionUrl: String? = null
        // Starts with all bits set. Bits 0, 1 and 2 are cleared when image, title and subTitle are
        // read, even if their JSON value is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = nullableTextAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    subTitle = nullableTextAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                // An explicit JSON null for a required string fails here. An absent key fails
                // later, with missingProperty.
                3 -> componentName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "componentName",
                    "componentName",
                    reader
                )

                4 -> actionUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "actionUrl",
                    "actionUrl",
                    reader
                )
            }
        }
        reader.endObject()

        // -8 is -1 with its low three bits cleared, so every optional key was present and no
        // defaults are needed.
        if (mask == -8) {
            return NotiMediumFullV4(
                image = image,
                title = title,
                subTitle = subTitle,
                componentName = componentName ?: throw missingProperty(
                    "componentName",
                    "componentName",
                    reader
                ),
                actionUrl = actionUrl ?: throw missingProperty("actionUrl", "actionUrl", reader)
            )
        } else {
            // The synthetic constructor takes the mask plus a marker and applies the Kotlin
            // default for each bit still set. For example, JSON with only title, componentName and
            // actionUrl leaves mask = -1 & ~2 = -3, so image and subTitle get their defaults.
            val localConstructor: Constructor<NotiMediumFullV4> =
                constructorRef ?: NotiMediumFullV4::class.java.getDeclaredConstructor(
                    Image::class.java,
                    Text::class.java,
                    Text::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                image,
                title,
                subTitle,
                componentName ?: throw missingProperty("componentName", "componentName", reader),
                actionUrl ?: throw missingProperty("actionUrl", "actionUrl", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotiMediumFullV4?) {
        // Null is rejected here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, and null optional values are passed to the nullable adapters.
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableTextAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableTextAdapter.toJson(writer, value_.subTitle)
        writer.name("componentName")
        stringAdapter.toJson(writer, value_.componentName)
        writer.name("actionUrl")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.endObject()
    }
}
