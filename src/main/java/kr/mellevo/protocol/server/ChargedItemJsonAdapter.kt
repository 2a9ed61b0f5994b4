/*
 * Converts ChargedItem objects to and from JSON objects with Moshi, handing each of the seven
 * properties to a per-type adapter obtained once when the adapter is built. Reading accepts keys
 * in any order and stores each value in a local variable. It records in a bit mask which
 * properties with default values appeared, then builds the item either through the primary
 * constructor or through a reflectively found constructor that takes the mask. Writing emits all
 * seven keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.price.ChargedChargeSubType
import kr.mellevo.protocol.server.price.ChargedChargeType

internal class ChargedItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargedItem>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers in
   * fromJson, and an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name",
    "price",
    "description",
    "createdAt",
    "chargeType",
    "chargeSubType",
    "drivingFee",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "price")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  private val chargedChargeTypeAdapter: JsonAdapter<ChargedChargeType> =
      moshi.adapter(ChargedChargeType::class.java, emptySet(), "chargeType")

  private val chargedChargeSubTypeAdapter: JsonAdapter<ChargedChargeSubType> =
      moshi.adapter(ChargedChargeSubType::class.java, emptySet(), "chargeSubType")

  private val nullableDrivingFeeChargedItemAdapter: JsonAdapter<DrivingFeeChargedItem?> =
      moshi.adapter(DrivingFeeChargedItem::class.java, emptySet(), "drivingFee")

  /**
   * Holds the reflective constructor after its first lookup; being volatile, a stored reference is
   * visible to other threads, and concurrent first calls may each look it up, with the last write
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<ChargedItem>? = null

  /**
   * The capacity 33 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChargedItem").append(')') }

  override fun fromJson(reader: JsonReader): ChargedItem {
    var name: String? = null
    var price: Int? = null
    var description: StringValue? = null
    var createdAt: Long? = null
    var chargeType: ChargedChargeType? = null
    var chargeSubType: ChargedChargeSubType? = null
    var drivingFee: DrivingFeeChargedItem? = null
    // Each bit cleared here marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-nullable property fails at once here, while an absent
        // key fails later as a missing property.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> {
          description = nullableStringValueAdapter.fromJson(reader)
          // Bit 2 matches description's parameter position, and the later branches clear bits 4, 5
          // and 6 the same way; name, price and createdAt have no defaults and never touch the
          // mask.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        4 -> {
          chargeType = chargedChargeTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("chargeType", "chargeType", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          chargeSubType = chargedChargeSubTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("chargeSubType", "chargeSubType", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          drivingFee = nullableDrivingFeeChargedItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff8b is all ones with bits 2, 4, 5 and 6 cleared, meaning every defaulted property was
    // read. Example: JSON with only name, price, createdAt and description leaves the mask at
    // 0xfffffffb, so the reflective branch runs and the still-set bits 4, 5 and 6 make the
    // constructor use defaults for chargeType, chargeSubType and drivingFee.
    if (mask0 == 0xffffff8b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChargedItem(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          description = description,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          chargeType = chargeType as ChargedChargeType,
          chargeSubType = chargeSubType as ChargedChargeSubType,
          drivingFee = drivingFee
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ChargedItem> = this.constructorRef
          ?: ChargedItem::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, StringValue::class.java, Long::class.javaPrimitiveType,
              ChargedChargeType::class.java, ChargedChargeSubType::class.java,
              DrivingFeeChargedItem::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are still checked here. The mask and the null marker fill the
      // constructor's two trailing parameters, and absent defaulted arguments are passed as null
      // so the mask can replace them with defaults.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          description,
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          chargeType,
          chargeSubType,
          drivingFee,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every key is written even when description or drivingFee is null, and those null values are
   * passed on to their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ChargedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("description")
    nullableStringValueAdapter.toJson(writer, value_.description)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("chargeType")
    chargedChargeTypeAdapter.toJson(writer, value_.chargeType)
    writer.name("chargeSubType")
    chargedChargeSubTypeAdapter.toJson(writer, value_.chargeSubType)
    writer.name("drivingFee")
    nullableDrivingFeeChargedItemAdapter.toJson(writer, value_.drivingFee)
    writer.endObject()
  }
}
