/*
 * Converts UpdateCorpGroupRequest to and from a JSON object with Moshi, handing each field to an
 * adapter taken from the Moshi instance at construction. fromJson matches keys against a prebuilt
 * options table and records in a bit mask which defaulted properties it saw. It then calls the
 * primary constructor when all of them were present, or otherwise the Kotlin synthetic default
 * constructor, found by reflection and cached. toJson writes all five properties, nulls included.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

class UpdateCorpGroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCorpGroupRequest>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId",
        "cardType",
        "name",
        "cardId",
        "corpGroupCarCugId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "corpGroupId")

    private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java,
        emptySet(), "cardType")

    /**
     * One adapter serves both name and cardId; it may return null, which fromJson accepts for
     * those two fields only.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "corpGroupCarCugId")

    @Volatile
    private var constructorRef: Constructor<UpdateCorpGroupRequest>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateCorpGroupRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCorpGroupRequest {
        var corpGroupId: String? = null
        var cardType: CardType? = null
        var name: StringValue? = null
        var cardId: StringValue? = null
        var corpGroupCarCugIds: List<String>? = null
        // A set bit means use the default; bit i matches constructor parameter i. corpGroupId, at
        // bit 0, has no default, so its bit is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corpGroupId = stringAdapter.fromJson(reader)
                    if (corpGroupId == null) {
                        throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
                    }
                }
                1 -> {
                    cardType = cardTypeAdapter.fromJson(reader)
                    if (cardType == null) {
                        throw Util.unexpectedNull("cardType", "cardType", reader)
                    }
                    // Clears bit 1 for cardType, parameter index 1: -1 and 0xFFFFFFFD gives
                    // 0xFFFFFFFD.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    corpGroupCarCugIds = listOfStringAdapter.fromJson(reader)
                    if (corpGroupCarCugIds == null) {
                        throw Util.unexpectedNull("corpGroupCarCugId", "corpGroupCarCugId", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of being
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 1 to 4 cleared, reached only when cardType, name, cardId and
        // corpGroupCarCugId all appeared, so every argument is known and the !! casts cannot fail.
        if (mask0 == 0xFFFFFFE1.toInt()) {
            return UpdateCorpGroupRequest(
                corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                cardType = cardType!!,
                name = name,
                cardId = cardId,
                corpGroupCarCugId = corpGroupCarCugIds!!)
        } else {
            // The synthetic constructor takes the values, the mask and a marker, and it uses
            // defaults wherever a mask bit is still set; for example, JSON with only corpGroupId
            // and name leaves the mask at 0xFFFFFFFB, so cardType, cardId and the list take their
            // defaults.
            val localConstructor: Constructor<UpdateCorpGroupRequest> = this.constructorRef ?:
            UpdateCorpGroupRequest::class.java.getDeclaredConstructor(String::class.java,
                CardType::class.java, StringValue::class.java, StringValue::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // corpGroupId must still be checked here, because the mask does not record whether it
            // was present.
            return localConstructor.newInstance(corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                cardType,
                name, cardId,
                corpGroupCarCugIds,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpGroupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null name or cardId included, under the same keys the options
        // table reads.
        writer.beginObject()
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, value_.corpGroupId)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("name")
        nullableStringValueAdapter.toJson(writer, value_.name)
        writer.name("cardId")
        nullableStringValueAdapter.toJson(writer, value_.cardId)
        writer.name("corpGroupCarCugId")
        listOfStringAdapter.toJson(writer, value_.corpGroupCarCugId)
        writer.endObject()
    }
}
