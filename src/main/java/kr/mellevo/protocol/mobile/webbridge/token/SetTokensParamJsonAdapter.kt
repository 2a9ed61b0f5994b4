/*
 * Moshi adapter that converts SetTokensParam to and from a JSON object with the keys tokenEntries
 * and preferredUserName. fromJson stores each known key in a local variable, skips unknown keys,
 * and tracks in a bit mask whether the defaulted tokenEntries was present. It then builds the
 * object either with the plain constructor or with the Kotlin defaults constructor, which it looks
 * up by reflection once and caches in constructorRef. toJson writes both keys in a fixed order
 * using the same two delegate adapters.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

/**
 * ADAPTER TARGET TYPE
 * - SetTokensParam
 */
public class SetTokensParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetTokensParam>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 for tokenEntries and 1 for
     * preferredUserName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokenEntries",
            "preferredUserName")

    private val listOfTokenEntryAdapter: JsonAdapter<List<TokenEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TokenEntry::class.java),
            emptySet(), "tokenEntries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "preferredUserName")

    @Volatile
    private var constructorRef: Constructor<SetTokensParam>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SetTokensParam").append(')')
    }

    override fun fromJson(reader: JsonReader): SetTokensParam {
        var tokenEntries: List<TokenEntry>? = null
        var preferredUserName: String? = null
        reader.beginObject()
        // All bits start set. Clearing bit 0 records that tokenEntries was read, so a bit still
        // set later means the declared default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either key throws here instead of falling back to
                    // a default.
                    tokenEntries = listOfTokenEntryAdapter.fromJson(reader)
                            ?: throw unexpectedNull("tokenEntries", "tokenEntries", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    preferredUserName = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("preferredUserName", "preferredUserName",
                            reader)
                }
            }
        }
        reader.endObject()
        // Example: {"preferredUserName":"a"} leaves mask0 at -1, so the reflective branch runs and
        // tokenEntries becomes emptyList(). With both keys present, mask0 equals 0xfffffffe and
        // the plain constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SetTokensParam(
                tokenEntries = tokenEntries!!,
                preferredUserName = preferredUserName ?: throw
                        missingProperty("preferredUserName", "preferredUserName", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    SetTokensParam::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored in the volatile field so later calls skip the reflective lookup.
                this.constructorRef = it
            }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter. A missing preferredUserName throws
            // before the constructor is called.
            return localConstructor.newInstance(
                tokenEntries,
                preferredUserName ?: throw missingProperty("preferredUserName",
                    "preferredUserName", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetTokensParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenEntries")
        listOfTokenEntryAdapter.toJson(writer, value_.tokenEntries)
        writer.name("preferredUserName")
        stringAdapter.toJson(writer, value_.preferredUserName)
        writer.endObject()
    }
}
