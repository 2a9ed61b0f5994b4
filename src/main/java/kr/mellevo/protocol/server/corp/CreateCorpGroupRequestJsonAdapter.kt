/*
 * Maps CreateCorpGroupRequest to and from a JSON object with keys "name", "cardId" and
 * "carCugIds", using one Moshi sub-adapter per field. fromJson accepts keys in any order, skips
 * unknown keys, and rejects JSON null for name and carCugIds. It records in mask0 which defaulted
 * fields were supplied. If both are present, it calls the constructor directly; otherwise it
 * passes the mask to a reflective defaults constructor cached in constructorRef. name has no
 * default, so it is required on both paths.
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

public class CreateCorpGroupRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCorpGroupRequest>() {
  /**
   * Index order gives 0 for name, 1 for cardId and 2 for carCugIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "cardId", "carCugIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "cardId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "carCugIds")

  @Volatile
  private var constructorRef: Constructor<CreateCorpGroupRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateCorpGroupRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateCorpGroupRequest {
    var name: String? = null
    var cardId: StringValue? = null
    var carCugIds: List<String>? = null
    // Bit positions match parameter positions: bit 1 is cardId and bit 2 is carCugIds. Bit 0 is
    // never cleared because name has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here, before the missing-property check.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          cardId = nullableStringValueAdapter.fromJson(reader)
          // An explicit null still clears the bit, so that null is kept rather than defaulted.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          carCugIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carCugIds", "carCugIds", reader)
          // This bit is cleared only after a non-null list is stored.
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
    // For example, all three keys give -1 with bits 1 and 2 cleared, which is 0xfffffff9. Omitting
    // carCugIds leaves 0xfffffffd, so the reflective path supplies emptyList().
    if (mask0 == 0xfffffff9.toInt()) {
        // All parameters with defaults are non-null, call the constructor.
        return CreateCorpGroupRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cardId = cardId,
            carCugIds = carCugIds as List<String>
        )
    } else {
        // Reflectively invoke the synthetic constructor defaulting all the defaulting properties.
        @Suppress("UNCHECKED_CAST")
        val constructor: Constructor<CreateCorpGroupRequest> =
                this.constructorRef ?:
                CreateCorpGroupRequest::class.java.getDeclaredConstructor(String::class.java,
                StringValue::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The null placeholders for omitted defaulted fields are replaced by defaults because
        // their bits are still set.
        return constructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
                cardId, carCugIds, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateCorpGroupRequest?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are written in fixed order, including cardId when it is null.
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cardId")
    nullableStringValueAdapter.toJson(writer, value_.cardId)
    writer.name("carCugIds")
    listOfStringAdapter.toJson(writer, value_.carCugIds)
    writer.endObject()
  }
}
