/*
 * Converts DisconnectSnsResult to and from a JSON object whose only key is "provider", and lets
 * Moshi's SnsProvider adapter handle the enum value itself. fromJson records in a bit mask whether
 * provider arrived. If it did, the plain constructor is used. If it did not, Kotlin's defaults
 * constructor is invoked by reflection so the declared default is used. Keys other than provider
 * are skipped, and a JSON null provider is rejected with an exception.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisconnectSnsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisconnectSnsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provider")

    private val snsProviderAdapter: JsonAdapter<SnsProvider> =
            moshi.adapter(SnsProvider::class.java, emptySet(), "provider")

    @Volatile
    private var constructorRef: Constructor<DisconnectSnsResult>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DisconnectSnsResult").append(')')
        }

    override fun fromJson(reader: JsonReader): DisconnectSnsResult {
        var provider: SnsProvider? = null
        // Bit 0 stands for provider not yet read. Starting at -1 sets every bit, and a read
        // provider clears bit 0, giving 0xfffffffe.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    provider = snsProviderAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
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
        return if (mask0 == 0xfffffffe.toInt()) {
            DisconnectSnsResult(
                provider = provider as SnsProvider
            )
        } else {
            // When provider never appears the mask is still -1, so this constructor receives a
            // null provider plus bit 0 and substitutes SnsProvider.values()[0]. The reflective
            // lookup is stored in constructorRef, and concurrent first calls may each repeat it
            // once.
            val localConstructor: Constructor<DisconnectSnsResult> =
                    this.constructorRef ?:
                     DisconnectSnsResult::class.java.getDeclaredConstructor(SnsProvider::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            localConstructor.newInstance(
                provider,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisconnectSnsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("provider")
        snsProviderAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }
}
