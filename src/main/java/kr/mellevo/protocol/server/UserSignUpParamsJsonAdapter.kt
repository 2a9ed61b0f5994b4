/*
 * Converts sign-up parameters between JSON objects and UserSignUpParams using Moshi. fromJson
 * reads each recognised key through a per-type delegate adapter and records in a bit mask which of
 * the three optional keys appeared. It then calls the constructor directly when all three
 * appeared. Otherwise it calls the synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all eight keys in a fixed order, and the delegate adapters are
 * resolved once from the Moshi instance when the adapter is built.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements

public class UserSignUpParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UserSignUpParams>() {
  /**
   * Positions in this list are the indexes selectName returns, so they must stay in step with the
   * branches in fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "authConfirmKey",
      "phoneNumber", "name", "referrerId", "marketingAgreements", "externalChannel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Shared by referrerId and externalChannel, which are both nullable StringValue.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "referrerId")

  private val nullableMarketingAgreementsAdapter: JsonAdapter<MarketingAgreements?> =
      moshi.adapter<MarketingAgreements?>(MarketingAgreements::class.java, emptySet(),
      "marketingAgreements")

  /**
   * Cached reflective constructor; if two threads race the first lookup, each simply stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserSignUpParams>? = null

  override fun fromJson(reader: JsonReader): UserSignUpParams {
    var email: String? = null
    var password: String? = null
    var authConfirmKey: String? = null
    var phoneNumber: String? = null
    var name: String? = null
    var referrerId: StringValue? = null
    var marketingAgreements: MarketingAgreements? = null
    var externalChannel: StringValue? = null

    // All bits start set. Bits 5, 6 and 7 are cleared when referrerId, marketingAgreements and
    // externalChannel are seen, so a bit still set marks a parameter left to its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required strings reject an explicit JSON null at once; a repeated key just overwrites
        // the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)

        2 -> authConfirmKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authConfirmKey",
            "authConfirmKey", reader)

        3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)

        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        5 -> {
          referrerId = nullableStringValueAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // taking its default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          marketingAgreements = nullableMarketingAgreementsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          externalChannel = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5 to 7 cleared, so this holds only when all three optional keys
    // appeared. For example, a body with referrerId as its only optional key leaves the mask at
    // 0xffffffdf and takes the reflective path.
    if (mask0 == 0xffffff1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserSignUpParams(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          authConfirmKey = authConfirmKey ?: throw Util.missingProperty("authConfirmKey",
              "authConfirmKey", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          referrerId = referrerId,
          marketingAgreements = marketingAgreements,
          externalChannel = externalChannel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserSignUpParams> = this.constructorRef ?:
          UserSignUpParams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, StringValue::class.java,
          MarketingAgreements::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, whose set bits tell the
      // constructor which parameters to replace with defaults, then a null marker. Missing
      // required keys are reported only here, after the whole object has been read.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          authConfirmKey ?: throw Util.missingProperty("authConfirmKey", "authConfirmKey", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          referrerId, marketingAgreements, externalChannel, mask0, null)
    }
  }

  /**
   * Emits every property in declaration order, including null optional ones. The writer renders
   * those as JSON null, or drops them with their name, depending on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserSignUpParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)

    writer.name("password")
    stringAdapter.toJson(writer, value_.password)

    writer.name("authConfirmKey")
    stringAdapter.toJson(writer, value_.authConfirmKey)

    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("referrerId")
    nullableStringValueAdapter.toJson(writer, value_.referrerId)

    writer.name("marketingAgreements")
    nullableMarketingAgreementsAdapter.toJson(writer, value_.marketingAgreements)

    writer.name("externalChannel")
    nullableStringValueAdapter.toJson(writer, value_.externalChannel)

    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserSignUpParams").append(')') }
}
