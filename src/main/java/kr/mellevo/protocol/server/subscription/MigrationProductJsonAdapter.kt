/*
 * Reads and writes MigrationProduct as a JSON object through Moshi. fromJson puts each known key
 * into a nullable local and skips unknown keys. It then builds the object, using defaults when
 * type or descriptions are missing and throwing when tag or productIntervalLabel is missing.
 * toJson writes all five keys in a fixed order through the same per-type adapters.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval

public class MigrationProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MigrationProduct>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so the order must match
   * the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "tag",
      "productIntervalLabel", "subscriptionInterval", "descriptions")

  private val productTypeAdapter: JsonAdapter<ProductType> = moshi.adapter(ProductType::class.java,
      emptySet(), "type")

  /**
   * Used for both tag and productIntervalLabel, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "subscriptionInterval")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "descriptions")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("MigrationProduct").append(')') }

  public override fun fromJson(reader: JsonReader): MigrationProduct {
    var type: ProductType? = null
    var tag: String? = null
    var productIntervalLabel: String? = null
    var subscriptionInterval: Interval? = null
    var descriptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than falling back to the default, which only
        // applies when the key is absent.
        0 -> type = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        2 -> productIntervalLabel = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productIntervalLabel", "productIntervalLabel", reader)
        // Only this field accepts JSON null and keeps it as null.
        3 -> subscriptionInterval = nullableIntervalAdapter.fromJson(reader)
        4 -> descriptions = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("descriptions", "descriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tag":"a","productIntervalLabel":"m"} gives the first ProductType, a null
    // interval and an empty descriptions list, while leaving out "tag" throws missingProperty.
    return MigrationProduct(
        type = type ?: ProductType.values()[0],
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        productIntervalLabel = productIntervalLabel ?: throw Util.missingProperty("productIntervalLabel",
            "productIntervalLabel", reader),
        subscriptionInterval = subscriptionInterval,
        descriptions = descriptions ?: emptyList()
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MigrationProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    productTypeAdapter.toJson(writer, value_.type)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("productIntervalLabel")
    stringAdapter.toJson(writer, value_.productIntervalLabel)
    writer.name("subscriptionInterval")
    // A null interval is passed to its adapter as is, so how the key appears depends on that
    // adapter and the writer.
    nullableIntervalAdapter.toJson(writer, value_.subscriptionInterval)
    writer.name("descriptions")
    listOfStringAdapter.toJson(writer, value_.descriptions)
    writer.endObject()
  }
}
