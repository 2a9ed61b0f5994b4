/*
 * Converts StartArgs to and from a JSON object with the six keys in options, and hands each value
 * to an adapter fetched from Moshi once in init. fromJson reads keys in any order into nullable
 * locals and records in mask0 whether keyword appeared. It then builds StartArgs either with the
 * plain constructor or, when keyword's default must apply, through a reflective defaults
 * constructor cached in constructorRef. toJson writes the same six keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity.StartArgs

public class SearchLocationActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartArgs>() {
  /**
   * selectName returns a matched key's index in this list, so this order must match the branches 0
   * to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "isStartPage",
      "startLocation", "endLocation", "rentalOption", "isAfterReservation")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail>

  private val carRentalOptionAdapter: JsonAdapter<CarRentalOption>

  init {
    val emptySet = emptySet<Annotation>()
    // keyword is the only field read through a nullable adapter, so it is the only one that JSON
    // may set to null.
    nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet, "keyword")

    booleanAdapter = moshi.adapter(Boolean::class.java, emptySet, "isStartPage")

    pinLocationDetailAdapter = moshi.adapter(PinLocationDetail::class.java, emptySet,
        "startLocation")

    carRentalOptionAdapter = moshi.adapter(CarRentalOption::class.java, emptySet, "rentalOption")
  }

  @Volatile
  private var constructorRef: Constructor<StartArgs>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SearchLocationActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): StartArgs {
    var keyword: String? = null
    var isStartPage: Boolean? = null
    var startLocation: PinLocationDetail? = null
    var endLocation: PinLocationDetail? = null
    var rentalOption: CarRentalOption? = null
    var isAfterReservation: Boolean? = null
    // All bits start set, and bit 0 is cleared once keyword is read, so a set bit tells the
    // defaults constructor to use keyword's default. For example, JSON without keyword leaves
    // mask0 at -1, while an explicit "keyword": null clears bit 0 and passes null through.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          keyword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // For these non-null fields an explicit JSON null fails at once with unexpectedNull, while
        // a missing key is caught only after the loop, by missingProperty.
        1 -> isStartPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartPage",
            "isStartPage", reader)
        2 -> startLocation = pinLocationDetailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startLocation", "startLocation", reader)
        3 -> endLocation = pinLocationDetailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endLocation", "endLocation", reader)
        4 -> rentalOption = carRentalOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rentalOption", "rentalOption", reader)
        5 -> isAfterReservation = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isAfterReservation", "isAfterReservation", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when keyword was present, so no default is needed and the
    // ordinary constructor is called.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StartArgs(
        keyword = keyword,
        isStartPage = isStartPage ?: throw Util.missingProperty("isStartPage", "isStartPage",
            reader),
        startLocation = startLocation ?: throw Util.missingProperty("startLocation",
            "startLocation", reader),
        endLocation = endLocation ?: throw Util.missingProperty("endLocation", "endLocation",
            reader),
        rentalOption = rentalOption ?: throw Util.missingProperty("rentalOption", "rentalOption",
            reader),
        isAfterReservation = isAfterReservation ?: throw
            Util.missingProperty("isAfterReservation", "isAfterReservation", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StartArgs::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          PinLocationDetail::class.java, PinLocationDetail::class.java, CarRentalOption::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the looked-up constructor's parameter order: the six fields, then mask0
      // to select which defaults apply, then null for the marker parameter.
      return localConstructor.newInstance(
          keyword,
          isStartPage ?: throw Util.missingProperty("isStartPage", "isStartPage", reader),
          startLocation ?: throw Util.missingProperty("startLocation", "startLocation", reader),
          endLocation ?: throw Util.missingProperty("endLocation", "endLocation", reader),
          rentalOption ?: throw Util.missingProperty("rentalOption", "rentalOption", reader),
          isAfterReservation ?: throw Util.missingProperty("isAfterReservation",
              "isAfterReservation", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartArgs?) {
    // A null value is not written as JSON null here; it stops serialization with an exception.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // keyword is written through the nullable adapter even when it is null, and the other five
    // keys follow in options order.
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value_.keyword)

    writer.name("isStartPage")
    booleanAdapter.toJson(writer, value_.isStartPage)

    writer.name("startLocation")
    pinLocationDetailAdapter.toJson(writer, value_.startLocation)

    writer.name("endLocation")
    pinLocationDetailAdapter.toJson(writer, value_.endLocation)

    writer.name("rentalOption")
    carRentalOptionAdapter.toJson(writer, value_.rentalOption)

    writer.name("isAfterReservation")
    booleanAdapter.toJson(writer, value_.isAfterReservation)

    writer.endObject()
  }
}
