/*
 * Converts CollectionCarouselV6 to and from a JSON object with componentSize and items keys.
 * fromJson clears a mask bit for each key it sees and builds the object directly when both keys
 * were present. Otherwise it calls the default-arguments constructor, found through reflection and
 * cached in a volatile field, so that missing keys take the class defaults. toJson writes both
 * keys in a fixed order and rejects a null object.
 */
package kr.mellevo.protocol.config.app.v6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionItemV5

@Suppress("unused")
class CollectionCarouselV6JsonAdapter(moshi: Moshi) : JsonAdapter<CollectionCarouselV6>() {
  private val options = JsonReader.Options.of("componentSize", "items")

  private val nullableSizeAdapter = moshi.adapter<Size?>(Size::class.java, emptySet(), "componentSize")

  private val listOfCollectionItemV5Adapter = moshi.adapter<List<CollectionItemV5>>(
      Types.newParameterizedType(List::class.java, CollectionItemV5::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<CollectionCarouselV6>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CollectionCarouselV6").append(')')
  }

  override fun fromJson(reader: JsonReader): CollectionCarouselV6 {
    reader.beginObject()
    var mask0 = -1
    var componentSize: Size? = null
    // Null here means the key has not been read yet; the property itself is non-null.
    var items: List<CollectionItemV5>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          componentSize = nullableSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          // An explicit JSON null for items throws instead of being stored. So items may be
          // absent, which gives the default empty list, but it is never null.
          items = listOfCollectionItemV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0x02.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only the low two bits clear, so it matches only when both keys were read. The
    // cast holds because bit 0x02 is cleared only after a non-null list has been assigned.
    if (mask0 == 0xfffffffc.toInt()) {
      return CollectionCarouselV6(
          componentSize, items as List<CollectionItemV5>
      )
    } else {
      val localConstructor: Constructor<CollectionCarouselV6> =
          this.constructorRef ?: CollectionCarouselV6::class.java.getDeclaredConstructor(
          Size::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@CollectionCarouselV6JsonAdapter.constructorRef = this
          }
      // For example, with only componentSize present, the mask is 0xfffffffe and items is still
      // null. The set bit 0x02 makes the constructor use emptyList() instead.
      return localConstructor.newInstance(componentSize, items, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CollectionCarouselV6?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("componentSize")
    nullableSizeAdapter.toJson(writer, value_.componentSize)
    writer.name("items")
    listOfCollectionItemV5Adapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
