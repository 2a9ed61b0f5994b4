/*
 * Converts AddDeviceTokenParams to and from a JSON object with the keys "type" and "token",
 * passing each value to an adapter taken from the given Moshi instance. fromJson reads the object
 * once into local variables. It then builds the result with the primary constructor, or, when
 * "type" was absent, with a reflected constructor that fills in defaults, kept in a volatile
 * field. toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddDeviceTokenParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddDeviceTokenParams>() {

    /**
     * Filled on the first read that lacks "type" and reused after that; two threads racing on that
     * first read only repeat the lookup and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<AddDeviceTokenParams>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "token")
    private val typeAdapter: JsonAdapter<Device.Type> = moshi.adapter(Device.Type::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): AddDeviceTokenParams {
        reader.beginObject()
        var type: Device.Type? = null
        var token: String? = null
        // Bit 0 is cleared once "type" was read; a set bit makes the constructor use its default.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "type", 1 for "token") or -1
            // for any other key, whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    val value = typeAdapter.fromJson(reader)
                    if (value != null) {
                        type = value
                    } else {
                        // An explicit JSON null is rejected for either field instead of being
                        // treated as absent.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        token = value
                    } else {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning "type" was read, so no default is needed and
        // the plain constructor can be called.
        if (mask == -2) {
            return AddDeviceTokenParams(
                type = type as Device.Type,
                token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        }
        val localConstructor = constructorRef
            ?: AddDeviceTokenParams::class.java.getDeclaredConstructor(
                Device.Type::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // "token" never clears a mask bit, so it has no default and a missing token throws here
        // just as on the direct path; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            token ?: throw Util.missingProperty("token", "token", reader),
            mask,
            null
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AddDeviceTokenParams?) {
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

    override fun toString() = "GeneratedJsonAdapter(AddDeviceTokenParams)"
}
