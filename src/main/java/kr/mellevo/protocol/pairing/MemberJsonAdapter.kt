/*
 * Reads and writes Member as a JSON object with id, name and profileImageUrl. Both strings go
 * through one shared String adapter, and profileImageUrl through a nullable StringValue adapter,
 * all from the given Moshi. id and name are required and non-null, while profileImageUrl is
 * optional. A bit mask records whether profileImageUrl appeared, so fromJson can choose between
 * the primary constructor and Kotlin's default-arguments constructor, which it looks up by
 * reflection once and caches. toJson writes all three keys in order, a null profileImageUrl
 * included.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profileImageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "profileImageUrl")

    @Volatile
    private var constructorRef: Constructor<Member>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Member").append(')')
    }

    override fun fromJson(reader: JsonReader): Member {
        var id: String? = null
        var name: String? = null
        var profileImageUrl: StringValue? = null
        // Bit 0 stands for profileImageUrl; reading that key clears it, even when the value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for id or name throws at once; an absent key is reported after the
                // loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    profileImageUrl = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means profileImageUrl was present. For {"id":"a","name":"b"} the mask stays -1, so
        // the reflective branch runs and Member uses its declared default for profileImageUrl.
        if (mask0 == -2) {
            return Member(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                profileImageUrl = profileImageUrl
            )
        } else {
            val localConstructor: Constructor<Member> = this.constructorRef
                ?: Member::class.java.getDeclaredConstructor(String::class.java, String::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing arguments are the mask and a null marker that only picks out this
            // constructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                profileImageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Member?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("profileImageUrl")
        nullableStringValueAdapter.toJson(writer, value_.profileImageUrl)
        writer.endObject()
    }
}
