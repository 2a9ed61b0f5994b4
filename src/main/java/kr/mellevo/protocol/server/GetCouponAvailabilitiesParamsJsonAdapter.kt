/*
 * Converts GetCouponAvailabilitiesParams to and from a JSON object, handing each field to the
 * Moshi adapter for its type. fromJson reads keys in any order and records in a bit mask which
 * ones appeared. It then calls the plain constructor, or the default-argument constructor found by
 * reflection and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

/**
 * ```kotlin
 * data class GetCouponAvailabilitiesParams(
 *   val itinerary: Itinerary? = null,
 *   val insuranceId: StringValue? = null
 * )
 * ```
 */
class GetCouponAvailabilitiesParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCouponAvailabilitiesParams>() {

  /**
   * selectName returns the index in this list, so the 0 and 1 branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "insuranceId")

  private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
    moshi.adapter<Itinerary?>(Itinerary::class.java, emptySet(), "itinerary")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
    moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "insuranceId")

  /**
   * Looked up on first use and then reused; Volatile lets other threads see it, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCouponAvailabilitiesParams>? = null

  override fun fromJson(reader: JsonReader): GetCouponAvailabilitiesParams {
    var itinerary: Itinerary? = null
    var insuranceId: StringValue? = null
    // All bits start set, meaning every parameter takes its default; reading itinerary clears bit
    // 0 and reading insuranceId clears bit 1.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itinerary = nullableItineraryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          insuranceId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown keys are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Seeing both keys clears bits 0 and 1, giving 0xfffffffc, so no default is needed; an
    // explicit JSON null still counts as seen.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetCouponAvailabilitiesParams(
        itinerary = itinerary,
        insuranceId = insuranceId,
      )
    } else {
      // Otherwise Kotlin fills in defaults for the set bits; for example, with only insuranceId
      // present the mask is 0xfffffffe, so itinerary gets its default.
      val localConstructor = constructorRef ?: GetCouponAvailabilitiesParams::class.java.getDeclaredConstructor(
        /* Itinerary? = */
        Itinerary::class.java,
        /* StringValue? = */
        StringValue::class.java,
        /* int = */
        Int::class.javaPrimitiveType,
        /* DefaultConstructorMarker = */
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { constructorRef = it }
      return localConstructor.newInstance(
        /* 0 */ itinerary,
        /* 1 */ insuranceId,
        /* constructorMask = */ mask0,
        /* DefaultConstructorMarker = */ null,
      )
    }
  }

  /**
   * Writes both keys every time and passes null fields on to their adapters; a null object is
   * rejected.
   */
  override fun toJson(writer: JsonWriter, value_: GetCouponAvailabilitiesParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itinerary")
    nullableItineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("insuranceId")
    nullableStringValueAdapter.toJson(writer, value_.insuranceId)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(51) {
      this.append("GeneratedJsonAdapter(")
      this.append("GetCouponAvailabilitiesParams")
      this.append(')')
    }
  }
}
