/*
 * Converts ListBusinessProfilesParams to and from a JSON object whose only known key is "types",
 * which holds a list of BusinessProfile.Type. While reading, a bit mask records whether "types"
 * appeared. If it did, the object comes from the primary constructor. If not, it comes from a
 * reflected defaults constructor that is looked up once and then cached. Writing always emits the
 * "types" key through the same list adapter that reading uses.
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
import kr.mellevo.protocol.server.businessProfile.BusinessProfile.Type

class ListBusinessProfilesParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListBusinessProfilesParams>() {

  /**
   * Cached reflective constructor, marked volatile so a value stored by one thread is visible to
   * others; two threads racing here just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ListBusinessProfilesParams>? = null

  /**
   * selectName returns 0 for "types" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("types")

  private val listOfTypeAdapter: JsonAdapter<List<Type>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        Type::class.java,
      ),
      emptySet(),
      "types",
    )

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ListBusinessProfilesParams").append(')')
  }

  override fun fromJson(reader: JsonReader): ListBusinessProfilesParams {
    var types: List<Type>? = null
    // Bit 0 set means "types" is still missing. Starting at -1 marks every bit missing, and
    // reading "types" turns -1 into 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "types" throws here rather than counting as absent.
          types = listOfTypeAdapter.fromJson(reader) ?: throw unexpectedNull("types_", "types",
              reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown keys are consumed with their values so the loop can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be called directly.
    if (mask == 0xfffffffe.toInt()) {
      return ListBusinessProfilesParams(
        types = types as List<Type>
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties.
    val localConstructor = this.constructorRef
        ?: ListBusinessProfilesParams::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(
      types,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ListBusinessProfilesParams?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    listOfTypeAdapter.toJson(writer, `value`.types)
    writer.endObject()
  }
}
