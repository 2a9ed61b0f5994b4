/*
 * Reads and writes SubscriptionOrderView as a JSON object with seven named fields, using one Moshi
 * adapter per field type. fromJson collects each field into a local variable, then builds the view
 * in one of two ways. If both state and receiptUrl were present, it calls
 * SubscriptionOrderView.invoke directly. Otherwise it calls the cached reflective constructor and
 * passes mask0, so the defaults fill in the missing fields. toJson writes all seven fields in a
 * fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class SubscriptionOrderViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionOrderView>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branches 0
   * to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "productName",
      "cardNickname", "transactionAt", "amount", "receiptUrl")

  /**
   * id, productName and cardNickname all share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val subscriptionOrderStateAdapter: JsonAdapter<SubscriptionOrderState> =
      moshi.adapter(SubscriptionOrderState::class.java, emptySet(), "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "transactionAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "receiptUrl")

  /**
   * This starts null and is filled on the first fromJson call that needs defaults, so later calls
   * skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionOrderView>? = null

  /**
   * The capacity 43 is exactly 21 characters of prefix, 21 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubscriptionOrderView").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionOrderView {
    // Every bit starts set, and a bit is cleared when the parameter at that index is read; the set
    // bits tell the default-aware constructor which parameters to default.
    var mask0 = -1
    var id: String? = null
    var state: SubscriptionOrderState? = null
    var productName: String? = null
    var cardNickname: String? = null
    var transactionAt: Long? = null
    var amount: Int? = null
    var receiptUrl: StringValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped along with their whole value, so extra fields never break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails here, while an absent field fails
          // later as missing.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          state = subscriptionOrderStateAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
          // This clears bit 1, the index of state among the constructor parameters.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productName = stringAdapter.fromJson(reader)
          if (productName == null) {
            throw Util.unexpectedNull("productName", "productName", reader)
          }
        }
        3 -> {
          cardNickname = stringAdapter.fromJson(reader)
          if (cardNickname == null) {
            throw Util.unexpectedNull("cardNickname", "cardNickname", reader)
          }
        }
        4 -> {
          transactionAt = longAdapter.fromJson(reader)
          if (transactionAt == null) {
            throw Util.unexpectedNull("transactionAt", "transactionAt", reader)
          }
        }
        5 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        6 -> {
          // A JSON null is accepted here and still clears bit 6, so an explicit null replaces the
          // default with null.
          receiptUrl = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffbd is all bits set except bits 1 and 6, meaning both optional fields were seen;
    // state!! cannot fail because bit 1 is cleared only after a non-null read.
    if (mask0 == 0xffffffbd.toInt()) {
      return SubscriptionOrderView.invoke(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state!!,
        productName = productName ?: throw Util.missingProperty("productName", "productName",
            reader),
        cardNickname = cardNickname ?: throw Util.missingProperty("cardNickname", "cardNickname",
            reader),
        transactionAt = transactionAt ?: throw Util.missingProperty("transactionAt",
            "transactionAt", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        receiptUrl = receiptUrl
      )
    }
    // The looked-up signature is the seven field types, then the Int mask, then the marker type
    // used by Kotlin's default-argument constructors.
    val localConstructorRef = constructorRef
        ?: SubscriptionOrderView::class.java.getDeclaredConstructor(String::class.java,
        SubscriptionOrderState::class.java, String::class.java, String::class.java,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, StringValue::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The required fields are still checked, but state and receiptUrl may be null here, and the
    // mask makes the constructor apply their defaults.
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        state,
        productName ?: throw Util.missingProperty("productName", "productName", reader),
        cardNickname ?: throw Util.missingProperty("cardNickname", "cardNickname", reader),
        transactionAt ?: throw Util.missingProperty("transactionAt", "transactionAt", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        receiptUrl,
        mask0,
        null	)
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionOrderView?) {
    // Null values are rejected; callers wanting null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("state")
    subscriptionOrderStateAdapter.toJson(writer, value.state)
    writer.name("productName")
    stringAdapter.toJson(writer, value.productName)
    writer.name("cardNickname")
    stringAdapter.toJson(writer, value.cardNickname)
    writer.name("transactionAt")
    longAdapter.toJson(writer, value.transactionAt)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("receiptUrl")
    nullableStringValueAdapter.toJson(writer, value.receiptUrl)
    writer.endObject()
  }
}
