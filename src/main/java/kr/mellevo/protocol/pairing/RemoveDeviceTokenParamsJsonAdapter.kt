/*
 * Moshi adapter that reads and writes RemoveDeviceTokenParams as a JSON object with "type" and
 * "token" members, using adapters obtained from the given Moshi for each value. While reading, a
 * bit mask records whether the defaulted field was present. That mask picks between the primary
 * constructor and a reflectively found defaults constructor, which is cached.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RemoveDeviceTokenParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveDeviceTokenParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "token")

    private val typeAdapter: JsonAdapter<Device.Type> = moshi.adapter(Device.Type::class.java,
          emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    @Volatile
    private var constructorRef: Constructor<RemoveDeviceTokenParams>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RemoveDeviceTokenParams").append(')')
         }

    override fun fromJson(reader: JsonReader): RemoveDeviceTokenParams {
        var type: Device.Type? = null
        var token: String? = null
        // Starts at -1 with every bit set; reading type clears bit 0, giving 0xFFFFFFFE, the only
        // value that takes the direct-constructor path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the member's index in options, or -1 for unknown names, whose
            // values are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Token is required in both branches, and its absence raises missingProperty.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            RemoveDeviceTokenParams(
                type = type as Device.Type,
                token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        } else {
            // Passing mask0 lets the Kotlin defaults constructor fill in the declared default for
            // type; the constructor is reused after its first lookup.
            val localConstructor: Constructor<RemoveDeviceTokenParams> = this.constructorRef ?:
          RemoveDeviceTokenParams::class.java.getDeclaredConstructor(Device.Type::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(type, token ?: throw Util.missingProperty("token",
                "token", reader), mask0, null)
        }
    }

    /**
     * Writes both members in fixed order and rejects a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RemoveDeviceTokenParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
