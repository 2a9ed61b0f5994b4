/*
 * Converts SimpleMigrateCorpResult to and from JSON with Moshi. fromJson uses a bit mask to track
 * whether the corp key appeared. An absent key gets the class's default value, while an explicit
 * null is kept as null. toJson always writes the corp key.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SimpleMigrateCorpResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleMigrateCorpResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corp")

  private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter(Corp::class.java, emptySet(),
      "corp")

  @Volatile
  private var constructorRef: Constructor<SimpleMigrateCorpResult>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SimpleMigrateCorpResult").append(')') }

  public override fun fromJson(reader: JsonReader): SimpleMigrateCorpResult {
    var corp: Corp? = null
    // All bits set means no parameter has been supplied yet; bit 0 stands for corp.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corp = nullableCorpAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value read is null, because the key was present.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, so corp was read and the plain constructor is
    // enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      SimpleMigrateCorpResult(
          corp = corp
      )
    } else {
      // Otherwise the Kotlin default-arguments constructor gets mask -1, and its set bit 0 makes
      // it use corp's default of null.
      val localConstructor: Constructor<SimpleMigrateCorpResult> = this.constructorRef ?:
          SimpleMigrateCorpResult::class.java.getDeclaredConstructor(Corp::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          corp,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SimpleMigrateCorpResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The corp name is always written; a null corp is handed to the nullable adapter rather than
    // skipped here.
    writer.name("corp")
    nullableCorpAdapter.toJson(writer, value_.corp)
    writer.endObject()
  }
}
