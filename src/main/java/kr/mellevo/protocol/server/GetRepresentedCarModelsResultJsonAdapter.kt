/*
 * Converts GetRepresentedCarModelsResult to and from JSON with Moshi, delegating the carModels
 * list to a parameterized list adapter from the supplied Moshi instance. Reading records seen
 * properties in a bitmask, calling the primary constructor when all are present and otherwise a
 * reflectively found, cached default-argument constructor. Writing always emits the carModels key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The generated JSONAdapter for [GetRepresentedCarModelsResult].
 * */
class GetRepresentedCarModelsResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetRepresentedCarModelsResult>() {

  /**
   * [JsonReader.selectName]를 위한 [JsonReader.Options].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carModels")

  /**
   * [JsonAdapter]를 내부적으로 사용하여 JSON으로 변환.
   */
  private val listOfRepresentedCarModelAdapter: JsonAdapter<List<RepresentedCarModel>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        RepresentedCarModel::class.java
      ), emptySet(), "carModels"
    )

  /**
   * Filled on first use and reused; volatile so one thread's lookup is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<GetRepresentedCarModelsResult>? = null

  /**
   * Capacity 51 is the exact length: a 21-character prefix, a 29-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(")
    append("GetRepresentedCarModelsResult")
    append(')')
  }

  /**
   * [JsonReader]에서 JSON 객체를 읽어 [GetRepresentedCarModelsResult]를 만든다.
   */
  override fun fromJson(reader: JsonReader): GetRepresentedCarModelsResult {
    var carModels: List<RepresentedCarModel>? = null
    // All bits set means nothing has been read yet; clearing bit 0 marks carModels as present,
    // turning -1 into -2.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the empty default, and a
          // repeated key overwrites the earlier value.
          carModels = listOfRepresentedCarModelAdapter.fromJson(reader) ?: throw unexpectedNull(
            "carModels", "carModels", reader
          )
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == -2) {
      return GetRepresentedCarModelsResult(carModels as List<RepresentedCarModel>)
    }
    // 빠진 필드가 있으면 기본값 생성자를 리플렉션으로 호출
    val localConstructor: Constructor<GetRepresentedCarModelsResult> = this.constructorRef
      ?: GetRepresentedCarModelsResult::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // With carModels absent the mask stays -1, so bit 0 tells the constructor to use emptyList(),
    // and the null fills the marker slot.
    return localConstructor.newInstance(carModels, mask0, null)
  }

  /**
   * [JsonWriter]에 작성할 JSON.
   *
   * @param writer the [JsonWriter] to write to.
   * @param value_ the Kotlin object to be serialized into JSON.
   */
  override fun toJson(writer: JsonWriter, value_: GetRepresentedCarModelsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("carModels")
    listOfRepresentedCarModelAdapter.toJson(writer, value_.carModels)
    writer.endObject()
  }
}
