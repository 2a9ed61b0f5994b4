/*
 * Reads and writes ReportAuthStateParams as a JSON object with a single authState key, skipping
 * every other key. When the key is present the constructor is called directly; when it is absent
 * the synthetic defaults constructor is looked up once, cached, and called with bit 0 still set in
 * the mask so authState takes its default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReportAuthStateParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReportAuthStateParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authState")

    private val authStateAdapter: JsonAdapter<AuthState> = moshi.adapter(AuthState::class.java,
            emptySet(), "authState")

    @Volatile
    private var constructorRef: Constructor<ReportAuthStateParams>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(ReportAuthStateParams)"

    public override fun fromJson(reader: JsonReader): ReportAuthStateParams {
        // All bits set; bit 0 stands for authState, the only parameter.
        var mask0 = -1
        var authState: AuthState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for authState throws instead of falling back to the
                    // default.
                    authState = authStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authState",
                            "authState", reader)
                    // Clears bit 0, so mask0 becomes 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the authState key was read, so authState is non-null and the cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportAuthStateParams(
                    authState = authState as AuthState
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ReportAuthStateParams::class.java.getDeclaredConstructor(
                AuthState::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached only when the key was missing: authState is null and bit 0 is still set, so the
        // constructor puts the default in its place; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                authState,
                mask0,
                null
        )
    }

    /**
     * authState is non-null on the type, so the key is always written.
     */
    public override fun toJson(writer: JsonWriter, value_: ReportAuthStateParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authState")
        authStateAdapter.toJson(writer, value_.authState)
        writer.endObject()
    }
}
