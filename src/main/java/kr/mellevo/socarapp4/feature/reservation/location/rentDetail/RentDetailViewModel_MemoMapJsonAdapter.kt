/*
 * Reads and writes RentDetailViewModel.MemoMap as a JSON object with one "map" field, delegating
 * the map to a Moshi adapter for Map of AddressType to Memo. While reading, a bit mask records
 * whether "map" appeared. If it did, the constructor is called directly; if not, a cached
 * reflective constructor is invoked with the mask so MemoMap's own default for map is used.
 * Unknown names are skipped, so extra fields in the JSON do not fail parsing.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType

@Suppress("NestedLambdaShadowedImplicitParameter", "SpellCheckingInspection")
internal class `RentDetailViewModel_MemoMapJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<RentDetailViewModel.MemoMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("map")

  private val mapOfMemoAdapter: JsonAdapter<Map<AddressType, RentDetailViewModel.Memo>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, AddressType::class.java,
      RentDetailViewModel.Memo::class.java), emptySet(), "map")

  @Volatile
  private var constructorRef: Constructor<RentDetailViewModel.MemoMap>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RentDetailViewModel.MemoMap").append(')')
  }

  override fun fromJson(reader: JsonReader): RentDetailViewModel.MemoMap {
    var map: Map<AddressType, RentDetailViewModel.Memo>? = null
    // All bits start set; clearing bit 0 marks map as read, so the mask stays -1 when "map" is
    // absent and becomes 0xfffffffe when it is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "map" throws instead of being stored, so the direct constructor call
          // never receives null.
          map = mapOfMemoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("map", "map", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RentDetailViewModel.MemoMap(
          map = map as Map<AddressType, RentDetailViewModel.Memo>
      )
    }
    // The reflective lookup is cached in the volatile field; two threads racing here may each look
    // it up, and both results are equivalent.
    val localConstructor = this.constructorRef ?:
        RentDetailViewModel.MemoMap::class.java.getDeclaredConstructor(Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // With bit 0 still set, the null passed for map is replaced by MemoMap's declared default.
    return localConstructor.newInstance(
        map,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RentDetailViewModel.MemoMap?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("map")
    mapOfMemoAdapter.toJson(writer, value.map)
    writer.endObject()
  }
}
