/*
 * Converts PreviewReservationParams to and from JSON with Moshi. The init block builds the name
 * options and one nested adapter for each property. fromJson matches field names by their index in
 * those options and records which properties appeared in a bit mask. It then builds the object
 * directly, or through a reflective defaults constructor that is cached in constructorRef. toJson
 * always writes both names, in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreviewReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewReservationParams>() {
  private val options: JsonReader.Options
  private val nullableItineraryAdapter: JsonAdapter<Itinerary?>
  private val nullableReservationBillingAdapter: JsonAdapter<ReservationBilling?>

  init {
    options = JsonReader.Options.of("itinerary", "billing")
    nullableItineraryAdapter = moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")
    nullableReservationBillingAdapter = moshi.adapter(ReservationBilling::class.java, emptySet(), "billing")
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("PreviewReservationParams").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviewReservationParams {
    // A set bit marks a property not yet read. Reading itinerary clears bit 0, and reading billing
    // clears bit 1.
    var localMask0 = -1
    var itineraryVal: Itinerary? = null
    var billingVal: ReservationBilling? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices 0 and 1 follow the order of the names given to Options.of, so the two lists
      // must stay aligned.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itineraryVal = nullableItineraryAdapter.fromJson(reader)
          localMask0 = localMask0 and 1.inv()
        }
        1 -> {
          billingVal = nullableReservationBillingAdapter.fromJson(reader)
          localMask0 = localMask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both properties were present, so no defaults are needed.
    if (localMask0 == 3.inv()) {
      return PreviewReservationParams(
      itinerary = itineraryVal,
      billing = billingVal,
      )
    } else {
      // Reached when a property was absent. For example, reading only itinerary leaves mask -2
      // with bit 1 still set, so the constructor applies billing's default.
      val localConstructor: Constructor<PreviewReservationParams> = this.constructorRef
          ?: PreviewReservationParams::class.java.getDeclaredConstructor(Itinerary::class.java,
              ReservationBilling::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(itineraryVal, billingVal, localMask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, params: PreviewReservationParams?) {
    if (params == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("itinerary")
    nullableItineraryAdapter.toJson(writer, params.itinerary)
    writer.name("billing")
    nullableReservationBillingAdapter.toJson(writer, params.billing)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor looked up on one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PreviewReservationParams>? = null}
