/*
 * Converts TakePhotoResult to and from a JSON object with a single photoUriList key. fromJson
 * records in bit 0 of a mask whether that key appeared. If it did, the primary constructor is
 * called directly; if not, the cached synthetic default-argument constructor applies the declared
 * empty-list default.
 */
package kr.mellevo.protocol.mobile.webbridge.photo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TakePhotoResult].
 *
 * @see TakePhotoResult
 */
class TakePhotoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TakePhotoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photoUriList")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "photoUriList")

  @Volatile
  private var constructorRef: Constructor<TakePhotoResult>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TakePhotoResult").append(')') }

  override fun fromJson(reader: JsonReader): TakePhotoResult {
    var mask = -1
    var photoUriList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // -1为找不到当前key的选项。
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          photoUriList = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("photoUriList", "photoUriList", reader)
          // Only a non-null list reaches this line, since an explicit JSON null throws above.
          mask = mask and 0xfffffffe.toInt() // clear bit 0
        }
      }
    }
    reader.endObject()
    // -2 means the key was read. For an empty object {} the mask stays -1, so the reflective path
    // runs with bit 0 set and photoUriList becomes emptyList().
    if (mask == 0xfffffffe.toInt()) { // -2
      return TakePhotoResult(
        photoUriList = photoUriList!!
      )
    } else {
      val localConstructor = constructorRef
          ?: TakePhotoResult::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
      // Call the constructor by marker.
      return localConstructor.newInstance(photoUriList, mask, /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Always writes the photoUriList key, including when the list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: TakePhotoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photoUriList")
    listOfStringAdapter.toJson(writer, value_.photoUriList)
    writer.endObject()
  }
}
