/*
 * Converts RegisterCardGuideArgs to and from a JSON object with the keys isSignUpProcess,
 * useDefaultCard and profileId. Both boolean fields share one adapter, and profileId uses a
 * nullable string adapter. fromJson clears one mask bit for each key it sees. Unless all three
 * were seen, it passes the mask to the cached Kotlin defaults constructor, so absent fields take
 * their declared defaults.
 */
package kr.mellevo.socarapp4.feature.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterCardGuideArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCardGuideArgs>() {
    /**
     * The index order here drives the when branches below: 0 is isSignUpProcess, 1 is
     * useDefaultCard and 2 is profileId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSignUpProcess", "useDefaultCard", "profileId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isSignUpProcess"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "profileId"
        )

    @Volatile
    private var constructorRef: Constructor<RegisterCardGuideArgs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterCardGuideArgs)"

    override fun fromJson(reader: JsonReader): RegisterCardGuideArgs {
        reader.beginObject()
        // These starting values are placeholders; a field whose key is absent gets its declared
        // default from the constructor, not these values.
        var isSignUpProcess = false
        var useDefaultCard = false
        var profileId: String? = null
        // Each defaulted parameter read from JSON clears its bit
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSignUpProcess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSignUpProcess",
                        "isSignUpProcess",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    useDefaultCard = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("useDefaultCard", "useDefaultCard", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted here and still clears bit 2, so profileId
                    // ends up null rather than defaulted.
                    profileId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 leaves -8, so this fast path runs only when all three
        // keys were read.
        if (mask == -8) {
            return RegisterCardGuideArgs(
                isSignUpProcess = isSignUpProcess,
                useDefaultCard = useDefaultCard,
                profileId = profileId
            )
        }
        // Missing defaulted values are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: RegisterCardGuideArgs::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, an object holding only profileId leaves the mask at -1 and not 4 = -5, so
        // isSignUpProcess becomes false and useDefaultCard becomes true from their defaults.
        return localConstructor.newInstance(isSignUpProcess, useDefaultCard, profileId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RegisterCardGuideArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSignUpProcess")
        booleanAdapter.toJson(writer, value_.isSignUpProcess)
        writer.name("useDefaultCard")
        booleanAdapter.toJson(writer, value_.useDefaultCard)
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }
}
