/*
 * Converts VelneTiaActivity.ResultData to and from a JSON object holding one boolean field,
 * isBroken, and passes the boolean itself to Moshi's Boolean adapter. Reading is strict about that
 * field but tolerates any other names.
 */
package kr.mellevo.socarapp4.feature.report.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VelneTiaActivity_ResultDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelneTiaActivity.ResultData>() {
  /**
   * selectName returns 0 for isBroken and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isBroken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isBroken")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("VelneTiaActivity.ResultData").append(')')
  }

  /**
   * Unknown names are skipped, so {"isBroken":true,"x":1} yields ResultData(isBroken = true); a
   * null isBroken throws unexpectedNull at once, and {} throws missingProperty after the object is
   * closed.
   */
  override fun fromJson(reader: JsonReader): VelneTiaActivity.ResultData {
    var isBroken: Boolean? = null
    reader.run {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            isBroken = booleanAdapter.fromJson(this)
            if (isBroken == null) {
              throw Util.unexpectedNull("isBroken", "isBroken", this)
            }
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
    }
    return VelneTiaActivity.ResultData(
        isBroken = isBroken ?: throw Util.missingProperty("isBroken", "isBroken", reader)
    )
  }

  /**
   * ResultData(isBroken = false) is written as {"isBroken":false}; a null value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, `value`: VelneTiaActivity.ResultData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      writer.name("isBroken")
      booleanAdapter.toJson(this, `value`.isBroken)
      endObject()
    }
  }
}
