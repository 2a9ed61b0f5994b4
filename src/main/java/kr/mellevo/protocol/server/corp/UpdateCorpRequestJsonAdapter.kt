/*
 * Converts UpdateCorpRequest to and from JSON objects for Moshi. fromJson matches keys against a
 * fixed name table, reads every value through one shared StringValue adapter, and records in a bit
 * mask which keys appeared. When all five keys appear it calls the constructor directly. Otherwise
 * it reflectively calls the constructor variant that applies Kotlin defaults to masked-in
 * parameters, and caches that Constructor after the first lookup. toJson writes all five names in
 * the same order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class UpdateCorpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCorpRequest>() {
    /**
     * selectName returns the index in this list, so branches 0 to 4 in fromJson must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zipcode", "address1", "address2", "contactNumber",
            "department")

    /**
     * The last argument names only zipcode, yet this one adapter reads and writes all five fields
     * because they share a type.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue> = moshi.adapter(StringValue::class.java, emptySet(),
            "zipcode")

    @Volatile
    private var constructorRef: Constructor<UpdateCorpRequest>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(UpdateCorpRequest)"

    public override fun fromJson(reader: JsonReader): UpdateCorpRequest {
        // The mask starts with all bits set, and reading key i clears bit i. A key given with an
        // explicit null still clears its bit.
        var bitmask = -1
        var zipcode: StringValue? = null
        var address1: StringValue? = null
        var address2: StringValue? = null
        var contactNumber: StringValue? = null
        var department: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zipcode = nullableStringValueAdapter.fromJson(reader)
                    bitmask = bitmask and 0b11111111111111111111111111111110.toInt()
                }

                1 -> {
                    address1 = nullableStringValueAdapter.fromJson(reader)
                    bitmask = bitmask and 0b11111111111111111111111111111101.toInt()
                }

                2 -> {
                    address2 = nullableStringValueAdapter.fromJson(reader)
                    bitmask = bitmask and 0b11111111111111111111111111111011.toInt()
                }

                3 -> {
                    contactNumber = nullableStringValueAdapter.fromJson(reader)
                    bitmask = bitmask and 0b11111111111111111111111111110111.toInt()
                }

                4 -> {
                    department = nullableStringValueAdapter.fromJson(reader)
                    bitmask = bitmask and 0b11111111111111111111111111101111.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when bits 0 to 4 are all cleared. For example, JSON with just
        // zipcode and department leaves the low bits as 11101110. That takes the else branch,
        // where the set bits 1 to 3 make address1, address2 and contactNumber take their defaults.
        return if (bitmask == 0b11111111111111111111111111100000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UpdateCorpRequest(
                    zipcode = zipcode,
                    address1 = address1,
                    address2 = address2,
                    contactNumber = contactNumber,
                    department = department
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UpdateCorpRequest> = this.constructorRef ?:
                    UpdateCorpRequest::class.java.getDeclaredConstructor(StringValue::class.java, StringValue::class.java,
                    StringValue::class.java, StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then the mask, then null for
            // the marker parameter.
            localConstructor.newInstance(
                    zipcode,
                    address1,
                    address2,
                    contactNumber,
                    department,
                    bitmask,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateCorpRequest?) {
        // A null request is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zipcode")
        nullableStringValueAdapter.toJson(writer, value_.zipcode)
        writer.name("address1")
        nullableStringValueAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringValueAdapter.toJson(writer, value_.address2)
        writer.name("contactNumber")
        nullableStringValueAdapter.toJson(writer, value_.contactNumber)
        writer.name("department")
        nullableStringValueAdapter.toJson(writer, value_.department)
        writer.endObject()
    }
}
