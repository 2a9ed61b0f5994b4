/*
 * Converts RentalDiscount to and from a JSON object through Moshi, handing each field to a
 * per-type adapter fetched from the Moshi instance when the adapter is built. Reading collects the
 * fields into locals plus a bit mask of which defaulted properties appeared, then calls the plain
 * constructor when all six appeared, or otherwise a reflective constructor that fills the rest
 * from defaults. That reflective constructor is looked up on first need and cached. Writing emits
 * all nine names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class RentalDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<RentalDiscount>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "iconUrl",
      "title",
      "message",
      "amount",
      "error",
      "tag",
      "tags",
      "coupon")

  private val discountTypeAdapter: JsonAdapter<DiscountType> =
      moshi.adapter(DiscountType::class.java, emptySet(), "type")

  /**
   * Shared by iconUrl and tag, which are both StringValue?.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  private val nullableRentalDiscountErrorAdapter: JsonAdapter<RentalDiscountError?> =
      moshi.adapter(RentalDiscountError::class.java, emptySet(), "error")

  private val listOfTagAdapter: JsonAdapter<List<RentalDiscount.Tag>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RentalDiscount.Tag::class.java),
      emptySet(), "tags")

  private val nullableCouponDiscountOptionAdapter: JsonAdapter<CouponDiscountOption?> =
      moshi.adapter(CouponDiscountOption::class.java, emptySet(), "coupon")

  /**
   * Filled lazily by fromJson; concurrent first calls may each look it up and store an equal
   * constructor, and volatile makes the store visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RentalDiscount>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RentalDiscount").append(')') }

  override fun fromJson(reader: JsonReader): RentalDiscount = reader.run {
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var _mask0 = 0xffffffff.toInt()
    var type: DiscountType? = null
    var iconUrl: StringValue? = null
    var title: String? = null
    var message: String? = null
    var amount: Int? = null
    var error: RentalDiscountError? = null
    var tag: StringValue? = null
    var tags: List<RentalDiscount.Tag>? = null
    var coupon: CouponDiscountOption? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Names outside options are skipped along with their values, so extra JSON fields are
          // ignored.
          skipName()
          skipValue()
        }
        0 -> {
          // type has a default, so an absent key is allowed, but an explicit null throws instead
          // of falling back to that default.
          type = discountTypeAdapter.fromJson(this) ?: throw unexpectedNull("type", "type", this)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears the bit, so null is passed rather than the property's
          // default.
          iconUrl = nullableStringValueAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // title, message and amount get no mask bit: they have no default and are checked for
          // presence after the loop.
          title = stringAdapter.fromJson(this) ?: throw unexpectedNull("title", "title", this)
        }
        3 -> {
          message = stringAdapter.fromJson(this) ?: throw unexpectedNull("message", "message",
              this)
        }
        4 -> {
          amount = intAdapter.fromJson(this) ?: throw unexpectedNull("amount", "amount", this)
        }
        5 -> {
          error = nullableRentalDiscountErrorAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tag = nullableStringValueAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // A repeated key overwrites the earlier value; its bit stays cleared.
          tags = listOfTagAdapter.fromJson(this) ?: throw unexpectedNull("tags", "tags", this)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          coupon = nullableCouponDiscountOptionAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
      }
    }
    endObject()
    // -484 is the inverse of 0x1E3, meaning bits 0, 1, 5, 6, 7 and 8 (type, iconUrl, error, tag,
    // tags, coupon) are all cleared. Example: every key present except coupon gives -484 | 0x100 =
    // -228, so the else branch runs and the set bit 8 makes the constructor use coupon's default.
    if (_mask0 == -484) {
      @Suppress("UNCHECKED_CAST")
      return RentalDiscount(
        type = type as DiscountType,
        iconUrl = iconUrl,
        title = title ?: throw missingProperty("title", "title", this),
        message = message ?: throw missingProperty("message", "message", this),
        amount = amount ?: throw missingProperty("amount", "amount", this),
        error = error,
        tag = tag,
        tags = tags as List<RentalDiscount.Tag>,
        coupon = coupon
      )
    } else {
      // Some defaults are needed: call the synthetic constructor that takes the mask
      val localConstructor: Constructor<RentalDiscount> = this@RentalDiscountJsonAdapter.constructorRef ?:
          RentalDiscount::class.java.getDeclaredConstructor(DiscountType::class.java,
          StringValue::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          RentalDiscountError::class.java, StringValue::class.java, List::class.java,
          CouponDiscountOption::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RentalDiscountJsonAdapter.constructorRef = it }
      // The last two arguments are the mask and a null marker; required fields still throw
      // missingProperty before the call.
      return localConstructor.newInstance(
        type,
        iconUrl,
        title ?: throw missingProperty("title", "title", this),
        message ?: throw missingProperty("message", "message", this),
        amount ?: throw missingProperty("amount", "amount", this),
        error,
        tag,
        tags,
        coupon,
        _mask0,
        null
      )
    }
  }

  /**
   * Only a null top-level value is rejected; every field, null or not, goes to its adapter under
   * its name.
   */
  override fun toJson(writer: JsonWriter, value_: RentalDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    discountTypeAdapter.toJson(writer, value_.type)
    writer.name("iconUrl")
    nullableStringValueAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("error")
    nullableRentalDiscountErrorAdapter.toJson(writer, value_.error)
    writer.name("tag")
    nullableStringValueAdapter.toJson(writer, value_.tag)
    writer.name("tags")
    listOfTagAdapter.toJson(writer, value_.tags)
    writer.name("coupon")
    nullableCouponDiscountOptionAdapter.toJson(writer, value_.coupon)
    writer.endObject()
  }
}
