/*
 * Reads and writes InsuranceOptionDetail as a JSON object with the keys description,
 * descriptionUrl and imageUrl. fromJson decodes each known key with the matching adapter and
 * tracks in a bit mask which optional keys appeared. When one is missing, it builds the object
 * through a reflected constructor that applies defaults, and caches that constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class InsuranceOptionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceOptionDetail>() {
    /**
     * Index order here sets the branch numbers in fromJson: 0 for description, 1 for
     * descriptionUrl and 2 for imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "descriptionUrl",
        "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "descriptionUrl")

    @Volatile
    private var constructorRef: Constructor<InsuranceOptionDetail>? = null

    /**
     * 43 is the exact length: 21 characters for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InsuranceOptionDetail").append(')') }

    override fun fromJson(reader: JsonReader): InsuranceOptionDetail {
        var description: String? = null
        var descriptionUrl: StringValue? = null
        var imageUrl: StringValue? = null
        // All bits set means every default is still pending; reading an optional key clears its
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key fails later
                    // through missingProperty.
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                1 -> {
                    descriptionUrl = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
                2 -> {
                    imageUrl = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, so both optional keys were read; with only imageUrl
        // present the mask is -5 and the else branch runs.
        if (mask == -7) {
            return InsuranceOptionDetail(
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                descriptionUrl = descriptionUrl,
                imageUrl = imageUrl
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                InsuranceOptionDetail::class.java.getDeclaredConstructor(String::class.java,
                    StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their defaults, and
            // the null fills the marker parameter.
            return localConstructorRef.newInstance(
                description ?: throw Util.missingProperty("description", "description", reader),
                descriptionUrl,
                imageUrl,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceOptionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // Optional fields are handed to the adapter even when null; whether a null reaches the
        // output is up to that adapter and the writer.
        writer.name("descriptionUrl")
        nullableStringValueAdapter.toJson(writer, value_.descriptionUrl)
        writer.name("imageUrl")
        nullableStringValueAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
