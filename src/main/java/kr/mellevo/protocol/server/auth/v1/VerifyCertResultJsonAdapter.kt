/*
 * Reads and writes VerifyCertResult as a JSON object with one status key, and hands the enum value
 * to Moshi's CertStatus adapter. Unknown keys are skipped. A bit mask records whether status
 * appeared, which decides between the plain constructor and a reflective one that fills in
 * defaults.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyCertResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyCertResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val certStatusAdapter: JsonAdapter<CertStatus> = moshi.adapter(CertStatus::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<VerifyCertResult>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VerifyCertResult").append(')') }

  override fun fromJson(reader: JsonReader): VerifyCertResult {
    var mask0 = -1
    var status: CertStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = certStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, and reading status clears bit 0 to give 0xFFFFFFFE. Equality
    // therefore means status was read, so the primary constructor can take it directly.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return VerifyCertResult(
        status = status as CertStatus
      )
    }
    // Otherwise the default-filling constructor, which takes the mask and a marker, is looked up
    // once and cached. Bit 0 is still set, so it supplies the default status.
    val localConstructor: Constructor<VerifyCertResult> = this.constructorRef ?:
        VerifyCertResult::class.java.getDeclaredConstructor(CertStatus::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      status,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyCertResult?) {
    // Null values are rejected here. Callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    certStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
