/*
 * Converts EditBusinessProfileResult to and from a JSON object whose only recognised key is
 * businessProfile. fromJson reads the value through a nullable BusinessProfile adapter, skips
 * other keys, and picks a constructor by whether the key appeared. The reflective defaults
 * constructor is cached in constructorRef for later calls.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EditBusinessProfileResultJsonAdapter(moshi: Moshi) : JsonAdapter<EditBusinessProfileResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("businessProfile")

    private val nullableBusinessProfileAdapter: JsonAdapter<BusinessProfile?> =
        moshi.adapter(BusinessProfile::class.java, emptySet(), "businessProfile")

    @Volatile
    private var constructorRef: Constructor<EditBusinessProfileResult>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EditBusinessProfileResult").append(')')
    }

    override fun fromJson(reader: JsonReader): EditBusinessProfileResult {
        var businessProfile: BusinessProfile? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    businessProfile = nullableBusinessProfileAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was present, even when its value was
                    // JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With the key present the mask is 0xfffffffe and the primary constructor is used. With it
        // absent the mask stays -1, bit 0 remains set, and the defaults constructor applies the
        // declared default of null. Both an absent key and a null value therefore yield a null
        // profile.
        return if (mask0 == 0xfffffffe.toInt()) {
            EditBusinessProfileResult(
                businessProfile = businessProfile
            )
        } else {
            // Property missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<EditBusinessProfileResult> =
                this.constructorRef ?: EditBusinessProfileResult::class.java.getDeclaredConstructor(
                    BusinessProfile::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                businessProfile,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditBusinessProfileResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("businessProfile")
        // A null profile is passed to the adapter rather than the key being left out.
        nullableBusinessProfileAdapter.toJson(writer, value_.businessProfile)

        writer.endObject()
    }
}
