/*
 * Converts GetCorpDashboardParams to and from a JSON object with Moshi. fromJson matches keys by
 * their index in options and passes each value to one of two adapters that are built once in the
 * constructor. It records in a bit mask whether corpGroupId appeared, and that mask decides how
 * the object is built. toJson writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

@Suppress("RedundantLambdaArrow", "UNCHECKED_CAST")
class GetCorpDashboardParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCorpDashboardParams>() {
    /**
     * The order of these strings fixes the indexes 0, 1 and 2 that selectName returns below, so
     * reordering them would send values to the wrong branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startMonth", "endMonth", "corpGroupId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startMonth")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "corpGroupId")

    /**
     * Caches the reflective default-argument constructor. Volatile makes a lookup done on one
     * thread visible to others, though two concurrent first calls may both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCorpDashboardParams>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetCorpDashboardParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCorpDashboardParams {
        var startMonth: String? = null
        var endMonth: String? = null
        var corpGroupId: StringValue? = null
        // All bits start set, meaning every defaultable parameter is absent; only bit 2, for
        // corpGroupId, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A startMonth or endMonth that is present but null fails here, while one that is
                // absent fails later through missingProperty.
                0 -> startMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMonth",
                        "startMonth", reader)
                1 -> endMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMonth",
                        "endMonth", reader)
                2 -> {
                    corpGroupId = nullableStringValueAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // still counts as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input containing corpGroupId leaves mask0 at 0xfffffffb and uses the plain
        // constructor; input without it keeps -1 and takes the reflective path.
        return if (mask0 == 0xfffffffb.toInt()) {
            GetCorpDashboardParams(
                    startMonth = startMonth ?: throw Util.missingProperty("startMonth", "startMonth", reader),
                    endMonth = endMonth ?: throw Util.missingProperty("endMonth", "endMonth", reader),
                    corpGroupId = corpGroupId,
            )
        } else {
            // A constructor ending in an Int mask and a marker parameter is the form Kotlin uses
            // for default arguments; a set bit 2 makes it apply the default null for corpGroupId.
            val localConstructor: Constructor<GetCorpDashboardParams> = this.constructorRef ?:
                    GetCorpDashboardParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    startMonth ?: throw Util.missingProperty("startMonth", "startMonth", reader),
                    endMonth ?: throw Util.missingProperty("endMonth", "endMonth", reader),
                    corpGroupId,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null corpGroupId is passed to its nullable adapter rather than skipped, while a null value
     * object is rejected outright.
     */
    override fun toJson(writer: JsonWriter, value: GetCorpDashboardParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startMonth")
        stringAdapter.toJson(writer, value.startMonth)
        writer.name("endMonth")
        stringAdapter.toJson(writer, value.endMonth)
        writer.name("corpGroupId")
        nullableStringValueAdapter.toJson(writer, value.corpGroupId)
        writer.endObject()
    }
}
