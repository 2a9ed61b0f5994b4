/*
 * Converts a ResultLocation to and from a JSON object that holds one required key, "endLocation".
 * The PinLocationDetail adapter supplied by the given Moshi reads and writes that key's value.
 * Reading walks the object key by key, and the result is built only after the whole object has
 * been consumed.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapActivity.ResultLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReturnMapActivity_ResultLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultLocation>() {
  /**
   * selectName returns a name's index in this list, so "endLocation" gives 0 and any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endLocation")

  private val endLocationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "endLocation")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReturnMapActivity.ResultLocation").append(')') }

  public override fun fromJson(reader: JsonReader): ResultLocation {
    var endLocation: PinLocationDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while a repeated key simply overwrites the
          // earlier value.
          endLocation = endLocationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endLocation", "endLocation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported only at this point, after endObject, because an explicit null
    // would already have thrown inside the loop.
    return ResultLocation(
        endLocation = endLocation ?: throw Util.missingProperty("endLocation", "endLocation",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResultLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endLocation")
    endLocationAdapter.toJson(writer, value.endLocation)
    writer.endObject()
  }
}
