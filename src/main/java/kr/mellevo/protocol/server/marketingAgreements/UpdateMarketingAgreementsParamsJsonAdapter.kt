/*
 * Converts UpdateMarketingAgreementsParams to and from a JSON object with the single optional key
 * marketingAgreements, and hands the nested value to the adapter Moshi supplies for
 * MarketingAgreements. fromJson records in a bit mask whether the key appeared. If it did, the
 * primary constructor is called directly. If it did not, a defaults constructor is looked up by
 * reflection, cached in constructorRef and reused on later calls.
 */
package kr.mellevo.protocol.server.marketingAgreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UpdateMarketingAgreementsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMarketingAgreementsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("marketingAgreements")

  private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> =
      moshi.adapter(MarketingAgreements::class.java, emptySet(),
      "marketingAgreements")

  @Volatile
  private var constructorRef: Constructor<UpdateMarketingAgreementsParams>? = null

  public override fun toString(): String = buildString(53) {
          append("GeneratedJsonAdapter(").append("UpdateMarketingAgreementsParams").append(')')
        }

  public override fun fromJson(reader: JsonReader): UpdateMarketingAgreementsParams {
    var marketingAgreements: MarketingAgreements? = null
    // Bit 0 stays set while "marketingAgreements" has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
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
    // Clearing bit 0 of -1 gives -2, which means the key was read, even if its value was JSON
    // null, so the plain constructor can take the value that was read.
    if (mask0 == -2) {
      return UpdateMarketingAgreementsParams(
          marketingAgreements = marketingAgreements,
          )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<UpdateMarketingAgreementsParams> = this.constructorRef ?:
          UpdateMarketingAgreementsParams::class.java.getDeclaredConstructor(MarketingAgreements::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A mask of -1 tells the Kotlin defaults constructor to use the declared default for
      // marketingAgreements, and the trailing null fills its marker parameter.
      return localConstructor.newInstance(
          marketingAgreements,
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMarketingAgreementsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marketingAgreements")
    // The key is written even when the property is null, and the nested adapter receives that
    // null.
    nullableMarketingAgreementsAdapter.toJson(writer, value_.marketingAgreements)
    writer.endObject()
  }
}
