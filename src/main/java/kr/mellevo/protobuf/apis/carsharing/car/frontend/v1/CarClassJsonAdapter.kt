/*
 * Reads and writes CarClass as a JSON object with the keys id, name, carModel, powerSource and
 * image, handing each value to an adapter obtained from Moshi. fromJson gathers values into locals
 * and records in mask0 which of the defaultable properties arrived. It then calls the primary
 * constructor, or a reflectively found constructor that fills the missing ones with CarClass's
 * defaults. toJson writes all five keys in a fixed order.
 */
package kr.mellevo.protobuf.apis.carsharing.car.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.fueltype.FuelType
import java.lang.reflect.Constructor
import kr.mellevo.protobuf.apis.carsharing.car.common.v1.CarModel
import kr.mellevo.protobuf.apis.common.v1.ImageFile

public class CarClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarClass>() {
  /**
   * selectName returns indexes in this order, so the numbered branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "carModel",
      "powerSource", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val carModelAdapter: JsonAdapter<CarModel?> = moshi.adapter(CarModel::class.java,
      emptySet(), "carModel")

  private val powerSourceAdapter: JsonAdapter<FuelType> = moshi.adapter(FuelType::class.java,
      emptySet(), "powerSource")

  private val imageAdapter: JsonAdapter<ImageFile?> = moshi.adapter(ImageFile::class.java,
      emptySet(), "image")

  public override fun toString(): String = "GeneratedJsonAdapter(CarClass)"

  /**
   * Looked up on first need and reused; concurrent first calls may each look it up, and the last
   * write is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<CarClass>? = null

  public override fun fromJson(reader: JsonReader): CarClass {
    var id: String? = null
    var name: String? = null
    var carModel: CarModel? = null
    var powerSource: FuelType? = null
    var image: ImageFile? = null
    // Bits 2, 3 and 4 stand for carModel, powerSource and image and are cleared when those keys
    // are read. id and name have no bit, so their absence is reported as a missing property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, while an absent id is caught only after the
          // loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          carModel = carModelAdapter.fromJson(reader)
          // Cleared even when the value read is null, since a present null is an explicit value.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          powerSource = powerSourceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("powerSource", "powerSource", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          image = imageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so all three keys were present; powerSource
    // is then non-null and the cast holds.
    if (mask0 == 0xffffffe3.toInt()) {
      return CarClass(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        carModel = carModel,
        powerSource = powerSource as FuelType,
        image = image
      )
    } else {
      // Example: JSON with only id, name and powerSource leaves mask0 at 0xfffffff7, bits 2 and 4
      // still set, so carModel and image take their defaults; the trailing null fills the marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      return if (localConstructor == null) {
        val newConstructor = CarClass::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, CarModel::class.java, FuelType::class.java, ImageFile::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = newConstructor
        newConstructor
      } else {
        localConstructor
      }.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          carModel,
          powerSource,
          image,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CarClass?) {
    // Callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("carModel")
    carModelAdapter.toJson(writer, value_.carModel)
    writer.name("powerSource")
    powerSourceAdapter.toJson(writer, value_.powerSource)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
