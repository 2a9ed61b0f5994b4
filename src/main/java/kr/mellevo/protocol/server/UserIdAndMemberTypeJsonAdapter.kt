/*
 * Converts UserIdAndMemberType to and from a JSON object with memberType, userId and description
 * keys, handing each value to adapters taken from the Moshi instance. fromJson records in a bit
 * mask whether the defaulted memberType was read. If it was, fromJson calls the plain constructor;
 * otherwise it calls a synthetic defaults constructor found by reflection and cached in
 * constructorRef. Null values and missing required keys throw Moshi exceptions.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UserIdAndMemberTypeJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserIdAndMemberType>() {
    /**
     * Key order fixes the indices selectName returns below: 0 memberType, 1 userId, 2 description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberType", "userId",
            "description")

    private val memberTypeAdapter: JsonAdapter<MemberType> =
            moshi.adapter(MemberType::class.java, emptySet(), "memberType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    /**
     * Holds the synthetic defaults constructor after its first lookup; volatile so other threads
     * see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<UserIdAndMemberType>? = null

    /**
     * Capacity 41 is the exact length of the result, GeneratedJsonAdapter(UserIdAndMemberType).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UserIdAndMemberType").append(')') }

    override fun fromJson(reader: JsonReader): UserIdAndMemberType {
        var memberType: MemberType? = null
        var userId: String? = null
        var description: String? = null
        // Bit 0 stands for memberType, and a set bit means use the default, so all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memberType = memberTypeAdapter.fromJson(reader)
                    if (memberType == null) {
                        throw Util.unexpectedNull("memberType", "memberType", reader)
                    }
                    // Clearing bit 0 marks memberType as supplied, leaving 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> userId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "userId", reader)
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only memberType has a default, so this equality means it was read; userId and
        // description must still be present.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserIdAndMemberType(
                    memberType = memberType as MemberType,
                    userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                    description = description ?: throw Util.missingProperty("description",
                            "description", reader)
            )
        }
        // There are unset parameters with defaults, use the constructor with DefaultConstructorMarker
        val localConstructor = this.constructorRef ?:
            UserIdAndMemberType::class.java.getDeclaredConstructor(MemberType::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"userId":"a","description":"b"} leaves mask0 at -1, so memberType is passed as
        // null and the constructor substitutes MemberType.values()[0]; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            memberType,
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            mask0,
            null
        )
    }

    /**
     * Writes all three fields in a fixed order; a null value is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserIdAndMemberType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberType")
        memberTypeAdapter.toJson(writer, value_.memberType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
