/*
 * Converts GetJaltaLixDetailUrlParams to and from a JSON object keyed "ridingId" and "tab" through
 * Moshi. fromJson gathers each key into a nullable local and records in a bit mask whether "tab"
 * appeared. It then calls the plain constructor, or a cached reflective one that fills in the
 * declared default for tab. toJson writes both keys in a fixed order. Unknown keys are skipped.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams.DetailTab

public class GetJaltaLixDetailUrlParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetJaltaLixDetailUrlParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ridingId", "tab")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ridingId")

  private val detailTabAdapter: JsonAdapter<DetailTab> = moshi.adapter(DetailTab::class.java,
      emptySet(), "tab")

  public override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(GetJaltaLixDetailUrlParams)") }

  @Volatile
  private var constructorRef: Constructor<GetJaltaLixDetailUrlParams>? = null

  public override fun fromJson(reader: JsonReader): GetJaltaLixDetailUrlParams {
    var ridingId: String? = null
    var tab: DetailTab? = null
    // Starts with every bit set; bit 1 (value 2) stands for tab. A set bit tells Kotlin's
    // synthetic default-argument constructor to use tab's declared default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; an absent key is caught later by missingProperty. A repeated
        // key keeps the last value.
        0 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId",
            "ridingId", reader)
        1 -> {
          tab = detailTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tab", "tab", reader)
          // Clears bit 1 only, so -1 becomes 0xfffffffd once tab has been read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffd only when tab was present, so every argument is known and no reflection is
    // needed. ridingId has no mask bit and is required on both paths.
    return if (mask0 == 0xfffffffd.toInt()) {
      GetJaltaLixDetailUrlParams(
        ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
        tab = tab as DetailTab
      )
    } else {
      // The lookup runs once and is cached in the @Volatile field. Two threads racing here would
      // both look it up, with the same result.
      val localConstructor: Constructor<GetJaltaLixDetailUrlParams> =
          this.constructorRef ?:
          GetJaltaLixDetailUrlParams::class.java.getDeclaredConstructor(String::class.java,
          DetailTab::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Here tab is null and bit 1 is still set, so the constructor ignores the null and applies
      // tab's default.
      localConstructor.newInstance(
          ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
          tab,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GetJaltaLixDetailUrlParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.name("tab")
    detailTabAdapter.toJson(writer, value_.tab)
    writer.endObject()
  }
}
