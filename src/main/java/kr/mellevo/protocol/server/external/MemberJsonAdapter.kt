/*
 * Converts Member objects to and from JSON with Moshi, handing each field to a String,
 * Member.State, Member.Level or Boolean adapter fetched once from the given Moshi. Reading goes
 * through the object once. Each value is kept in a nullable local, and a bit in an integer mask is
 * cleared when state or level is seen. After the object closes, the mask picks one of two builds:
 * a direct constructor call, or a cached reflective constructor that lets Member's own defaults
 * fill in a missing state or level. Writing emits all nine fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the
     * numbered branches in fromJson; for example "state" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberId",
        "userId",
        "name",
        "email",
        "phone",
        "state",
        "level",
        "isDormant",
        "inBlockList"
    )

    /**
     * One String adapter serves all five string fields, and the "memberId" label is only what is
     * passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "memberId")

    private val stateAdapter: JsonAdapter<Member.State> = moshi.adapter(Member.State::class.java,
            emptySet(), "state")

    private val levelAdapter: JsonAdapter<Member.Level> = moshi.adapter(Member.Level::class.java,
            emptySet(), "level")

    /**
     * Shared by isDormant and inBlockList; fromJson returns a nullable Boolean, so a JSON null can
     * be detected and rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDormant")

    @Volatile
    private var constructorRef: Constructor<Member>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Member").append(')') }

    /**
     * A repeated name overwrites the earlier value. A JSON null for any known field throws at
     * once. A field that never appears throws only after endObject, except state and level, which
     * may be absent.
     */
    override fun fromJson(reader: JsonReader): Member {
        var memberId: String? = null
        var userId: String? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var state: Member.State? = null
        var level: Member.Level? = null
        var isDormant: Boolean? = null
        var inBlockList: Boolean? = null
        // Starts with every bit set; reading state clears bit 5 and reading level clears bit 6, so
        // having both gives -1 - 32 - 64 = -97.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and the name and its value are both skipped, so extra keys do
            // not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "memberId", "memberId", reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)

                4 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)

                5 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                    // $mask and 0x20
                    mask = mask and ((1 shl 5).inv())
                }

                6 -> {
                    level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                            "level", reader)
                    // $mask and 0x40
                    mask = mask and ((1 shl 6).inv())
                }

                7 -> isDormant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDormant", "isDormant", reader)

                8 -> inBlockList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "inBlockList", "inBlockList", reader)
            }
        }
        reader.endObject()
        // -97 means both state and level were read non-null, so the !! on them cannot throw; any
        // other value means at least one of them is absent.
        if (mask == -97) {
            // All parameters with defaults are set, invoke the constructor directly
            return Member(
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                state = state!!,
                level = level!!,
                isDormant = isDormant ?: throw Util.missingProperty("isDormant", "isDormant",
                        reader),
                inBlockList = inBlockList ?: throw Util.missingProperty("inBlockList",
                        "inBlockList", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Member::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Member.State::class.java,
                Member.Level::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are checked left to right before the call, so the first absent
            // required field is the one reported. A null state or level keeps its mask bit set,
            // which makes the constructor use that parameter's default; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                state,
                level,
                isDormant ?: throw Util.missingProperty("isDormant", "isDormant", reader),
                inBlockList ?: throw Util.missingProperty("inBlockList", "inBlockList", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every field, state and level included, whatever their values; a null Member is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Member?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.name("isDormant")
        booleanAdapter.toJson(writer, value.isDormant)
        writer.name("inBlockList")
        booleanAdapter.toJson(writer, value.inBlockList)
        writer.endObject()
    }
}
