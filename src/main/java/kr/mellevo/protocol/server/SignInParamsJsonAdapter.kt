/*
 * Converts SignInParams to and from a Moshi JSON object keyed userId, password and serviceId.
 * fromJson accepts keys in any order, skips unknown ones and rejects explicit nulls. It then
 * builds the object directly, or, if serviceId was absent, through the Kotlin default-argument
 * constructor looked up by reflection and cached in constructorRef. toJson writes the three keys
 * in that fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SignInParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignInParams>() {

    /**
     * selectName returns a key's index in this list, so the order here must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "password", "serviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val mellevoServiceIdAdapter: JsonAdapter<MellevoServiceId> = moshi.adapter(MellevoServiceId::class.java, emptySet(), "serviceId")

    @Volatile
    private var constructorRef: Constructor<SignInParams>? = null

    override fun toString() = "GeneratedJsonAdapter(SignInParams)"

    override fun fromJson(reader: JsonReader): SignInParams {
        var userId: String? = null
        var password: String? = null
        var serviceId: MellevoServiceId? = null
        // Default mask with every bit set; bit value 4 stands for the third constructor parameter,
        // serviceId.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> {
                    serviceId = mellevoServiceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    // Clearing bit 4 marks serviceId as supplied, so -1 becomes -5.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // serviceId was read, so no default value is needed and the primary constructor can be used
        if (mask0 == -5) {
            return SignInParams(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                serviceId = serviceId as MellevoServiceId
            )
        } else {
            // Reached only when serviceId was absent. This constructor takes the three values, the
            // mask and a marker, and the still-set bit 4 makes it use serviceId's declared default
            // in place of the null passed.
            val localConstructor = constructorRef ?: SignInParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, MellevoServiceId::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                userId ?: throw Util.missingProperty(
                    "userId",
                    "userId",
                    reader
                ),
                password ?: throw Util.missingProperty(
                    "password",
                    "password",
                    reader
                ),
                serviceId,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)

        writer.name("serviceId")
        mellevoServiceIdAdapter.toJson(writer, value_.serviceId)

        writer.endObject()
    }
}
