/*
 * Converts ConnectBySnsResult to and from a one-key JSON object. fromJson reads provider if
 * present and skips other keys. It then uses bit 0 of a mask to choose between the direct
 * constructor and a cached reflective one that applies the default. toJson always writes provider.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectBySnsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectBySnsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "provider")

  private val snsProviderAdapter: JsonAdapter<SnsProvider> =
      moshi.adapter(SnsProvider::class.java, emptySet(), "provider")

  /**
   * Result of getDeclaredConstructor, kept after the first defaulted decode so later calls skip
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectBySnsResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConnectBySnsResult)"

  override fun fromJson(reader: JsonReader): ConnectBySnsResult {
    var provider: SnsProvider? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for provider throws rather than falling back to the default.
          provider = snsProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
              "provider", reader)
          // Clearing bit 0 turns mask0 from -1 into 0xFFFFFFFE, the value checked after endObject.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} the mask stays -1, so the else branch runs and provider becomes
    // SnsProvider.values()[0].
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConnectBySnsResult(
          provider = provider as SnsProvider
      )
    } else {
      // Some defaults are missing, use the synthetic constructor that fills them in from the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConnectBySnsResult> = this.constructorRef ?:
          ConnectBySnsResult::class.java.getDeclaredConstructor(SnsProvider::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // provider is null here, and the set bit makes the constructor substitute the default; the
      // final null fills the marker parameter.
      val result = localConstructor.newInstance(
          provider,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConnectBySnsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    snsProviderAdapter.toJson(writer, value_.provider)
    writer.endObject()
  }
}
