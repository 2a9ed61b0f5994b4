/*
 * Converts ReservationViewModel.ValidationResult to and from a JSON object with the keys
 * discountMessage and discountError, using two Moshi child adapters created once in the
 * constructor. fromJson collects both values, skips unknown keys and calls the constructor
 * directly, without a default mask.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationResult

public class ReservationViewModel_ValidationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discountMessage",
      "discountError")

  /**
   * Nullable, so a JSON null or a missing key leaves discountMessage null without an error.
   */
  private val discountMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "discountMessage")

  private val discountErrorAdapter: JsonAdapter<List<RentalDiscountError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentalDiscountError::class.java), emptySet(), "discountError")

  override fun toString(): String = "GeneratedJsonAdapter(ReservationViewModel.ValidationResult)"

  override fun fromJson(reader: JsonReader): ValidationResult {
    var discountMessage: String? = null
    var discountError: List<RentalDiscountError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          discountMessage = discountMessageAdapter.fromJson(reader)
        }
        1 -> {
          // discountError must be present and non-null. A JSON null throws here, and a missing key
          // throws missingProperty when the result is built.
          discountError = discountErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountError", "discountError", reader)
        }
      }
    }
    reader.endObject()
    return ValidationResult(
        discountMessage = discountMessage,
        discountError = discountError ?: throw Util.missingProperty("discountError", "discountError", reader)
    )
  }

  /**
   * Writes both keys in a fixed order. A null ValidationResult throws unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ValidationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountMessage")
    discountMessageAdapter.toJson(writer, value_.discountMessage)
    writer.name("discountError")
    discountErrorAdapter.toJson(writer, value_.discountError)
    writer.endObject()
  }
}
