/*
 * Converts BusinessOption to and from a JSON object with the keys type, purpose and bizProfileId.
 * fromJson records which keys it read in a bit mask. If all three keys were present, it calls the
 * primary constructor. Otherwise it passes the mask to the reflective defaults constructor, which
 * it looks up once and caches. toJson always writes all three keys and leaves null handling to the
 * nested StringValue adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class BusinessOptionJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessOption>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so the
     * order of these names must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "purpose", "bizProfileId")

    private val typeAdapter: JsonAdapter<BusinessOption.Type> = moshi.adapter(BusinessOption.Type::class.java, emptySet(), "type")

    /**
     * This one adapter reads and writes both the purpose and the bizProfileId fields.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "purpose")

    /**
     * Holds the cached defaults constructor; two threads making the first call together may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessOption>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BusinessOption").append(')')
    }
    
    override fun fromJson(reader: JsonReader): BusinessOption {
        var type: BusinessOption.Type? = null
        var purpose: StringValue? = null
        var bizProfileId: StringValue? = null
        // Every bit starts set, and each field read clears its own bit: bit 0 is type, bit 1 is
        // purpose and bit 2 is bizProfileId. A bit that stays set tells the constructor to use
        // that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type throws, while a missing type key falls back
                    // to the default.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    purpose = nullableStringValueAdapter.fromJson(reader)
                    // An explicit null still clears this bit, so purpose stays null rather than
                    // taking its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bizProfileId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all clear. Then type is non-null, because bit 0 is
        // cleared only after a non-null read.
        return if (mask0 == 0xfffffff8.toInt()) {
            BusinessOption(type as BusinessOption.Type, purpose, bizProfileId)
        } else {
            // Example: if only purpose arrived, the mask is 0xfffffffd, with bits 0 and 2 still
            // set. The constructor then fills in UNKNOWN_BIZ_TYPE for type and null for
            // bizProfileId.
            val localConstructor: Constructor<BusinessOption> = this.constructorRef ?:
                BusinessOption::class.java.getDeclaredConstructor(BusinessOption.Type::class.java,
                    StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which has no value of its own.
            localConstructor.newInstance(type, purpose, bizProfileId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessOption?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that write nullable values must go through
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("purpose")
        nullableStringValueAdapter.toJson(writer, value_.purpose)
        writer.name("bizProfileId")
        nullableStringValueAdapter.toJson(writer, value_.bizProfileId)
        writer.endObject()
    }
}
