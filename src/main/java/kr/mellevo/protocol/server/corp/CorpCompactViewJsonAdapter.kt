/*
 * Reads and writes CorpCompactView as a JSON object with two required string keys and three keys
 * whose properties fall back to constructor defaults. fromJson reads into nullable locals and uses
 * mask0 to record which defaulted keys it saw. It then calls the primary constructor, or, when any
 * defaulted key was missing, a reflected defaults constructor cached in constructorRef. toJson
 * passes every property to its adapter in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CorpCompactViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CorpCompactView>() {
    /**
     * A name's index in this list is what selectName returns: corpName is 0 and corpAllowedDomains
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpName", "thumbnailBackgroundColor", "corpGroup", "corpApprovalPolicy", "corpAllowedDomains")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "corpName")
    /**
     * This adapter is nullable, so unlike the other keys a JSON null for corpGroup is accepted and
     * stored.
     */
    private val nullableCorpGroupCompactViewAdapter: JsonAdapter<CorpGroupCompactView?> =
        moshi.adapter(CorpGroupCompactView::class.java, emptySet(), "corpGroup")
    private val approvalPolicyAdapter: JsonAdapter<ApprovalPolicy> =
        moshi.adapter(ApprovalPolicy::class.java, emptySet(), "corpApprovalPolicy")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "corpAllowedDomains")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. A race only
     * repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CorpCompactView>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpCompactView)"

    override fun fromJson(reader: JsonReader): CorpCompactView {
        var corpName: String? = null
        var thumbnailBackgroundColor: String? = null
        var corpGroup: CorpGroupCompactView? = null
        var corpApprovalPolicy: ApprovalPolicy? = null
        var corpAllowedDomains: List<String>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> corpName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpName", "corpName", reader)
                1 -> thumbnailBackgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailBackgroundColor", "thumbnailBackgroundColor", reader)
                2 -> {
                    corpGroup = nullableCorpGroupCompactViewAdapter.fromJson(reader)
                    // 0xfffffffb is ~4, which clears bit 2 for corpGroup; bits 3 and 4 (values 8
                    // and 16) belong to the next two keys, and the two required keys have no bit.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    corpApprovalPolicy = approvalPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpApprovalPolicy", "corpApprovalPolicy", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A present key holding JSON null throws, while a missing key leaves its bit
                    // set so the default is used.
                    corpAllowedDomains = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpAllowedDomains", "corpAllowedDomains", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // When all three defaulted keys are present: -1 & ~4 & ~8 & ~16 = 0xffffffe3, which is
        // -29.
        reader.endObject()
        // Bits 2, 3 and 4 cleared means every defaulted property was present.
        if (mask0 == 0xffffffe3.toInt()) {
            // The mask guarantees that corpApprovalPolicy and corpAllowedDomains were assigned
            // non-null values, so these casts only drop nullability.
            return CorpCompactView(
                    corpName = corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
                    thumbnailBackgroundColor = thumbnailBackgroundColor ?: throw Util.missingProperty("thumbnailBackgroundColor", "thumbnailBackgroundColor", reader),
                    corpGroup = corpGroup,
                    corpApprovalPolicy = corpApprovalPolicy as ApprovalPolicy,
                    corpAllowedDomains = corpAllowedDomains as List<String>
            )
        } else {
            // The synthetic defaults constructor fills in the missing properties.
            val localConstructor: Constructor<CorpCompactView> = this.constructorRef
                    ?: CorpCompactView::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, CorpGroupCompactView::class.java, ApprovalPolicy::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // A missing defaulted property arrives here as null with its bit still set. For
            // example, JSON without corpGroup ends with mask0 at 0xffffffe7, bit 2 set, so the
            // constructor uses corpGroup's default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
                    thumbnailBackgroundColor ?: throw Util.missingProperty("thumbnailBackgroundColor", "thumbnailBackgroundColor", reader),
                    corpGroup,
                    corpApprovalPolicy,
                    corpAllowedDomains,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every property is written, so a value read with defaults comes back out with those defaults
     * in place.
     */
    override fun toJson(writer: JsonWriter, value_: CorpCompactView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpName")
        stringAdapter.toJson(writer, value_.corpName)
        writer.name("thumbnailBackgroundColor")
        stringAdapter.toJson(writer, value_.thumbnailBackgroundColor)
        writer.name("corpGroup")
        nullableCorpGroupCompactViewAdapter.toJson(writer, value_.corpGroup)
        writer.name("corpApprovalPolicy")
        approvalPolicyAdapter.toJson(writer, value_.corpApprovalPolicy)
        writer.name("corpAllowedDomains")
        listOfStringAdapter.toJson(writer, value_.corpAllowedDomains)
        writer.endObject()
    }
}
