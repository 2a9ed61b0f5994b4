/*
 * Converts RentMapViewModel.WebDialogToShow to and from a JSON object with three required keys: a
 * web dialog, an interval and a userSelected flag. Each key has its own adapter, taken from Moshi
 * at construction and reused on every call. Reading accepts the keys in any order, skips unknown
 * ones and builds the result only after the object ends. Writing emits all three keys in a fixed
 * order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.WebDialog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RentMapViewModel_WebDialogToShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentMapViewModel.WebDialogToShow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webDialog", "interval",
      "userSelected")

  private val webDialogAdapter: JsonAdapter<WebDialog> = moshi.adapter(WebDialog::class.java,
      emptySet(), "webDialog")

  private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val userSelectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "userSelected")

  /**
   * The capacity 54 equals the length of the finished string: 21 characters of prefix, 32 of the
   * type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RentMapViewModel.WebDialogToShow").append(')') }

  public override fun fromJson(reader: JsonReader): RentMapViewModel.WebDialogToShow {
    var webDialog: WebDialog? = null
    var interval: Interval? = null
    var userSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          webDialog = webDialogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webDialog",
              "webDialog", reader)
        }
        1 -> {
          interval = intervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
              "interval", reader)
        }
        2 -> {
          // A false value is a real value and is kept; only null is rejected. userSelected
          // therefore has no default and must be present in the input.
          userSelected = userSelectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSelected",
              "userSelected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an input with webDialog and userSelected but no interval, the loop finishes normally and
    // the missing-property error for interval is thrown here.
    return RentMapViewModel.WebDialogToShow(
        webDialog = webDialog ?: throw Util.missingProperty("webDialog", "webDialog", reader),
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
        userSelected = userSelected ?: throw Util.missingProperty("userSelected", "userSelected",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RentMapViewModel.WebDialogToShow?) {
    // A null value is refused rather than written as JSON null, so this adapter can only serialize
    // an object that is present.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webDialog")
    webDialogAdapter.toJson(writer, value.webDialog)
    writer.name("interval")
    intervalAdapter.toJson(writer, value.interval)
    writer.name("userSelected")
    userSelectedAdapter.toJson(writer, value.userSelected)
    writer.endObject()
  }
}
