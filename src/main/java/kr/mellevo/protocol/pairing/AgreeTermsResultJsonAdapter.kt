/*
 * Converts AgreeTermsResult to and from a JSON object with a single termsAgreement key, handing
 * the nested value to a nullable adapter from Moshi. When the key is missing, the object is built
 * through a reflectively found constructor that applies the property default, and that constructor
 * is cached for later calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreeTermsResultJsonAdapter(moshi: Moshi) : JsonAdapter<AgreeTermsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("termsAgreement")

    private val nullableOwnerTermsAgreementAdapter: JsonAdapter<OwnerTermsAgreement?> =
        moshi.adapter(OwnerTermsAgreement::class.java, emptySet(), "termsAgreement")

    @Volatile
    private var constructorRef: Constructor<AgreeTermsResult>? = null

    override fun fromJson(reader: JsonReader): AgreeTermsResult {
        // A cleared bit marks a property read from JSON; -2 means no default is needed.
        var mask = -1
        var arg0: OwnerTermsAgreement? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // Index 0 is termsAgreement; -1 is any other key, skipped with its value so unknown
          // fields do not fail the parse.
          when (reader.selectName(options)) {
            0 -> {
              arg0 = nullableOwnerTermsAgreementAdapter.fromJson(reader)
              mask = mask and 1.inv()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: reading the key turns -1 into -2, so the primary constructor takes arg0 even
        // when it is null; if the key is absent, mask stays -1 and the default applies.
        if (mask == -2) {
          return AgreeTermsResult(arg0)
        }
        val localConstructorRef = constructorRef
        val constructor: Constructor<AgreeTermsResult> =
          localConstructorRef ?: AgreeTermsResult::class.java.getDeclaredConstructor(OwnerTermsAgreement::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }

        return constructor.newInstance(arg0, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AgreeTermsResult?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsAgreement")
        nullableOwnerTermsAgreementAdapter.toJson(writer, value_.termsAgreement)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AgreeTermsResult").append(')')
    }
}
