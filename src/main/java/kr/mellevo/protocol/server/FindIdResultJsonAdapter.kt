/*
 * Converts FindIdResult to and from a JSON object with the single key userIdAndMemberTypes, and
 * hands the list itself to a Moshi list adapter. fromJson records in a bit mask whether the key
 * was seen. If the key was missing, it builds the object through the reflected default-argument
 * constructor, which is cached in constructorRef. toJson always writes the key and throws on a
 * null object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FindIdResultJsonAdapter(moshi: Moshi) : JsonAdapter<FindIdResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userIdAndMemberTypes"
    )

    private val listOfUserIdAndMemberTypeAdapter: JsonAdapter<List<UserIdAndMemberType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserIdAndMemberType::class.java), emptySet(), "userIdAndMemberTypes")

    @Volatile
    private var constructorRef: Constructor<FindIdResult>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FindIdResult").append(')')
    }

    override fun fromJson(reader: JsonReader): FindIdResult? {
        var userIdAndMemberTypes: List<UserIdAndMemberType>? = null
        // Bit 0 set means the list has not been read; starting at -1 leaves every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, so the empty-list default applies
                    // only when the key is missing.
                    userIdAndMemberTypes =
                        listOfUserIdAndMemberTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdAndMemberTypes", "userIdAndMemberTypes", reader)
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
        // Reaching this branch means every field was read, so the plain constructor is enough; for
        // example, {"userIdAndMemberTypes":[]} ends with mask0 equal to 0xfffffffe.
        return if (mask0 == 0xfffffffe.toInt()) {
            FindIdResult(userIdAndMemberTypes as List<UserIdAndMemberType>)
        } else {
            // An absent key leaves mask0 at -1, and its set bit 0 tells the synthetic constructor
            // to use emptyList(). Two threads racing here may both do the lookup, which only
            // repeats work.
            val localConstructor: Constructor<FindIdResult> = this.constructorRef ?:
            FindIdResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(userIdAndMemberTypes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FindIdResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userIdAndMemberTypes")
        listOfUserIdAndMemberTypeAdapter.toJson(writer, value.userIdAndMemberTypes)
        writer.endObject()
    }
}
