/*
 * Converts between a JSON object and ReportCarLocationTask for Moshi. fromJson maps each key to an
 * index through options and hands each value to a per-type adapter. It records in mask0 which
 * defaulted parameters were actually read. When both are present it calls the plain constructor;
 * otherwise it calls a cached reflective defaults constructor. canChangeCarLocation has no
 * default, so it must be present and non-null. toJson writes all three keys on every call.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.AddressedLocation

class ReportCarLocationTaskJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCarLocationTask>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carLocation", "returnLocation",
      "canChangeCarLocation")

  private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> =
      moshi.adapter(AddressedLocation::class.java, emptySet(), "carLocation")

  private val nullableReturnLocationAdapter: JsonAdapter<ReturnLocation?> =
      moshi.adapter(ReturnLocation::class.java, emptySet(), "returnLocation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canChangeCarLocation")

  /**
   * Filled on the first reflective lookup and reused afterwards; Volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ReportCarLocationTask>? = null

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ReportCarLocationTask").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportCarLocationTask {
    var carLocation: AddressedLocation? = null
    var returnLocation: ReturnLocation? = null
    var canChangeCarLocation: Boolean? = null
    // All bits start set. Reading carLocation clears bit 0 and reading returnLocation clears bit
    // 1. A bit still set tells the defaults constructor to use that parameter's Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carLocation = nullableAddressedLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          returnLocation = nullableReturnLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // An explicit JSON null fails here with unexpectedNull. A missing key is caught later by
        // missingProperty.
        2 -> canChangeCarLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChangeCarLocation", "canChangeCarLocation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if both keys arrive, mask0 is 0xfffffffc and the plain constructor runs. If only
    // carLocation arrives, mask0 is 0xfffffffd and the reflective path applies the returnLocation
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with Kotlin default values have constant default values.
      return ReportCarLocationTask(
          carLocation = carLocation,
          returnLocation = returnLocation,
          canChangeCarLocation = canChangeCarLocation ?: throw Util.missingProperty("canChangeCarLocation", "canChangeCarLocation", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ReportCarLocationTask::class.java.getDeclaredConstructor(AddressedLocation::class.java,
          ReturnLocation::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which exists only to give the synthetic
      // constructor a distinct signature.
      return localConstructor.newInstance(
          /* carLocation = */carLocation,
          /* returnLocation = */returnLocation,
          /* canChangeCarLocation = */canChangeCarLocation ?: throw Util.missingProperty("canChangeCarLocation", "canChangeCarLocation", reader),
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ReportCarLocationTask?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carLocation")
    nullableAddressedLocationAdapter.toJson(writer, value.carLocation)
    writer.name("returnLocation")
    nullableReturnLocationAdapter.toJson(writer, value.returnLocation)
    writer.name("canChangeCarLocation")
    booleanAdapter.toJson(writer, value.canChangeCarLocation)
    writer.endObject()
  }
}
