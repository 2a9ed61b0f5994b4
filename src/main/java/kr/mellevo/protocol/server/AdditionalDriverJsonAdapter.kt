/*
 * Converts AdditionalDriver to and from JSON objects through Moshi, using the keys memberId, email
 * and name, plus an optional state. fromJson gathers the fields and records in a bit mask whether
 * state appeared. It then calls either the plain constructor or a reflectively found constructor
 * that fills in the default state. toJson writes the four fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.driving.AdditionalDriverState
import java.lang.reflect.Constructor

class AdditionalDriverJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalDriver>() {

    /**
     * The position of each key is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberId", "email", "name", "state"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "memberId"
    )

    private val additionalDriverStateAdapter: JsonAdapter<AdditionalDriverState> = moshi.adapter(
        AdditionalDriverState::class.java,
        emptySet(),
        "state"
    )

    /**
     * Once found, the constructor is cached so later reads skip the reflection lookup, and
     * volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalDriver>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter")
        append("(")
        append("AdditionalDriver")
        append(")")
    }

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): AdditionalDriver {
        var memberId: String? = null
        var email: String? = null
        var name: String? = null
        var state: AdditionalDriverState? = null
        // All bits start set. Bit 3 stands for the state parameter and is cleared once state is
        // read, and a set bit asks the defaults constructor to use that parameter's default.
        var `$mask`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any field throws rather than falling back to a
                // default.
                0 -> memberId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                1 -> email = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    state = additionalDriverStateAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("state", "state", reader)
                    `$mask` = `$mask` and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // With state present, the mask is -1 with 0x8 cleared, which gives 0xfffffff7. The plain
        // constructor can then be used, and state!! cannot fail.
        if (`$mask` == 0xfffffff7.toInt()) {
            return AdditionalDriver(
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                state = state!!
            )
        } else {
            // Without state, this constructor takes the mask and a trailing null marker, and since
            // bit 3 is still set, it puts the first AdditionalDriverState constant in state.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AdditionalDriver> = this.constructorRef ?:
            AdditionalDriver::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, AdditionalDriverState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                state,
                `$mask`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalDriver?) {
        if (value_ == null) {
            // A null value is rejected, so callers that need JSON null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("state")
        additionalDriverStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
