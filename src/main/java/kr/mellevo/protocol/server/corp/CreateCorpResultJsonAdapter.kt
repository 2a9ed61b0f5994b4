/*
 * Moshi adapter for CreateCorpResult. While reading, mask0 records whether the "corp" key
 * appeared. All its bits start set, and seeing the key clears bit 0, which turns -1 into -2. When
 * the key appeared, the primary constructor is called directly. Otherwise a reflective constructor
 * taking the mask is used so that the default applies, and it is looked up once and cached in
 * constructorRef. Writing always emits the corp key.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CreateCorpResultJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCorpResult>() {
  /**
   * This cache is shared across threads. Concurrent first calls may each look up the constructor,
   * but they store equivalent values.
   */
  @Volatile
  private var constructorRef: Constructor<CreateCorpResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("corp")

  /**
   * This adapter is nullable, so a JSON null for corp is accepted here, unlike the null checks in
   * the request adapter.
   */
  private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter(Corp::class.java, emptySet(),
      "corp")

  /**
   * 38 is the exact length: 21 for the prefix, 16 for "CreateCorpResult" and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreateCorpResult").append(')') }

  public override fun fromJson(reader: JsonReader): CreateCorpResult {
    var corp: Corp? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          corp = this.nullableCorpAdapter.fromJson(reader)
          // 1.inv() has every bit except bit 0 set, so -1 and it gives -2; a null value still
          // counts as present.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the corp key was read, even with a null value, so the plain constructor receives
    // exactly what was parsed.
    if (mask0 == -2) {
      return CreateCorpResult(
          corp = corp
      )
    } else {
      // A still-set bit marks an absent property; the synthetic constructor fills in its default.
      val localConstructor: Constructor<CreateCorpResult> = this.constructorRef
          ?: CreateCorpResult::class.java.getDeclaredConstructor(Corp::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Here mask0 is still -1. The final null fills the marker parameter that the lookup above
      // declared.
      return localConstructor.newInstance(corp, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCorpResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corp")
    // The corp key is emitted even when corp is null, so the output always contains it.
    this.nullableCorpAdapter.toJson(writer, value_.corp)
    writer.endObject()
  }
}
