/*
 * Reads and writes GetPaymentAuthenticationResult as JSON with a single webAuthentication key,
 * passing the nested object to a Moshi adapter for WebAuthentication. fromJson tracks whether that
 * key appeared in a one-bit mask. If it did, the primary constructor is called. Otherwise a
 * defaults constructor found by reflection supplies the default, and that constructor is cached
 * after its first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPaymentAuthenticationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPaymentAuthenticationResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("webAuthentication")

    private val nullableWebAuthenticationAdapter: JsonAdapter<GetPaymentAuthenticationResult.WebAuthentication?> = moshi.adapter(GetPaymentAuthenticationResult.WebAuthentication::class.java, kotlin.collections.emptySet(), "webAuthentication")

    @Volatile
    private var constructorRef: Constructor<GetPaymentAuthenticationResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetPaymentAuthenticationResult)"

    override fun fromJson(reader: JsonReader): GetPaymentAuthenticationResult {
        var webAuthentication: GetPaymentAuthenticationResult.WebAuthentication? = null
        // A cleared bit marks a parameter that was read; set bits fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key clears bit 0, turning mask -1 into -2, even when its value is
                    // JSON null.
                    webAuthentication = nullableWebAuthenticationAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Any other key is skipped along with its value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the key was read, so its value, possibly null, goes straight to the
        // constructor. An object such as {} keeps the mask at -1 and takes the defaults path.
        return if (mask0 == -2) {
            GetPaymentAuthenticationResult(webAuthentication = webAuthentication,)
        } else {
            // The signature is the parameter, an Int mask and the marker type. The instance is
            // stored in constructorRef so later calls skip the reflective lookup.
            val localConstructor: Constructor<GetPaymentAuthenticationResult> = this.constructorRef ?: GetPaymentAuthenticationResult::class.java.getDeclaredConstructor(GetPaymentAuthenticationResult.WebAuthentication::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With mask -1, bit 0 is set, so the null passed here is replaced by the declared
            // default.
            localConstructor.newInstance(webAuthentication,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentAuthenticationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webAuthentication")
        nullableWebAuthenticationAdapter.toJson(writer, value_.webAuthentication)
        writer.endObject()
    }
}
