/*
 * Converts PreviewMigrationProductViewResult to and from JSON with Moshi, handing each of the five
 * nullable fields to its own adapter. While reading, fromJson records which names appeared in a
 * bit mask. When all five appeared it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor, which it finds by reflection and caches. toJson writes the five
 * names in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard

public class PreviewMigrationProductViewResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewMigrationProductViewResult>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "order", "member",
      "card", "regulation")

  private val nullableMigrationProductViewAdapter: JsonAdapter<MigrationProductView?> =
      moshi.adapter(MigrationProductView::class.java, emptySet(), "product")

  private val nullableMigrationOrderViewAdapter: JsonAdapter<MigrationOrderView?> =
      moshi.adapter(MigrationOrderView::class.java, emptySet(), "order")

  private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
      emptySet(), "member")

  private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
      moshi.adapter(PaymentCard::class.java, emptySet(), "card")

  private val nullableSubscriptionRegulationAdapter: JsonAdapter<SubscriptionRegulation?> =
      moshi.adapter(SubscriptionRegulation::class.java, emptySet(), "regulation")

  /**
   * This caches the reflective constructor lookup across calls. If two threads race, both may look
   * it up once, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<PreviewMigrationProductViewResult>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PreviewMigrationProductViewResult").append(')')
      }

  override fun fromJson(reader: JsonReader): PreviewMigrationProductViewResult {
    var product: MigrationProductView? = null
    var order: MigrationOrderView? = null
    var member: Member? = null
    var card: PaymentCard? = null
    var regulation: SubscriptionRegulation? = null
    // All bits start set, and each field name that is read clears its own bit, whether its value
    // is null or not. Only the low five bits are used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = nullableMigrationProductViewAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          order = nullableMigrationOrderViewAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          member = nullableMemberAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          card = nullablePaymentCardAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          regulation = nullableSubscriptionRegulationAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffe0 only when all five low bits have been cleared, meaning every
    // field name was present.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewMigrationProductViewResult(
          product = product,
          order = order,
          member = member,
          card = card,
          regulation = regulation
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PreviewMigrationProductViewResult> = this.constructorRef ?:
          PreviewMigrationProductViewResult::class.java.getDeclaredConstructor(
          MigrationProductView::class.java, MigrationOrderView::class.java, Member::class.java,
          PaymentCard::class.java, SubscriptionRegulation::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          product,
          order,
          member,
          card,
          regulation,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected here, while null fields are passed to their nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: PreviewMigrationProductViewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    nullableMigrationProductViewAdapter.toJson(writer, value_.product)
    writer.name("order")
    nullableMigrationOrderViewAdapter.toJson(writer, value_.order)
    writer.name("member")
    nullableMemberAdapter.toJson(writer, value_.member)
    writer.name("card")
    nullablePaymentCardAdapter.toJson(writer, value_.card)
    writer.name("regulation")
    nullableSubscriptionRegulationAdapter.toJson(writer, value_.regulation)
    writer.endObject()
  }
}
