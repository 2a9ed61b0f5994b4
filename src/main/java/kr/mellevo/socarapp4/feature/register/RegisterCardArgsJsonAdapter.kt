/*
 * Reads and writes RegisterCardArgs as a JSON object with the keys issuer and useDefault, passing
 * each value to an adapter obtained from Moshi. fromJson records in a bitmask which defaulted
 * fields appeared. If all of them did, it calls the ordinary constructor; otherwise it calls the
 * Kotlin defaults constructor, found by reflection and cached. toJson writes both keys every time.
 */
package kr.mellevo.socarapp4.feature.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel

internal class RegisterCardArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCardArgs>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("issuer", "useDefault")

    private val issuerAdapter: JsonAdapter<RegisterCardViewModel.CardIssuer> =
        moshi.adapter(RegisterCardViewModel.CardIssuer::class.java, emptySet(),
            "issuer")

    private val useDefaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "useDefault")

    /**
     * This is looked up on first need; concurrent callers may each reflect, but they all store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterCardArgs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterCardArgs)"

    override fun fromJson(reader: JsonReader): RegisterCardArgs {
        reader.beginObject()
        var issuer: RegisterCardViewModel.CardIssuer? = null
        // This is only a placeholder: when the key is absent its bit stays set, and the defaults
        // constructor uses true instead.
        var useDefault = false
        // Each defaulted parameter read from JSON clears its bit
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    issuer = issuerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer",
                        "issuer", reader)
                1 -> {
                    useDefault = useDefaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useDefault", "useDefault", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // issuer has no default, so bit 0 is never cleared; once useDefault is read, -1 and not 2
        // gives -3, which means every defaulted field was present.
        if (mask == -3) {
            return RegisterCardArgs(
                issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                useDefault = useDefault
            )
        }
        // Missing defaulted values are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: RegisterCardArgs::class.java.getDeclaredConstructor(
            RegisterCardViewModel.CardIssuer::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // A mask of -1 here tells the constructor to default useDefault; issuer is still required,
        // and a missing one throws.
        return localConstructor.newInstance(
            issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
            useDefault,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterCardArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuer")
        issuerAdapter.toJson(writer, value_.issuer)
        writer.name("useDefault")
        useDefaultAdapter.toJson(writer, value_.useDefault)
        writer.endObject()
    }
}
