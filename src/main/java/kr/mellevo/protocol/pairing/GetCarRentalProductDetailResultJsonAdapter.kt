/*
 * Reads and writes GetCarRentalProductDetailResult as a JSON object with one nullable
 * "productDetail" field. fromJson uses a bit mask to record which defaulted parameters were
 * present. When the field is missing, it calls the synthetic defaults constructor through
 * reflection and caches the lookup in constructorRef for later reads.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCarRentalProductDetailResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalProductDetailResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productDetail")

  private val nullableCarRentalProductDetailAdapter: JsonAdapter<CarRentalProductDetail?> =
      moshi.adapter(CarRentalProductDetail::class.java, emptySet(), "productDetail")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; racing threads may
   * each do the lookup before one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<GetCarRentalProductDetailResult>? = null

  public override fun fromJson(reader: JsonReader) : GetCarRentalProductDetailResult {
    var productDetail: CarRentalProductDetail? = null
    // All bits start set, and a set bit 0 means productDetail was absent, so the constructor
    // should apply its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productDetail = nullableCarRentalProductDetailAdapter.fromJson(reader)
          // Clearing bit 0 marks the field as seen, even when its JSON value is null, so an
          // explicit null is kept as given.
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
    // For example, with {"productDetail":null} the mask becomes 0xfffffffe and the direct
    // constructor runs, while with {} it stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCarRentalProductDetailResult(
          productDetail = productDetail
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<GetCarRentalProductDetailResult> = this.constructorRef ?: GetCarRentalProductDetailResult::class.java.getDeclaredConstructor(CarRentalProductDetail::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the synthetic constructor apart
      // from the primary one.
      return localConstructor.newInstance(
          productDetail,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetCarRentalProductDetailResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productDetail")
    // A null productDetail is passed to the nullable adapter rather than skipped.
    nullableCarRentalProductDetailAdapter.toJson(writer, value.productDetail)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetCarRentalProductDetailResult").append(')')
  }
}
