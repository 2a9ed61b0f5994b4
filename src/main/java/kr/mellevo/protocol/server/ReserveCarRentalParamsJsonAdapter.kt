/*
 * Converts ReserveCarRentalParams to and from JSON objects keyed by its five property names,
 * handing each property to a nullable adapter fetched once from Moshi. fromJson records which keys
 * appeared in a bitmask. It then builds the object through the plain constructor, or through a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes every
 * property in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class ReserveCarRentalParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReserveCarRentalParams>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("itinerary", "metadata", "billing", "memo", "payAuthToken")

  private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

  private val nullableCarRentalMetadataAdapter: JsonAdapter<CarRentalMetadata?> = moshi.adapter(CarRentalMetadata::class.java, emptySet(), "metadata")

  private val nullableRentalBillingAdapter: JsonAdapter<RentalBilling?> = moshi.adapter(RentalBilling::class.java, emptySet(), "billing")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "memo")

  /**
   * Volatile so a constructor found by one thread is visible to others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReserveCarRentalParams>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReserveCarRentalParams").append(')') }

  override fun fromJson(reader: JsonReader): ReserveCarRentalParams {
    var itinerary: Itinerary? = null
    var metadata: CarRentalMetadata? = null
    var billing: RentalBilling? = null
    var memo: StringValue? = null
    var payAuthToken: StringValue? = null
    // Starts with every bit set; reading property n clears bit n, so a bit left set means that key
    // never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in options, and their values of any shape, are consumed and ignored.
          reader.skipValue()
        }
        0 -> {
          // A JSON null yields null here and still counts as present, clearing the bit.
          itinerary = nullableItineraryAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          metadata = nullableCarRentalMetadataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          billing = nullableRentalBillingAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          memo = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          payAuthToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
      }
    }
    reader.endObject()
    // Bits 0 to 4 all cleared means all five keys were read, giving 0xffffffe0; reading only
    // itinerary and memo would leave bits 1, 2 and 4 set.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReserveCarRentalParams(
          itinerary = itinerary,
          metadata = metadata,
          billing = billing,
          memo = memo,
          payAuthToken = payAuthToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReserveCarRentalParams> = this.constructorRef ?:
          ReserveCarRentalParams::class.java.getDeclaredConstructor(Itinerary::class.java,
          CarRentalMetadata::class.java, RentalBilling::class.java, StringValue::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Set mask bits make the constructor use the declared default, null here, for those
      // parameters; the trailing null fills the marker parameter.
      localConstructor.newInstance(itinerary, metadata, billing, memo, payAuthToken,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReserveCarRentalParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; the writer's null-serialization setting
    // decides whether such pairs appear.
    writer.beginObject()
    writer.name("itinerary")
    nullableItineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("metadata")
    nullableCarRentalMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("billing")
    nullableRentalBillingAdapter.toJson(writer, value_.billing)
    writer.name("memo")
    nullableStringValueAdapter.toJson(writer, value_.memo)
    writer.name("payAuthToken")
    nullableStringValueAdapter.toJson(writer, value_.payAuthToken)
    writer.endObject()
  }
}
