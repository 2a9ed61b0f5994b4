/*
 * Converts the select-payment-method sheet's start arguments to and from a JSON object with Moshi.
 * Reading matches each key against a fixed name table, parses the value with an adapter chosen for
 * that field's type, and keeps it in a local. When the object ends, StartArgs is built in one of
 * two ways: by a direct constructor call, or, when hasCancelButton was absent, through a
 * default-argument constructor found by reflection and cached in a field. Writing emits all ten
 * fields in a fixed order.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.billing.PaymentType
import java.lang.reflect.Constructor

class BottomSheetSelectPaymentMethod_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomSheetSelectPaymentMethod.StartArgs>() {
  /**
   * Index order here must match the branches in fromJson: selectName returns 0 for title through 9
   * for confirmComponentName, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "confirmText",
      "hasCancelButton", "selectedPaymentId", "carRentalId", "bizProfileId", "disablePaymentIdSet",
      "invisibleTypeNameSet", "pageName", "confirmComponentName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasCancelButton")

  /**
   * Serves the five optional string fields, whose JSON nulls are kept as null rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "selectedPaymentId")

  private val stringSetAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "disablePaymentIdSet")

  private val paymentTypeSetAdapter: JsonAdapter<Set<PaymentType>> = moshi.adapter(Types.newParameterizedType(Set::class.java, PaymentType::class.java), emptySet(), "invisibleTypeNameSet")

  /**
   * Caches the default-argument constructor after its first lookup; if two threads race, each only
   * repeats the reflective lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BottomSheetSelectPaymentMethod.StartArgs>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(BottomSheetSelectPaymentMethod.StartArgs)"

  override fun fromJson(reader: JsonReader): BottomSheetSelectPaymentMethod.StartArgs {
    var title: String? = null
    var confirmText: String? = null
    // Placeholder only: when the key is absent, this value is ignored because its mask bit stays
    // set and the declared default applies.
    var hasCancelButton: Boolean? = false
    var selectedPaymentId: String? = null
    var carRentalId: String? = null
    var bizProfileId: String? = null
    var disablePaymentIdSet: Set<String>? = null
    var invisibleTypeNameSet: Set<PaymentType>? = null
    var pageName: String? = null
    var confirmComponentName: String? = null
    // Bitmask of parameters that should take their declared defaults; it starts with every bit
    // set, and only bit 2, for hasCancelButton, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields never fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while an
          // absent key is reported later as missingProperty. A repeated key overwrites the earlier
          // value.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          confirmText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmText",
              "confirmText", reader)
        }
        2 -> {
          hasCancelButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasCancelButton", "hasCancelButton", reader)
          // Clears bit 2 (the mask is every bit but 4) to record that hasCancelButton came from
          // the JSON.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null and a missing key both leave this null.
          selectedPaymentId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          carRentalId = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          bizProfileId = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          disablePaymentIdSet = stringSetAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disablePaymentIdSet", "disablePaymentIdSet", reader)
        }
        7 -> {
          invisibleTypeNameSet = paymentTypeSetAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invisibleTypeNameSet", "invisibleTypeNameSet", reader)
        }
        8 -> {
          pageName = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          confirmComponentName = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: with hasCancelButton present, mask0 is 0xfffffffb, so StartArgs is built directly;
    // with it absent, mask0 is still -1 and the reflective path below lets the declared default
    // fill it in.
    if (mask0 == 0xfffffffb.toInt()) {
      // Non-null value `title` was initialized with param index 0
      // Non-null value `confirmText` was initialized with param index 1
      return BottomSheetSelectPaymentMethod.StartArgs(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          confirmText = confirmText ?: throw Util.missingProperty("confirmText", "confirmText",
              reader),
          hasCancelButton = hasCancelButton!!,
          selectedPaymentId = selectedPaymentId,
          carRentalId = carRentalId,
          bizProfileId = bizProfileId,
          disablePaymentIdSet = disablePaymentIdSet ?: throw
              Util.missingProperty("disablePaymentIdSet", "disablePaymentIdSet", reader),
          invisibleTypeNameSet = invisibleTypeNameSet ?: throw
              Util.missingProperty("invisibleTypeNameSet", "invisibleTypeNameSet", reader),
          pageName = pageName,
          confirmComponentName = confirmComponentName
      )
    } else {
      // Looks up the constructor that takes every parameter plus an Int default mask and a
      // DefaultConstructorMarker; a set bit in the mask makes Kotlin use that parameter's declared
      // default.
      val localConstructor: Constructor<BottomSheetSelectPaymentMethod.StartArgs> =
          this.constructorRef ?:
              BottomSheetSelectPaymentMethod.StartArgs::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Set::class.java, Set::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked before the call, so a missing title fails with
      // missingProperty on this path too.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          confirmText ?: throw Util.missingProperty("confirmText", "confirmText", reader),
          hasCancelButton,
          selectedPaymentId,
          carRentalId,
          bizProfileId,
          disablePaymentIdSet ?: throw Util.missingProperty("disablePaymentIdSet",
              "disablePaymentIdSet", reader),
          invisibleTypeNameSet ?: throw Util.missingProperty("invisibleTypeNameSet",
              "invisibleTypeNameSet", reader),
          pageName,
          confirmComponentName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BottomSheetSelectPaymentMethod.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written in the same order as the options table, and each optional field is
    // passed to the writer even when null; fromJson does not depend on key order.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("confirmText")
    stringAdapter.toJson(writer, value_.confirmText)
    writer.name("hasCancelButton")
    booleanAdapter.toJson(writer, value_.hasCancelButton)
    writer.name("selectedPaymentId")
    nullableStringAdapter.toJson(writer, value_.selectedPaymentId)
    writer.name("carRentalId")
    nullableStringAdapter.toJson(writer, value_.carRentalId)
    writer.name("bizProfileId")
    nullableStringAdapter.toJson(writer, value_.bizProfileId)
    writer.name("disablePaymentIdSet")
    stringSetAdapter.toJson(writer, value_.disablePaymentIdSet)
    writer.name("invisibleTypeNameSet")
    paymentTypeSetAdapter.toJson(writer, value_.invisibleTypeNameSet)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("confirmComponentName")
    nullableStringAdapter.toJson(writer, value_.confirmComponentName)
    writer.endObject()
  }
}
