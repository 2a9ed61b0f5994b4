/*
 * Converts Car to and from a JSON object with Moshi, giving each field to an adapter taken from
 * the Moshi instance at construction. fromJson matches names against a fixed option table and
 * records in a bit mask which defaultable fields were seen. It then builds Car either directly or
 * through a reflectively found synthetic constructor that fills in defaults and is cached after
 * the first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.DoubleValue

class CarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Car>() {

  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * exact order; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of(
          "id",
          "name",
          "carClass",
          "carNumber",
          "powerSourceLevel",
          "zoneId",
          "powerSource",
          "delegateId",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
  )

  private val nullableCarClassDetailAdapter: JsonAdapter<CarClassDetail?> =
      moshi.adapter(CarClassDetail::class.java, emptySet(), "carClass")

  private val nullableDoubleValueAdapter: JsonAdapter<DoubleValue?> =
      moshi.adapter(DoubleValue::class.java, emptySet(), "powerSourceLevel")

  private val powerSourceAdapter: JsonAdapter<PowerSource> = moshi.adapter(
      PowerSource::class.java,
      emptySet(),
      "powerSource",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType,
      emptySet(),
      "delegateId",
  )

  /**
   * Two threads arriving first may both look the constructor up; either result works, so only the
   * lookup is repeated.
   */
  @Volatile
  private var constructorRef: Constructor<Car>? = null

  /**
   * Capacity 25 is the exact length of GeneratedJsonAdapter(Car): 21 characters of prefix, 3 for
   * the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Car").append(')')
  }

  override fun fromJson(reader: JsonReader): Car {
    var id: String? = null
    var name: String? = null
    var carClass: CarClassDetail? = null
    var carNumber: String? = null
    var powerSourceLevel: DoubleValue? = null
    var zoneId: String? = null
    var powerSource: PowerSource? = null
    var delegateId: Int? = null
    // Starts with every bit set; bits 2, 4 and 6, the constructor positions of carClass,
    // powerSourceLevel and powerSource, are cleared when those keys appear, so a bit still set
    // means that value was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with unexpectedNull, while an absent
          // key is only caught after endObject by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id",
              "id",
              reader,
          )
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "name",
              "name",
              reader,
          )
        }

        2 -> {
          carClass = nullableCarClassDetailAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept
          // instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carNumber",
              "carNumber",
              reader,
          )
        }

        4 -> {
          powerSourceLevel = nullableDoubleValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "zoneId",
              "zoneId",
              reader,
          )
        }

        6 -> {
          powerSource = powerSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "powerSource",
              "powerSource",
              reader,
          )

          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          delegateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "delegateId",
              "delegateId",
              reader,
          )
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName();reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffab is -1 with bits 2, 4 and 6 cleared, so all three defaultable keys were present;
    // JSON lacking only powerSource leaves 0xffffffeb and takes the reflective branch, with bit 6
    // selecting the default powerSource.
    if (mask0 == 0xffffffab.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Car(
              id ?: throw Util.missingProperty("id", "id", reader),
              name ?: throw Util.missingProperty("name", "name", reader),
              carClass,
              carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
              powerSourceLevel,
              zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
              powerSource as PowerSource,
              delegateId ?: throw Util.missingProperty("delegateId", "delegateId", reader),
          )
    } else {
      // Reflectively invoke the synthetic constructor, which fills in the default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Car> =
          this.constructorRef ?: Car::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              CarClassDetail::class.java,
              String::class.java,
              DoubleValue::class.java,
              String::class.java,
              PowerSource::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // powerSource may be null here because the synthetic constructor replaces each argument
      // whose mask bit is set.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          carClass,
          carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
          powerSourceLevel,
          zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          powerSource,
          delegateId ?: throw Util.missingProperty("delegateId", "delegateId", reader),
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes all eight keys in option-table order, including null carClass and powerSourceLevel; a
   * null Car is rejected unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: Car?,
  ): Unit = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).run {
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, id)
    writer.name("name")
    stringAdapter.toJson(writer, name)
    writer.name("carClass")
    nullableCarClassDetailAdapter.toJson(writer, carClass)
    writer.name("carNumber")
    stringAdapter.toJson(writer, carNumber)
    writer.name("powerSourceLevel")
    nullableDoubleValueAdapter.toJson(writer, powerSourceLevel)
    writer.name("zoneId")
    stringAdapter.toJson(writer, zoneId)
    writer.name("powerSource")
    powerSourceAdapter.toJson(writer, powerSource)
    writer.name("delegateId")
    intAdapter.toJson(writer, delegateId)
    writer.endObject()
  }
}
