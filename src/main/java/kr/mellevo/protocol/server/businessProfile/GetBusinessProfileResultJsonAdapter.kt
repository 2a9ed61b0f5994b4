/*
 * Reads and writes GetBusinessProfileResult as a JSON object whose only known key is
 * "businessProfile", handing the value to Moshi's nullable BusinessProfile adapter. fromJson
 * records in a bit mask whether the key was seen, then uses either the primary constructor or a
 * reflected constructor that fills in defaults, cached after its first lookup.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetBusinessProfileResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBusinessProfileResult>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by the others; until one is
     * stored, each call looks it up again.
     */
    @Volatile
    private var constructorRef: Constructor<GetBusinessProfileResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("businessProfile")
    private val nullableBusinessProfileAdapter: JsonAdapter<BusinessProfile?> = moshi.adapter(BusinessProfile::class.java, emptySet(), "businessProfile")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GetBusinessProfileResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetBusinessProfileResult {
        var businessProfile: BusinessProfile? = null
        // With every bit set, every defaultable parameter counts as missing; bit 0 stands for
        // businessProfile.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessProfile = nullableBusinessProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present, even as JSON null, and no default is
        // needed.
        if (mask0 == -2) {
            return GetBusinessProfileResult(businessProfile = businessProfile)
        }
        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<GetBusinessProfileResult> = this.constructorRef
            ?: GetBusinessProfileResult::class.java.getDeclaredConstructor(
                BusinessProfile::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With the key absent, mask0 stays -1, so bit 0 makes the constructor use the default
        // null, and the trailing null fills the marker slot.
        return localConstructor.newInstance(businessProfile, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetBusinessProfileResult?): Unit = value_.let { (it ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )).run {
        writer.beginObject()
        writer.name("businessProfile")
        nullableBusinessProfileAdapter.toJson(writer, businessProfile)
        writer.endObject()
    } }
}
