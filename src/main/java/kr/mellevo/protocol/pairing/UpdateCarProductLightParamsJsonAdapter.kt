/*
 * Converts UpdateCarProductLightParams to and from a JSON object with one optional key,
 * carProduct. fromJson records in a bit mask whether the key was seen. If it was, fromJson calls
 * the primary constructor directly. If it was not, fromJson reflectively calls the constructor
 * that takes the mask, so the Kotlin default applies. That constructor is looked up once and
 * cached in a volatile field.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateCarProductLightParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCarProductLightParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carProduct")

  private val nullableCarProductLightAdapter: JsonAdapter<CarProductLight?> =
      moshi.adapter(CarProductLight::class.java, emptySet(), "carProduct")

  @Volatile
  private var constructorRef: Constructor<UpdateCarProductLightParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UpdateCarProductLightParams)"

  public override fun fromJson(reader: JsonReader): UpdateCarProductLightParams {
    var carProduct: CarProductLight? = null
    // All bits set means no argument was supplied. Clearing bit 0 marks carProduct as present, so
    // seeing the key turns -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carProduct = nullableCarProductLightAdapter.fromJson(reader)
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
    // A mask of -2 means carProduct appeared, even as JSON null, so the value read is passed as
    // given and no default applies.
    if (mask0 == -2) {
      return UpdateCarProductLightParams(
          carProduct = carProduct
      )
    } else {
      // Field absent: use the synthetic constructor that applies the default value.
      val localConstructor: Constructor<UpdateCarProductLightParams> = this.constructorRef
          ?: UpdateCarProductLightParams::class.java.getDeclaredConstructor(
              CarProductLight::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the key absent, mask0 stays -1, and bit 0 tells this constructor to use carProduct's
      // default of null in place of the argument passed.
      return localConstructor.newInstance(
          carProduct,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateCarProductLightParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carProduct")
    nullableCarProductLightAdapter.toJson(writer, value_.carProduct)
    writer.endObject()
  }
}
