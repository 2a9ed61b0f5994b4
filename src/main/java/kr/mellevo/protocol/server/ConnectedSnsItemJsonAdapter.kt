/*
 * Converts ConnectedSnsItem to and from a JSON object with a single "provider" key, passing the
 * value itself to Moshi's adapter for SnsProvider. fromJson records in a bit mask whether
 * "provider" was read. It then calls either the plain constructor or a defaults-aware constructor
 * found by reflection and cached in a volatile field shared across calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConnectedSnsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectedSnsItem>() {
  /**
   * selectName returns index 0 for "provider" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider")

  private val snsProviderAdapter: JsonAdapter<SnsProvider> =
      moshi.adapter<SnsProvider>(SnsProvider::class.java, emptySet(), "provider")

  @Volatile
  private var constructorRef: Constructor<ConnectedSnsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConnectedSnsItem)"

  override fun fromJson(reader: JsonReader): ConnectedSnsItem {
    var provider: SnsProvider? = null
    // Starting at -1 sets every bit, and a set bit 0 means provider has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for provider throws instead of being stored.
          provider = snsProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
              "provider", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value tested after the loop.
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when provider was read, so the ordinary constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ConnectedSnsItem(
          provider = provider as SnsProvider
      )
    } else {
      // Otherwise the constructor taking the mask and marker is looked up by reflection on first
      // need and kept in constructorRef for later calls.
      val localConstructor: Constructor<ConnectedSnsItem>? = this.constructorRef
          ?: ConnectedSnsItem::class.java.getDeclaredConstructor(SnsProvider::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // provider is still null here, and the mask with bit 0 set tells that constructor which
      // parameter to default.
      return localConstructor!!.newInstance(
          provider,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ConnectedSnsItem?) {
    if (value == null) {
      // A null top-level value is rejected, so callers that need null output must wrap this
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    snsProviderAdapter.toJson(writer, value.provider)
    writer.endObject()
  }
}
