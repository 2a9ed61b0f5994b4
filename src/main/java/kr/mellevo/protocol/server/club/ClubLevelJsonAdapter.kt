/*
 * Converts ClubLevel to and from JSON through Moshi, with a per-type adapter from the given Moshi
 * instance handling each field. fromJson accepts the keys in any order and skips unknown ones. It
 * throws on an explicit null in a required field and on a required field that never appears. A bit
 * mask records whether endDistance was present. When it was, the primary constructor is called
 * directly. Otherwise a reflected constructor lets Kotlin apply the declared default. toJson
 * writes the six fields in declaration order.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kr.mellevo.protocol.Int32Value
import java.lang.reflect.Constructor

class ClubLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubLevel>() {

    /**
     * selectName returns a key's position in this list (0 for id through 5 for isVip), or -1 for a
     * name not listed. The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "startDistance", "endDistance",
        "encouragementText", "isVip"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "startDistance"
    )

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value> = moshi.adapter(
        Int32Value::class.java, emptySet(), "endDistance"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isVip"
    )

    @Volatile
    private var constructorRef: Constructor<ClubLevel>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ClubLevel").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubLevel {
        var id: String? = null
        var name: String? = null
        var startDistance: Int? = null
        var endDistance: Int32Value? = null
        var encouragementText: String? = null
        var isVip: Boolean? = null
        // Each set bit asks the defaults constructor to use the declared default for that
        // parameter. All bits start set.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null fails immediately, while an absent key fails only
                // after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> startDistance = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "startDistance",
                    "startDistance",
                    reader
                )
                3 -> {
                    endDistance = nullableInt32ValueAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the fourth parameter endDistance, whenever the key
                    // is present, even with a null value.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> encouragementText = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "encouragementText", "encouragementText", reader
                )
                5 -> isVip = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isVip", "isVip", reader
                )
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If endDistance was read, mask0 is 0xfffffff7 (-9) and the plain constructor suffices. If
        // it was absent, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffff7.toInt()) {
            return ClubLevel(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                startDistance = startDistance ?: throw missingProperty("startDistance", "startDistance", reader),
                endDistance = endDistance,
                encouragementText =
                encouragementText ?: throw missingProperty("encouragementText", "encouragementText", reader),
                isVip = isVip ?: throw missingProperty("isVip", "isVip", reader)
            )
        } else {
            // The defaults constructor takes the six properties, then the int mask, then a marker
            // parameter, which is passed as null below.
            val localConstructor = this.constructorRef ?:
                ClubLevel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int32Value::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }



            // Required properties are still checked here, so a missing id throws before any
            // reflection call.
            val `object` =
                localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    name ?: throw missingProperty("name", "name", reader),
                    startDistance ?: throw missingProperty("startDistance", "startDistance", reader),
                    endDistance,
                    encouragementText ?: throw missingProperty("encouragementText", "encouragementText", reader),
                    isVip ?: throw missingProperty("isVip", "isVip", reader),
                    mask0,
                    null
                )
            return `object` as ClubLevel
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClubLevel?
    ) {
        // The adapter does not handle a null ClubLevel itself. Callers must wrap it with
        // nullSafe() to write null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("startDistance")
        intAdapter.toJson(writer, value.startDistance)
        writer.name("endDistance")
        nullableInt32ValueAdapter.toJson(writer, value.endDistance)
        writer.name("encouragementText")
        stringAdapter.toJson(writer, value.encouragementText)
        writer.name("isVip")
        booleanAdapter.toJson(writer, value.isVip)
        writer.endObject()
    }
}
