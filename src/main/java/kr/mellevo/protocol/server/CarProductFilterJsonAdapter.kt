/*
 * Converts CarProductFilter to and from JSON with Moshi, reading the five known keys by index and
 * skipping any others. fromJson keeps fields in locals and records in a bit mask which defaulted
 * parameters appeared. If all of them appeared, it calls the primary constructor. Otherwise it
 * calls the defaults constructor, which is found by reflection once and then reused. toJson writes
 * the five keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class CarProductFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarProductFilter>() {
  /**
   * The order of these names gives the selectName results 0 to 4 that fromJson handles, so
   * reordering them would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "id",
      "imagePath", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val filterTypeAdapter: JsonAdapter<FilterType> = moshi.adapter(FilterType::class.java,
      emptySet(), "type")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "imagePath")

  /**
   * Filled on the first JSON that omits a defaulted field, and volatile so other threads see the
   * cached lookup. A concurrent first call at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarProductFilter>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CarProductFilter").append(')') }

  public override fun fromJson(reader: JsonReader): CarProductFilter {
    var name: String? = null
    var type: FilterType? = null
    var id: String? = null
    var imagePath: StringValue? = null
    var description: StringValue? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A name that is present but null fails here at once, while a missing name fails after
          // the loop through missingProperty.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          type = filterTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          // An explicit JSON null is kept as null and still clears bit 0x8, so it counts as
          // present.
          imagePath = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are ignored rather than rejected, so extra fields in the JSON do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0x1 and 0x4 belong to name and id, which have no defaults and are never cleared. With
    // 0x2, 0x8 and 0x10 cleared, -1 becomes -1-2-8-16 = -27, so this branch runs only when type,
    // imagePath and description all appeared.
    if (mask0 == -27) {
      // All parameters with defaults are set, call the constructor directly
      return CarProductFilter(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type as FilterType,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imagePath = imagePath,
          description = description
      )
    }
    // Otherwise use the synthetic defaults constructor so missing values get their defaults
    val localConstructor: Constructor<CarProductFilter> = this.constructorRef
        ?: CarProductFilter::class.java.getDeclaredConstructor(String::class.java,
            FilterType::class.java, String::class.java, StringValue::class.java,
            StringValue::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells this constructor which arguments to replace with defaults. For example, if
    // bit 0x2 is still set, the null type becomes FilterType.values()[0].
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        type,
        id ?: throw Util.missingProperty("id", "id", reader),
        imagePath,
        description,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarProductFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    filterTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imagePath")
    nullableStringValueAdapter.toJson(writer, value_.imagePath)
    writer.name("description")
    nullableStringValueAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
