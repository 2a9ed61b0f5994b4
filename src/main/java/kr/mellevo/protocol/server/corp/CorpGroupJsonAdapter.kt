/*
 * Converts CorpGroup to and from JSON with Moshi, delegating each field to an adapter fetched once
 * when the adapter is built. fromJson reads the six known keys in any order and records in a bit
 * mask which of the defaulted fields appeared. It then builds the object either through the
 * primary constructor or through a reflected defaults constructor that fills in whatever was
 * absent. toJson writes all six fields in a fixed order. The reflected constructor is looked up on
 * the first read that needs it and reused afterwards.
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

class CorpGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpGroup>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "corpId", "name", "type", "cardType", "cardId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val corpGroupTypeAdapter: JsonAdapter<CorpGroupType> = moshi.adapter(CorpGroupType::class.java, emptySet(), "type")
    private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java, emptySet(), "cardType")
    /**
     * cardId is the only field whose adapter result is stored without a null check, so an explicit
     * JSON null is accepted for it.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue> = moshi.adapter(StringValue::class.java, emptySet(), "cardId")

    /**
     * Volatile makes a constructor stored by one thread visible to readers on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CorpGroup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpGroup)"

    override fun fromJson(reader: JsonReader): CorpGroup {
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        var id: String? = null
        var corpId: String? = null
        var name: String? = null
        var type: CorpGroupType? = null
        var cardType: CardType? = null
        var cardId: StringValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped together with their value, so unknown
                    // fields never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // id, corpId and name reject an explicit null here and are checked again for
                // absence after the loop, because they have no defaults.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId", "corpId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    type = corpGroupTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    cardType = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    // An explicit null still clears bit 5, so the decoded null replaces the
                    // default instead of the default being used.
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3, 4 and 5 cleared is -1 - 8 - 16 - 32 = -57, so this branch runs only when
        // type, cardType and cardId all appeared.
        if (mask == -57) {
            // All parameters with defaults are set, so the primary constructor can be called directly
            return CorpGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type as CorpGroupType,
                cardType = cardType as CardType,
                cardId = cardId,
            )
        } else {
            // Use the synthetic defaults constructor so missing parameters take their default values
            val localConstructor: Constructor<CorpGroup> = this.constructorRef
                ?: CorpGroup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CorpGroupType::class.java,
                    CardType::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits tell the defaults constructor which arguments to replace, so a null type or
            // cardType passed here for an absent key is not kept; the trailing null fills the
            // marker parameter. For example, JSON missing only cardType leaves mask at -1 - 8 - 32
            // = -41.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type,
                cardType,
                cardId,
                mask,
                null,
            )
        }
    }

    /**
     * A null CorpGroup is rejected rather than written, so callers that need nulls must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CorpGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("corpId")
        stringAdapter.toJson(writer, value.corpId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        corpGroupTypeAdapter.toJson(writer, value.type)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value.cardType)
        writer.name("cardId")
        // cardId may be null; whether its key then appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringValueAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }
}
