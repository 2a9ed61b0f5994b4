/*
 * Converts ListBusinessProfilesResult to and from a JSON object keyed by "businessProfiles",
 * delegating each list element to the adapter Moshi provides for BusinessProfile. fromJson clears
 * a mask bit when the key is read. With the key present, it calls the primary constructor.
 * Otherwise it hands the mask to a reflectively found defaults constructor that is cached after
 * first use. toJson writes the single key unconditionally and rejects a null result object.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ListBusinessProfilesResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListBusinessProfilesResult>() {

  /**
   * Caches the constructor reflection so getDeclaredConstructor runs only until one lookup has
   * been stored; volatile makes the stored value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ListBusinessProfilesResult>? = null

  /**
   * Only "businessProfiles" is matched, at index 0, and every other name maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessProfiles")

  private val listOfBusinessProfileAdapter: JsonAdapter<List<BusinessProfile>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        BusinessProfile::class.java,
      ),
      emptySet(),
      "businessProfiles",
    )

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ListBusinessProfilesResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ListBusinessProfilesResult {
    var businessProfiles: List<BusinessProfile>? = null
    // All bits start set, meaning absent. Bit 0 belongs to businessProfiles, so once it is read
    // the mask equals 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null value fails fast instead of falling back to the default list.
          businessProfiles = listOfBusinessProfileAdapter.fromJson(reader)
              ?: throw unexpectedNull("businessProfiles", "businessProfiles", reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be called directly.
    if (mask == 0xfffffffe.toInt()) {
      return ListBusinessProfilesResult(
        businessProfiles = businessProfiles as List<BusinessProfile>
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties.
    val localConstructor = this.constructorRef
        ?: ListBusinessProfilesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask -1 leaves bit 0 set, so the constructor substitutes the declared default of an
    // empty list.
    return localConstructor.newInstance(
      businessProfiles,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ListBusinessProfilesResult?) {
    // A null value cannot be written directly and needs the nullSafe() wrapper.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessProfiles")
    listOfBusinessProfileAdapter.toJson(writer, `value`.businessProfiles)
    writer.endObject()
  }
}
