/*
 * Converts GetBikeResult to and from a JSON object with six keys. Names are matched through a
 * precomputed options table. The five string fields share one String adapter, and "pricing" goes
 * through a BikePricing adapter. Reading collects each field into a local and records in a bit
 * mask whether "pricing" appeared. It then calls the plain constructor, or calls a cached
 * reflective defaults constructor so the class's own default for pricing applies. Writing emits
 * all six keys in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class GetBikeResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBikeResult>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list changes which field each case fills; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "serialNumber",
      "model",
      "leftover",
      "availableMileage",
      "pricing")

  /**
   * One adapter serves all five string properties; "id" is only the property name handed to the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBikePricingAdapter: JsonAdapter<GetBikeResult.BikePricing?> =
      moshi.adapter(GetBikeResult.BikePricing::class.java, emptySet(), "pricing")

  @Volatile
  private var constructorRef: Constructor<GetBikeResult>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetBikeResult").append(')')
    }

  override fun fromJson(reader: JsonReader): GetBikeResult {
    var id: String? = null
    var serialNumber: String? = null
    var model: String? = null
    var leftover: String? = null
    var availableMileage: String? = null
    var pricing: GetBikeResult.BikePricing? = null
    // Starts with all bits set; bit 5 (0x20) belongs to "pricing", and a set bit asks the defaults
    // constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws unexpectedNull instead of storing null, so
          // null here after the loop always means the key was absent.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber",
              "serialNumber", reader)
        }
        2 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        3 -> {
          leftover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftover",
              "leftover", reader)
        }
        4 -> {
          availableMileage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableMileage", "availableMileage", reader)
        }
        5 -> {
          // An explicit JSON null is accepted and still clears bit 5, so a sent null overrides the
          // class default.
          pricing = nullableBikePricingAdapter.fromJson(reader)
          // Clear the default bit: "pricing" was present, so its default is not used.
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFDF is -1 with only bit 5 cleared, reached only when "pricing" was read; for example,
    // a body with all six keys takes this direct path.
    if (mask0 == 0xFFFFFFDF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetBikeResult(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber",
              reader),
          model = model ?: throw Util.missingProperty("model", "model", reader),
          leftover = leftover ?: throw Util.missingProperty("leftover", "leftover", reader),
          availableMileage = availableMileage ?: throw Util.missingProperty("availableMileage",
              "availableMileage", reader),
          pricing = pricing
      )
    }

    // Reflectively invoke the synthetic defaults constructor with the parameters plus the mask and marker arguments
    val localConstructor: Constructor<GetBikeResult> = this.constructorRef ?:
        GetBikeResult::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            GetBikeResult.BikePricing::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached with mask0 still -1; the five required strings still throw missingProperty if
    // absent, then pricing (null), the mask and a null marker are passed so the constructor fills
    // pricing from its default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
        model ?: throw Util.missingProperty("model", "model", reader),
        leftover ?: throw Util.missingProperty("leftover", "leftover", reader),
        availableMileage ?: throw Util.missingProperty("availableMileage", "availableMileage",
            reader),
        pricing,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeResult?) {
    // Accepts only non-null values; nullable call sites need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("serialNumber")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("leftover")
    stringAdapter.toJson(writer, value_.leftover)
    writer.name("availableMileage")
    stringAdapter.toJson(writer, value_.availableMileage)
    writer.name("pricing")
    // The key is written on every call, whatever the pricing value.
    nullableBikePricingAdapter.toJson(writer, value_.pricing)
    writer.endObject()
  }
}
