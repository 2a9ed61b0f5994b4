/*
 * Converts JSON objects to and from LimitedCorp with Moshi, reading the nine keys listed in
 * options and writing them back in that same order. fromJson collects each value into a nullable
 * local and rejects an explicit null at once. Only after the object closes does it check that the
 * required keys were present. A bit mask records whether approvalPolicy and allowedDomains
 * appeared: when both did, the primary constructor is called directly. Otherwise a constructor
 * that also takes the mask is found by reflection and cached in constructorRef. The per-type
 * adapters are obtained once from the Moshi instance and shared by both directions.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LimitedCorpJsonAdapter(moshi: Moshi) : JsonAdapter<LimitedCorp>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered branches in fromJson; reordering this list without renumbering them would assign
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "corpNumber",
        "zipcode",
        "address1",
        "address2",
        "approvalPolicy",
        "allowedDomains",
        "oneselfIdentityKey")

    /**
     * One String adapter serves all seven string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val approvalPolicyAdapter: JsonAdapter<ApprovalPolicy> =
            moshi.adapter(ApprovalPolicy::class.java, emptySet(), "approvalPolicy")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "allowedDomains")

    /**
     * Caches the reflective constructor lookup; it is volatile so a reference stored by one thread
     * is seen by others, which at worst repeat the lookup before it is set.
     */
    @Volatile
    private var constructorRef: Constructor<LimitedCorp>? = null

    /**
     * The capacity 33 equals the length of the result: 21 characters of prefix, 11 of the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LimitedCorp").append(')')
    }

    override fun fromJson(reader: JsonReader): LimitedCorp {
        var id: String? = null
        var name: String? = null
        var corpNumber: String? = null
        var zipcode: String? = null
        var address1: String? = null
        var address2: String? = null
        var approvalPolicy: ApprovalPolicy? = null
        var allowedDomains: List<String>? = null
        var oneselfIdentityKey: String? = null
        // All 32 bits start set; branches 6 and 7 clear bit 6 and bit 7 when approvalPolicy or
        // allowedDomains is read, so a bit still set means that parameter was absent from the
        // JSON.
        var mask0 = 0xffffffff.toInt()
            reader.beginObject()
        // Keys may arrive in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are consumed together with their values and ignored, so
                    // extra keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, which is distinct from an absent
                    // key; an absent key is only caught after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    corpNumber = stringAdapter.fromJson(reader)
                    if (corpNumber == null) {
                        throw Util.unexpectedNull("corpNumber", "corpNumber", reader)
                    }
                }
                3 -> {
                    zipcode = stringAdapter.fromJson(reader)
                    if (zipcode == null) {
                        throw Util.unexpectedNull("zipcode", "zipcode", reader)
                    }
                }
                4 -> {
                    address1 = stringAdapter.fromJson(reader)
                    if (address1 == null) {
                        throw Util.unexpectedNull("address1", "address1", reader)
                    }
                }
                5 -> {
                    address2 = stringAdapter.fromJson(reader)
                    if (address2 == null) {
                        throw Util.unexpectedNull("address2", "address2", reader)
                    }
                }
                6 -> {
                    approvalPolicy = approvalPolicyAdapter.fromJson(reader)
                    if (approvalPolicy == null) {
                        throw Util.unexpectedNull("approvalPolicy", "approvalPolicy", reader)
                    }
                    // Clears bit 6 (0x40) to mark approvalPolicy as supplied.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    allowedDomains = listOfStringAdapter.fromJson(reader)
                    if (allowedDomains == null) {
                        throw Util.unexpectedNull("allowedDomains", "allowedDomains", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    oneselfIdentityKey = stringAdapter.fromJson(reader)
                    if (oneselfIdentityKey == null) {
                        throw Util.unexpectedNull("oneselfIdentityKey", "oneselfIdentityKey",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Equality holds only when both bit 6 and bit 7 were cleared: -1 with 0x40 and 0x80
        // removed gives 0xffffff3f. In that case both values came from the JSON, and the casts
        // below cannot fail because their branches threw on null.
        if (mask0 == 0xffffff3f.toInt()) {
            @Suppress("UNCHECKED_CAST")  // Will succeed unless the JSON payload doesn't match our model classes
            return LimitedCorp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber = corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber",
                        reader),
                zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
                approvalPolicy = approvalPolicy as ApprovalPolicy,
                allowedDomains = allowedDomains as List<String>,
                oneselfIdentityKey = oneselfIdentityKey ?:
                        throw Util.missingProperty("oneselfIdentityKey", "oneselfIdentityKey",
                        reader)
            )
        } else {
            // If, for example, allowedDomains is missing, mask0 stays 0xffffffbf with bit 7 set;
            // the Kotlin synthetic constructor, with its extra int mask and
            // DefaultConstructorMarker parameters, then uses the declared default for a parameter
            // whose bit is set.
            val localConstructor: Constructor<LimitedCorp> =
                constructorRef ?:
                        LimitedCorp::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, ApprovalPolicy::class.java, List::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                        it }
            // Absent optional values are passed as null placeholders and the trailing null fills
            // the marker slot, while required strings still throw missingProperty when absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
                address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 ?: throw Util.missingProperty("address2", "address2", reader),
                approvalPolicy,
                allowedDomains,
                oneselfIdentityKey ?: throw Util.missingProperty("oneselfIdentityKey",
                        "oneselfIdentityKey", reader),
                mask0,
                null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LimitedCorp?) {
        // A null top-level value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is always written, in the same order as options, including those that
        // have defaults when read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("corpNumber")
        stringAdapter.toJson(writer, value_.corpNumber)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("approvalPolicy")
        approvalPolicyAdapter.toJson(writer, value_.approvalPolicy)
        writer.name("allowedDomains")
        listOfStringAdapter.toJson(writer, value_.allowedDomains)
        writer.name("oneselfIdentityKey")
        stringAdapter.toJson(writer, value_.oneselfIdentityKey)
        writer.endObject()
    }
}
