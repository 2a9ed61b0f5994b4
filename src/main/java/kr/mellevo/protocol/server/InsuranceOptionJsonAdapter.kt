/*
 * Converts InsuranceOption to and from JSON objects with Moshi, mapping eight keys onto its eight
 * properties. Reading gathers each value into a local nullable variable and records in a bit mask
 * which of the two defaulted list properties were present. It then builds the object either
 * through the regular constructor or through the defaults constructor cached in constructorRef.
 * The string, int and list delegate adapters are resolved once at construction and shared by
 * fromJson and toJson. Writing always emits all eight keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the delegate adapters during construction and is not
 * kept afterwards.
 */
public class InsuranceOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsuranceOption>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson: index 0 is id, 6 is additionalInsuranceOptions and 7 is
   * insuranceOptionDetails.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name",
      "description", "fee", "deductible", "additionalInsuranceOptions", "insuranceOptionDetails")

  /**
   * One adapter is shared by id, title, name and description; a JSON null for any of them is
   * rejected in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by fee and deductible, and resolved for Kotlin's non-null Int, so fromJson must reject
   * a JSON null itself.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "fee")

  /**
   * Built from the parameterized List<AdditionalInsuranceOption> type so that Moshi supplies the
   * matching element adapter.
   */
  private val listOfAdditionalInsuranceOptionAdapter:
      JsonAdapter<List<AdditionalInsuranceOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalInsuranceOption::class.java), emptySet(), "additionalInsuranceOptions")

  private val listOfInsuranceOptionDetailAdapter:
      JsonAdapter<List<InsuranceOptionDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      InsuranceOptionDetail::class.java), emptySet(), "insuranceOptionDetails")

  /**
   * Filled lazily the first time a document lacks one of the list keys. It is volatile so that a
   * value stored by one thread is seen by others; concurrent first calls may each look the
   * constructor up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<InsuranceOption>? = null

  /**
   * Capacity 37 is exactly the length of the resulting text: 21 characters of prefix, 15 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InsuranceOption").append(')') }

  public override fun fromJson(reader: JsonReader): InsuranceOption {
    // Starts with all 32 bits set. Bit 6 (0x40) stands for additionalInsuranceOptions and bit 7
    // (0x80) for insuranceOptionDetails, and each bit is cleared once its key is read. A bit still
    // set later tells the defaults constructor to use that parameter's declared default.
    var mask0 = -1
    // Every property starts as null, so after the loop a null means the key never appeared; a
    // repeated key simply overwrites the earlier value.
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var description: String? = null
    var fee: Int? = null
    var deductible: Int? = null
    var additionalInsuranceOptions: List<AdditionalInsuranceOption>? = null
    var insuranceOptionDetails: List<InsuranceOptionDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, which is distinct from a
        // missing key, reported only after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> fee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
        5 -> deductible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deductible",
            "deductible", reader)
        6 -> {
          additionalInsuranceOptions = listOfAdditionalInsuranceOptionAdapter.fromJson(reader)
          if (additionalInsuranceOptions == null) {
            throw Util.unexpectedNull("additionalInsuranceOptions", "additionalInsuranceOptions",
                reader)
          }
          // Marks this parameter as supplied: for example, -1 and 0x40.inv() gives 0xffffffbf.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          insuranceOptionDetails = listOfInsuranceOptionDetailAdapter.fromJson(reader)
          if (insuranceOptionDetails == null) {
            throw Util.unexpectedNull("insuranceOptionDetails", "insuranceOptionDetails", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared, meaning both list keys were read. If only
    // insuranceOptionDetails appeared, mask0 is 0xffffff7f, so the else branch runs and
    // additionalInsuranceOptions takes its default.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InsuranceOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
        deductible = deductible ?: throw Util.missingProperty("deductible", "deductible", reader),
        additionalInsuranceOptions = additionalInsuranceOptions as
            List<AdditionalInsuranceOption>,
        insuranceOptionDetails = insuranceOptionDetails as List<InsuranceOptionDetail>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InsuranceOption> = this.constructorRef ?:
          InsuranceOption::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The list arguments may be null here, because the constructor replaces any position whose
      // mask bit is set with its default. The four strings and two ints have no defaults, so a
      // missing one throws missingProperty before the call.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        fee ?: throw Util.missingProperty("fee", "fee", reader),
        deductible ?: throw Util.missingProperty("deductible", "deductible", reader),
        additionalInsuranceOptions,
        insuranceOptionDetails,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: InsuranceOption?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options list, and null values are not
    // expected because each one is passed straight to a non-null delegate.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("fee")
    intAdapter.toJson(writer, `value`.fee)
    writer.name("deductible")
    intAdapter.toJson(writer, `value`.deductible)
    writer.name("additionalInsuranceOptions")
    listOfAdditionalInsuranceOptionAdapter.toJson(writer,
        `value`.additionalInsuranceOptions)
    writer.name("insuranceOptionDetails")
    listOfInsuranceOptionDetailAdapter.toJson(writer, `value`.insuranceOptionDetails)
    writer.endObject()
  }
}
