/*
 * Maps a JSON object to a Car and back. The reader and writer adapters for each field type are
 * looked up from Moshi once, when the adapter is built, and reused on every call. fromJson
 * collects each known field into a local variable and records in a bit mask which of
 * availableLicenseTypes and parentClassId were present. If both were present it calls the Car
 * constructor directly; otherwise it calls a constructor that takes the mask and fills defaults.
 * toJson writes all fourteen fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class CarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Car>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the when
   * branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "carNumber",
      "classId", "zoneId", "ageLimit", "availableLicenseTypes", "capacity", "totalTraveledDistance",
      "powerSource", "oilLevel", "batteryVolt", "registrationImageUrl", "parentClassId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "ageLimit")

  /**
   * The parameterized List type makes each element decode as a DriverLicense.Type rather than an
   * untyped value.
   */
  private val listOfTypeAdapter: JsonAdapter<List<DriverLicense.Type>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DriverLicense.Type::class.java),
      emptySet(), "availableLicenseTypes")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "parentClassId")

  /**
   * The reflective constructor is cached here after its first lookup. Concurrent first calls may
   * each look it up and store it, but later calls reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<Car>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Car").append(')') }

  /**
   * A required field that is absent fails with missingProperty after the object is read, while an
   * explicit JSON null fails at once with unexpectedNull. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Car {
    var id: String? = null
    var name: String? = null
    var carNumber: String? = null
    var classId: String? = null
    var zoneId: String? = null
    var ageLimit: Int? = null
    var availableLicenseTypes: List<DriverLicense.Type>? = null
    var capacity: Int? = null
    var totalTraveledDistance: Int? = null
    var powerSource: String? = null
    var oilLevel: Int? = null
    var batteryVolt: Int? = null
    var registrationImageUrl: String? = null
    var parentClassId: StringValue? = null
    // Starts with every bit set. Bit 6 (0x40) is cleared when availableLicenseTypes is read, and
    // bit 13 (0x2000) is cleared when parentClassId is read; a bit still set means that parameter
    // takes its default.
    var mask8192 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber",
            "carNumber", reader)
        3 -> classId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classId",
            "classId", reader)
        4 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        5 -> ageLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ageLimit",
            "ageLimit", reader)
        6 -> {
          // The bit is cleared only after a non-null list is stored, so the later cast in the
          // direct constructor call cannot see null.
          availableLicenseTypes = listOfTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableLicenseTypes", "availableLicenseTypes", reader)
          // Clear bit 6: availableLicenseTypes was given
          mask8192 = mask8192 and 0xffffffbf.toInt()
        }
        7 -> capacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capacity",
            "capacity", reader)
        8 -> totalTraveledDistance = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalTraveledDistance", "totalTraveledDistance", reader)
        9 -> powerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerSource",
            "powerSource", reader)
        10 -> oilLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oilLevel",
            "oilLevel", reader)
        11 -> batteryVolt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryVolt",
            "batteryVolt", reader)
        12 -> registrationImageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registrationImageUrl", "registrationImageUrl", reader)
        13 -> {
          // A JSON null here still clears bit 13, so Car receives an explicit null instead of its
          // default.
          parentClassId = nullableStringValueAdapter.fromJson(reader)
          // Clear bit 13: parentClassId was given
          mask8192 = mask8192 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would treat the unknown
          // value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffdfbf is -1 with bits 6 and 13 cleared, so this holds only when both fields were read.
    // For example, if the JSON gives availableLicenseTypes but not parentClassId, the mask is
    // 0xffffffbf. That fails this test and takes the reflective path, where bit 13 gives
    // parentClassId its default.
    if (mask8192 == 0xffffdfbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Car(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
        classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        ageLimit = ageLimit ?: throw Util.missingProperty("ageLimit", "ageLimit", reader),
        availableLicenseTypes = availableLicenseTypes as List<DriverLicense.Type>,
        capacity = capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
        totalTraveledDistance = totalTraveledDistance ?:
            throw Util.missingProperty("totalTraveledDistance", "totalTraveledDistance", reader),
        powerSource = powerSource ?: throw Util.missingProperty("powerSource", "powerSource",
            reader),
        oilLevel = oilLevel ?: throw Util.missingProperty("oilLevel", "oilLevel", reader),
        batteryVolt = batteryVolt ?: throw Util.missingProperty("batteryVolt", "batteryVolt",
            reader),
        registrationImageUrl = registrationImageUrl ?:
            throw Util.missingProperty("registrationImageUrl", "registrationImageUrl", reader),
        parentClassId = parentClassId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<Car> = this.constructorRef ?:
          Car::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types passed to getDeclaredConstructor: fourteen field
      // values, the mask that selects defaults, and null for the marker slot.
      // availableLicenseTypes and parentClassId may be null here when their mask bit is still set,
      // because the constructor then substitutes the default.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
        classId ?: throw Util.missingProperty("classId", "classId", reader),
        zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        ageLimit ?: throw Util.missingProperty("ageLimit", "ageLimit", reader),
        availableLicenseTypes,
        capacity ?: throw Util.missingProperty("capacity", "capacity", reader),
        totalTraveledDistance ?:
            throw Util.missingProperty("totalTraveledDistance", "totalTraveledDistance", reader),
        powerSource ?: throw Util.missingProperty("powerSource", "powerSource", reader),
        oilLevel ?: throw Util.missingProperty("oilLevel", "oilLevel", reader),
        batteryVolt ?: throw Util.missingProperty("batteryVolt", "batteryVolt", reader),
        registrationImageUrl ?:
            throw Util.missingProperty("registrationImageUrl", "registrationImageUrl", reader),
        parentClassId,
        mask8192,
        null
      )
    }
  }

  /**
   * Every field is always written, including parentClassId, which goes through the nullable
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Car?) {
    // A null Car is rejected rather than written as JSON null; callers needing that must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field order matches the options list, though readers of this JSON do not depend on that
    // order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("carNumber")
    stringAdapter.toJson(writer, value_.carNumber)
    writer.name("classId")
    stringAdapter.toJson(writer, value_.classId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("ageLimit")
    intAdapter.toJson(writer, value_.ageLimit)
    writer.name("availableLicenseTypes")
    listOfTypeAdapter.toJson(writer, value_.availableLicenseTypes)
    writer.name("capacity")
    intAdapter.toJson(writer, value_.capacity)
    writer.name("totalTraveledDistance")
    intAdapter.toJson(writer, value_.totalTraveledDistance)
    writer.name("powerSource")
    stringAdapter.toJson(writer, value_.powerSource)
    writer.name("oilLevel")
    intAdapter.toJson(writer, value_.oilLevel)
    writer.name("batteryVolt")
    intAdapter.toJson(writer, value_.batteryVolt)
    writer.name("registrationImageUrl")
    stringAdapter.toJson(writer, value_.registrationImageUrl)
    writer.name("parentClassId")
    nullableStringValueAdapter.toJson(writer, value_.parentClassId)
    // Closes the object opened by beginObject so the writer's nesting stays balanced for any
    // enclosing value.
    writer.endObject()
  }
}
