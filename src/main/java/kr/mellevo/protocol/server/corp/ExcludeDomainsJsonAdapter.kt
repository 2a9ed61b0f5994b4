/*
 * Reads and writes ExcludeDomains as a JSON object with a single "domains" key, passing the list
 * itself to a Moshi list-of-strings adapter. While reading, fromJson records in a bit mask whether
 * "domains" appeared. If it did, the primary constructor is called directly. Otherwise the
 * synthetic defaults constructor is called through reflection so the empty-list default applies,
 * and that constructor is looked up once and cached in a volatile field.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExcludeDomainsJsonAdapter(moshi: Moshi) : JsonAdapter<ExcludeDomains>() {
    private val options: JsonReader.Options = JsonReader.Options.of("domains")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "domains")

    @Volatile
    private var constructorRef: Constructor<ExcludeDomains>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExcludeDomains").append(')')
    }

    override fun fromJson(reader: JsonReader): ExcludeDomains {
        var domains: List<String>? = null
        // Bit 0 cleared means domains was read, so reading it turns -1 into -2, while -1 tells the
        // defaults constructor to fill in domains.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for domains is rejected instead of falling back to the
                    // empty-list default.
                    domains = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("domains", "domains", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return ExcludeDomains(
                domains = domains!!
            )
        } else {
            // Two threads may both do the lookup at once, but each gets the same constructor, so
            // either cached value works.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = ExcludeDomains::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(
                domains,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExcludeDomains?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domains")
        listOfStringAdapter.toJson(writer, value_.domains)
        writer.endObject()
    }
}
