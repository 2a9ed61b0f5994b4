/*
 * Parses and writes RegulationInformationExpression with Moshi, all three fields sharing one
 * String adapter. While reading, fromJson records in a bit mask which keys arrived. When all three
 * did, it calls the primary constructor; otherwise it calls Kotlin's default-argument constructor
 * through reflection, so missing fields take their declared defaults. toJson always writes all
 * three names.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegulationInformationExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<RegulationInformationExpression>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "url",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    @Volatile
    private var constructorRef: Constructor<RegulationInformationExpression>? = null

    override fun fromJson(reader: JsonReader): RegulationInformationExpression {
        var title: String? = null
        var description: String? = null
        var url: String? = null
        // Starts with every bit set; bits 0, 1 and 2 stand for title, description and url, and a
        // bit is cleared when its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected even though the property has a default, because only
                    // an absent key falls back to it.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)

                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)

                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with the low three bits cleared, so every key was present. If only
        // title came, mask0 is 0xfffffffe, this branch is skipped, and description and url take
        // their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            RegulationInformationExpression(
                title = title as String,
                description = description as String,
                url = url as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<RegulationInformationExpression> =
                this.constructorRef ?: RegulationInformationExpression::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }

            // A set bit in the mask makes Kotlin ignore that argument and use the default, so
            // passing null for a missing field does not reach the property.
            constructorRef.newInstance(
                /* title = */ title,
                /* description = */ description,
                /* url = */ url,
                /* mask = */ mask0,
                /* constructor marker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegulationInformationExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("url")
        stringAdapter.toJson(
            writer,
            value_.url,
        )
        writer.endObject()
    }

    /**
     * 53 is 21 characters of prefix, 31 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RegulationInformationExpression").append(')')
    }
}
