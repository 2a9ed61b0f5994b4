/*
 * Converts LimitedCorpGroup to and from JSON objects with Moshi, delegating each field to an
 * adapter for its type. While reading, fromJson keeps a bitmask of which defaulted fields
 * appeared. It then calls the public constructor if all of them did, and otherwise a reflectively
 * found synthetic defaults constructor that is cached in a volatile field. toJson writes the six
 * fields in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

@Suppress("ClassName")
public class LimitedCorpGroupJsonAdapter(moshi: Moshi) : JsonAdapter<LimitedCorpGroup>() {
    /**
     * The indexes returned by selectName follow this order, 0 for id through 5 for cardId, and the
     * when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corpId", "name", "type",
            "cardType", "cardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val corpGroupTypeAdapter: JsonAdapter<CorpGroupType> =
            moshi.adapter<CorpGroupType>(CorpGroupType::class.java, emptySet(), "type")

    private val cardTypeAdapter: JsonAdapter<CardType> =
            moshi.adapter<CardType>(CardType::class.java, emptySet(), "cardType")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "cardId")

    /**
     * Holds the synthetic constructor once it has been looked up, so later decodes that lack a
     * defaulted field reuse it; volatile makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LimitedCorpGroup>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LimitedCorpGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): LimitedCorpGroup {
        var id: String? = null
        var corpId: String? = null
        var name: String? = null
        var type: CorpGroupType? = null
        var cardType: CardType? = null
        var cardId: StringValue? = null
        // Starts with every bit set, and each defaulted field that is read clears the bit at its
        // parameter index: type 3, cardType 4, cardId 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, since each branch simply reassigns
            // its variable.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws here, while an absent key
                    // is reported after the object ends as a missing property.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId",
                            "corpId", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    type = corpGroupTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cardType = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
                            "cardType", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // cardId accepts null and still clears its bit, so an explicit null is passed
                    // on as read rather than through the default path.
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 has every bit set except 3, 4 and 5, which means type, cardType and cardId
        // were all read, so the casts below cannot meet null.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LimitedCorpGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type as CorpGroupType,
                cardType = cardType as CardType,
                cardId = cardId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LimitedCorpGroup> =
                    this.constructorRef ?: LimitedCorpGroup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CorpGroupType::class.java,
                    CardType::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits tell the synthetic constructor which parameters take their declared
            // defaults. For example, JSON without cardType leaves the mask at 0xffffffd7 with bit
            // 4 set, so cardType becomes the first CardType constant; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type,
                cardType,
                cardId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, cardId included, in constructor order; a null argument throws instead
     * of emitting JSON null, so callers who need that wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LimitedCorpGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("corpId")
        stringAdapter.toJson(writer, value_.corpId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        corpGroupTypeAdapter.toJson(writer, value_.type)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("cardId")
        nullableStringValueAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }
}
