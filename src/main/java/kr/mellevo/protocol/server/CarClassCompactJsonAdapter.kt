/*
 * Moshi adapter converting CarClassCompact to and from a JSON object with keys id, name, model and
 * attribute. fromJson collects each field into a nullable local and tracks in a bitmask whether
 * attribute was present. When attribute is present it calls the primary constructor directly. When
 * attribute is absent it calls a cached defaults constructor found by reflection, so the Kotlin
 * default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CarClassCompactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarClassCompact>() {

  /**
   * Option indices 0 to 3 are the branch values matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","name","model","attribute")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val listOfCarClassAttributeAdapter: JsonAdapter<List<CarClassAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CarClassAttribute::class.java), emptySet(), "attribute")

  @Volatile
  private var constructorRef: Constructor<CarClassCompact>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CarClassCompact").append(')')
  }

  override fun fromJson(reader: JsonReader): CarClassCompact {
    var id: String? = null
    var name: String? = null
    var model: String? = null
    var attribute: List<CarClassAttribute>? = null
    // All bits start set, and bit 3 (value 8) set means attribute was not supplied and should take
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull here, while a key that never appears
          // throws missingProperty after the loop.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
          model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)
        }
        3 -> {
          attribute = listOfCarClassAttributeAdapter.fromJson(reader) ?: throw unexpectedNull(
              "attribute", "attribute", reader)
          // Clearing bit 3 records that attribute came from the JSON, so the mask becomes -9.
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask -9 means every parameter was read. With input {"id":"a","name":"b","model":"c"}, mask
    // stays -1, and the else branch passes a null attribute plus the mask so the constructor
    // substitutes emptyList().
    return if (mask0 == (8.inv())) {
      CarClassCompact(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          model = model ?: throw missingProperty("model", "model", reader),
          attribute = attribute as List<CarClassAttribute>
      )
    } else {
      val localConstructor = constructorRef ?: CarClassCompact::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          name ?: throw missingProperty("name", "name", reader),
          model ?: throw missingProperty("model", "model", reader),
          attribute,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Null input is rejected. Otherwise all four keys are written in fixed order, so an empty
   * attribute list is still emitted as [].
   */
  override fun toJson(writer: JsonWriter, compact: CarClassCompact?) {
    if (compact == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, compact.id)
    writer.name("name")
    stringAdapter.toJson(writer, compact.name)
    writer.name("model")
    stringAdapter.toJson(writer, compact.model)
    writer.name("attribute")
    listOfCarClassAttributeAdapter.toJson(writer, compact.attribute)
    writer.endObject()
  }
}
