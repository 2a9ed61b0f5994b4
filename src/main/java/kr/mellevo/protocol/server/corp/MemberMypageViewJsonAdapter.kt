/*
 * Converts MemberMypageView to and from a JSON object with Moshi. fromJson matches each key
 * against the options table and fills local variables. It rejects an explicit null for the six
 * strings and groupBilling, and records in an int mask whether groupBilling and
 * marketingAgreements appeared. It then calls the primary constructor directly, or a reflectively
 * found constructor that fills defaults; that constructor is cached in constructorRef. toJson
 * writes all eight keys in one fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

internal class MemberMypageViewJsonAdapter(moshi: Moshi) : JsonAdapter<MemberMypageView>() {
  /**
   * The position of each name here is the case number returned by selectName in fromJson, so
   * reordering this list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zipcode", "address1", "address2",
      "email", "corpName", "phoneNumber", "groupBilling", "marketingAgreements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zipcode")

  private val memberGroupBillingAdapter: JsonAdapter<MemberGroupBilling> =
      moshi.adapter(MemberGroupBilling::class.java, emptySet(), "groupBilling")

  /**
   * Moshi.adapter returns a null-safe adapter, so JSON null yields null here, and the other
   * adapters' null results are turned into errors by the callers.
   */
  private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> =
      moshi.adapter(MarketingAgreements::class.java, emptySet(), "marketingAgreements")

  /**
   * Volatile makes a cached lookup visible to other threads; if two threads race, both just
   * perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MemberMypageView>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MemberMypageView").append(')') }

  override fun fromJson(reader: JsonReader): MemberMypageView {
    var zipcode: String? = null
    var address1: String? = null
    var address2: String? = null
    var email: String? = null
    var corpName: String? = null
    var phoneNumber: String? = null
    var groupBilling: MemberGroupBilling? = null
    var marketingAgreements: MarketingAgreements? = null
    // All bits start set; bit 6 (0x40) stands for groupBilling and bit 7 (0x80) for
    // marketingAgreements, and a bit still set means the constructor should use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zipcode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zipcode", "zipcode", reader)
        1 -> address1 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address1", "address1", reader)
        2 -> address2 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address2", "address2", reader)
        3 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        4 -> corpName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("corpName", "corpName", reader)
        5 -> phoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        // 0xffffffbf is -1 with only bit 6 (0x40) cleared.
        6 -> {
          groupBilling = memberGroupBillingAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("groupBilling", "groupBilling", reader)
          // groupBilling was present; clear its default bit
          mask = mask and 0xffffffbf.toInt()
        }
        // 0xffffff7f clears bit 7 (0x80); this happens even when the value read is JSON null, so
        // an explicit null replaces the default.
        7 -> {
          marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
          // #7 (marketingAgreements) is nullable
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value lets unknown keys pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 both cleared. If groupBilling is absent, the mask ends as
    // 0xffffff7f, so this test fails and the reflective path runs.
    if (mask == 0xffffff3f.toInt()) {
      // Every parameter with a default was present, so the primary constructor is used.
      @Suppress("UNCHECKED_CAST")
      return MemberMypageView(
        zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
        address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 ?: throw Util.missingProperty("address2", "address2", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        groupBilling as MemberGroupBilling,
        marketingAgreements
      )
    }

    // The lookup asks for the eight property types followed by an int mask and the marker type;
    // groupBilling may still be null when it reaches that constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: MemberMypageView::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, MemberGroupBilling::class.java,
        MarketingAgreements::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // A missing required string still throws missingProperty before any instance is created.
    return localConstructor.newInstance(
        zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
        address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 ?: throw Util.missingProperty("address2", "address2", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        corpName ?: throw Util.missingProperty("corpName", "corpName", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        groupBilling,
        marketingAgreements,
        mask, // bitmask
        null // default constructor marker
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MemberMypageView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipcode)
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("corpName")
    stringAdapter.toJson(writer, value_.corpName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("groupBilling")
    memberGroupBillingAdapter.toJson(writer, value_.groupBilling)
    writer.name("marketingAgreements")
    nullableMarketingAgreementsAdapter.toJson(writer, value_.marketingAgreements)
    writer.endObject()
  }
}
