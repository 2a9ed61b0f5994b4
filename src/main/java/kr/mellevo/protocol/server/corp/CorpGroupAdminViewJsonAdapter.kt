/*
 * Converts CorpGroupAdminView to and from JSON with Moshi, passing the nested group and card to
 * adapters taken from the Moshi instance. fromJson accepts fields in any order and skips unknown
 * names. It records in a bitmask which optional fields appeared, and that mask decides between the
 * plain constructor and Kotlin's default-argument constructor. The default-argument constructor is
 * looked up by reflection once and then cached. toJson writes the four names in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.PaymentCard

public class CorpGroupAdminViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorpGroupAdminView>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * on those indices, so the two must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "memberCount", "cugCount", "card")

  private val nullableCorpGroupAdapter: JsonAdapter<CorpGroup?> = moshi.adapter(CorpGroup::class.java, emptySet(),
      "group")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "memberCount")

  private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> = moshi.adapter(PaymentCard::class.java, emptySet(),
      "card")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CorpGroupAdminView").append(')') }

  public override fun fromJson(reader: JsonReader): CorpGroupAdminView {
    var group: CorpGroup? = null
    var memberCount: Int? = null
    var cugCount: Int? = null
    var card: PaymentCard? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use the
    // parameter's default. Only bit 0 (group) and bit 3 (card) are ever cleared, because
    // memberCount and cugCount have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          group = nullableCorpGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for a required Int fails at once instead of leaving the field unset.
        1 -> memberCount = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("memberCount", "memberCount", reader)
        2 -> cugCount = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("cugCount", "cugCount", reader)
        3 -> {
          card = nullablePaymentCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF6 is -1 with bits 0 and 3 cleared, so both group and card appeared and no defaults
    // are needed.
    if (mask0 == 0xFFFFFFF6.toInt()) {
      return CorpGroupAdminView(
        group = group,
        memberCount = memberCount ?: throw missingProperty("memberCount", "memberCount", reader),
        cugCount = cugCount ?: throw missingProperty("cugCount", "cugCount", reader),
        card = card
      )
    } else {
      // Example: if only group was read, the mask is 0xFFFFFFFE and bit 3 is still set, so card
      // takes its declared default. The constructor takes the four values, the mask and a marker
      // argument.
      @Suppress("RestrictedApi") val localConstructor: Constructor<CorpGroupAdminView> =
          this.constructorRef ?:
          CorpGroupAdminView::class.java.getDeclaredConstructor(CorpGroup::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, PaymentCard::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing memberCount or cugCount still throws missingProperty before the reflective call
      // runs.
      return localConstructor.newInstance(
        group,
        memberCount ?: throw missingProperty("memberCount", "memberCount", reader),
        cugCount ?: throw missingProperty("cugCount", "cugCount", reader),
        card,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CorpGroupAdminView?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    nullableCorpGroupAdapter.toJson(writer, `value`.group)
    writer.name("memberCount")
    intAdapter.toJson(writer, `value`.memberCount)
    writer.name("cugCount")
    intAdapter.toJson(writer, `value`.cugCount)
    writer.name("card")
    nullablePaymentCardAdapter.toJson(writer, `value`.card)
    writer.endObject()
  }

  /**
   * Marked volatile so that other threads see the cached constructor; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CorpGroupAdminView>? = null
}
