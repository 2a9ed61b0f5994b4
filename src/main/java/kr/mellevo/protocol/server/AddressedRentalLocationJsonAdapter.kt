/*
 * Reads and writes AddressedRentalLocation as a JSON object with the keys addressType, memo, zone
 * and deliveryLocation, using one Moshi adapter per field type. fromJson accepts the keys in any
 * order, skips unknown ones, and records in a bit mask which defaulted parameters appeared. It
 * then calls the primary constructor directly or, when some are missing, a reflective defaults
 * constructor that it caches. toJson writes the four fields in a fixed order and never writes the
 * derived data property.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.AddressedLocation

internal class AddressedRentalLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AddressedRentalLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressType", "memo", "zone",
      "deliveryLocation")

  private val addressTypeAdapter: JsonAdapter<AddressType> = moshi.adapter(AddressType::class.java,
  emptySet(), "addressType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memo")

  private val nullableZoneCompactAdapter: JsonAdapter<ZoneCompact?> =
      moshi.adapter(ZoneCompact::class.java, emptySet(), "zone")

  private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> =
      moshi.adapter(AddressedLocation::class.java, emptySet(), "deliveryLocation")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddressedRentalLocation").append(')') }

  /**
   * Concurrent first calls may each look up the constructor; whichever result is stored last is
   * reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<AddressedRentalLocation>? = null

  override fun fromJson(reader: JsonReader): AddressedRentalLocation = reader.run {
    // Starts with every bit set. Bits 0, 2 and 3 stand for addressType, zone and deliveryLocation
    // and are cleared when that key is read, while memo has no default and so no bit.
    var mask0 = -1
    var addressType: AddressType? = null
    var memo: String? = null
    var zone: ZoneCompact? = null
    var deliveryLocation: AddressedLocation? = null

    beginObject()
    while (hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // AddressedRentalLocation.addressType is non-null in Kotlin
          addressType = addressTypeAdapter.fromJson(reader) ?: throw unexpectedNull("addressType",
              "addressType", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // AddressedRentalLocation.memo is non-null in Kotlin
          memo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memo", "memo", reader)
        }
        2 -> {
          // AddressedRentalLocation.zone is nullable in Kotlin
          zone = nullableZoneCompactAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // AddressedRentalLocation.deliveryLocation is nullable in Kotlin
          deliveryLocation = nullableAddressedLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 from all ones leaves 0xfffffff2, so equality means every defaulted
    // parameter was present; addressType is then non-null, since a JSON null for it already threw.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AddressedRentalLocation(addressType as AddressType, memo ?: throw missingProperty("memo",
          "memo", reader), zone, deliveryLocation)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddressedRentalLocation> = this@AddressedRentalLocationJsonAdapter.constructorRef ?: AddressedRentalLocation::class.java.getDeclaredConstructor(AddressType::class.java,
          String::class.java, ZoneCompact::class.java, AddressedLocation::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AddressedRentalLocationJsonAdapter.constructorRef = it }
      // Set mask bits tell the defaults constructor which defaults to apply: JSON with only memo
      // and zone leaves 0xfffffffb, so addressType becomes the first AddressType constant and
      // deliveryLocation null. A missing memo throws in either branch.
      return localConstructor.newInstance(addressType, memo ?: throw missingProperty("memo", "memo",
          reader), zone, deliveryLocation, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AddressedRentalLocation?) {
    // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() allows
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value.addressType)

    writer.name("memo")
    stringAdapter.toJson(writer, value.memo)

    writer.name("zone")
    nullableZoneCompactAdapter.toJson(writer, value.zone)

    writer.name("deliveryLocation")
    nullableAddressedLocationAdapter.toJson(writer, value.deliveryLocation)

    writer.endObject()
  }
}
