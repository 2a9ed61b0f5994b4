/*
 * Reads and writes a GetCreditHistoryResult as a JSON object with the keys histories and
 * nextToken, passing each value to a nested adapter obtained from the Moshi instance. While
 * reading, fromJson records each key it sees by clearing one bit in an int mask. If both keys
 * appeared, it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * default-arguments constructor, which it finds by reflection once and caches in constructorRef.
 * toJson writes both names in the same order every time.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * GetCreditHistoryResult(
 *   histories: List<CreditHistory>,
 *   nextToken: StringValue?
 * )
 * ```
 */
class GetCreditHistoryResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCreditHistoryResult>() {

    /**
     * selectName returns a position in this list, so 0 means histories and 1 means nextToken; any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("histories", "nextToken")

    /**
     * ## JSON
     * - `false`
     * ## Kotlin
     * - `List<CreditHistory>`
     */
    private val listOfCreditHistoryAdapter: JsonAdapter<List<CreditHistory>> = moshi.adapter(
        /* type = */ Types.newParameterizedType(List::class.java, CreditHistory::class.java),
        /* annotations = */ emptySet(),
        /* name = */ "histories"
    )

    /**
     * ## JSON
     * - `true`
     * ## Kotlin
     * - `StringValue`
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(
        /* type = */ StringValue::class.java,
        /* annotations = */ emptySet(),
        /* name = */ "nextToken"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls may each look it up, and either result is usable.
     */
    @Volatile
    private var constructorRef: Constructor<GetCreditHistoryResult>? = null

    override fun fromJson(reader: JsonReader): GetCreditHistoryResult {
        var historiesValue: List<CreditHistory>? = null
        var nextTokenValue: StringValue? = null
        // All bits start set. Bit 0 stands for histories and bit 1 for nextToken, and a bit still
        // set tells the default-arguments constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JsonAdapter<List<CreditHistory>>, histories
                    historiesValue = listOfCreditHistoryAdapter.fromJson(reader)
                    // An explicit JSON null fails here, whereas an absent key falls through to the
                    // default-arguments path below.
                    if (historiesValue == null) {
                        throw Util.unexpectedNull("histories", "histories", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    // JsonAdapter<StringValue?>, nextToken
                    nextTokenValue = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, which means both keys were read; with only histories
        // present the mask is -2, so the set bit 1 makes nextToken take its default.
        if (mask == -4) {
            return GetCreditHistoryResult(
                histories = historiesValue as List<CreditHistory>,
                nextToken = nextTokenValue
            )
        }

        val constructor = constructorRef ?: GetCreditHistoryResult::class.java.getDeclaredConstructor(
            List::class.java,
            StringValue::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the DefaultConstructorMarker slot, which only serves to tell
        // this synthetic constructor apart from the primary one.
        return constructor.newInstance(historiesValue, nextTokenValue, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCreditHistoryResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // JsonAdapter<List<CreditHistory>>, histories
        writer.name("histories")
        listOfCreditHistoryAdapter.toJson(writer, value_.histories)

        // JsonAdapter<StringValue?>, nextToken
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)

        writer.endObject()
    }

    /**
     * The capacity of 44 matches the 21 + 22 + 1 characters appended.
     */
    override fun toString(): String {
        return buildString(32 + 12) {
            append("GeneratedJsonAdapter(")
            append("GetCreditHistoryResult")
            append(")")
        }
    }
}
