/*
 * Converts GetCarClassesParams to and from a JSON object with Moshi, handing each field to a child
 * adapter that is fetched once from the Moshi instance. Reading records in a bitmask which of the
 * six fields were present. If all six were present it calls the primary constructor; otherwise it
 * calls the Kotlin defaults constructor through reflection, so absent fields keep their declared
 * defaults. Writing emits all six keys in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "DANGEROUS_CHARACTERS", "LocalVariableName", "PropertyName", "RedundantSemicolon", "FunctionName", "ObjectPropertyName", "RemoveExplicitTypeArguments", "SpellCheckingInspection")
public class GetCarClassesParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarClassesParams>() {
  /**
   * Positions in this table are the indices that selectName returns, so the when branches below
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "location",
      "rentalOptions", "carClassIds", "corpGroupId", "filterIds")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
      moshi.adapter(RentalLocation::class.java, emptySet(), "location")

  private val listOfCarRentalOptionAdapter: JsonAdapter<List<CarRentalOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalOption::class.java), emptySet(),
      "rentalOptions")

  /**
   * Shared by carClassIds and filterIds, since both are List<String>.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "carClassIds")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "corpGroupId")

  @Volatile
  private var constructorRef: Constructor<GetCarClassesParams>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetCarClassesParams").append(')') }

  override fun fromJson(reader: JsonReader): GetCarClassesParams {
    // Bit n stays set while the nth field is absent, and each branch clears its own bit. For
    // example, reading interval ANDs the mask with 0xfffffffe, which clears bit 0.
    var mask0 = 0xffffffff.toInt()
    var interval: Interval? = null
    var location: RentalLocation? = null
    var rentalOptions: List<CarRentalOption>? = null
    var carClassIds: List<String>? = null
    var corpGroupId: StringValue? = null
    var filterIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for a list field throws, whereas a missing key leaves the list
          // at its empty default.
          rentalOptions = listOfCarRentalOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rentalOptions", "rentalOptions", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          carClassIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carClassIds", "carClassIds", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          corpGroupId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          filterIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterIds",
              "filterIds", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // selectName returns -1 for a key that is not in the table; both its name and its value
          // are consumed so that the next key can be read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits leaves 0xffffffc0, so every field was read and the list casts hold
    // because each list was checked non-null above.
    if (mask0 == 0xffffffc0.toInt()) {
      return GetCarClassesParams(
        interval = interval,
        location = location,
        rentalOptions = rentalOptions as List<CarRentalOption>,
        carClassIds = carClassIds as List<String>,
        corpGroupId = corpGroupId,
        filterIds = filterIds as List<String>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      // In this branch some field is missing. For example, with only interval and filterIds
      // present the mask is 0xffffffde. The defaults constructor then receives the six values, the
      // mask (whose set bits select the declared defaults) and a trailing marker argument.
      val constructorRef: Constructor<GetCarClassesParams> =
          localConstructorRef ?: GetCarClassesParams::class.java.getDeclaredConstructor(Interval::class.java,
          RentalLocation::class.java, List::class.java, List::class.java, StringValue::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return constructorRef.newInstance(
      interval,
      location,
      rentalOptions,
      carClassIds,
      corpGroupId,
      filterIds,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: GetCarClassesParams?) {
    // A null value throws; callers that need null support wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    // Null values of the nullable fields are still passed on; whether their key is kept depends on
    // the writer's serializeNulls setting.
    nullableIntervalAdapter.toJson(writer, value.interval)
    writer.name("location")
    nullableRentalLocationAdapter.toJson(writer, value.location)
    writer.name("rentalOptions")
    listOfCarRentalOptionAdapter.toJson(writer, value.rentalOptions)
    writer.name("carClassIds")
    listOfStringAdapter.toJson(writer, value.carClassIds)
    writer.name("corpGroupId")
    nullableStringValueAdapter.toJson(writer, value.corpGroupId)
    writer.name("filterIds")
    listOfStringAdapter.toJson(writer, value.filterIds)
    writer.endObject()
  }
}
