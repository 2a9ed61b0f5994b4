/*
 * Converts RentSpecExpression to and from JSON objects with Moshi. fromJson reads keys in any
 * order by matching them against the options table, hands each value to a string or int adapter,
 * and clears one bit in a mask for every key it sees. That mask then decides whether the object is
 * built with the primary constructor or with a default-filling constructor found by reflection and
 * cached in constructorRef. toJson writes the same thirteen keys in a fixed order with the same
 * adapters.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RentSpecExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<RentSpecExpression>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RentSpecExpression").append(')')
  }

  /**
   * The position of each name here is the index that selectName returns, so it must line up with
   * the when branches in fromJson and with the mask bit each branch clears (index n clears bit 1
   * shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carId",
      "carMainText", "carSubText", "carChargeType", "chargeWarningButtonText", "chargeIcon",
      "chargeAmount", "warningIcon", "warningMessage", "warningTextColor", "imageUrl",
      "imageWidth", "imageHeight")

  /**
   * One adapter is shared by every non-null string field; a JSON null it returns is turned into an
   * error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "chargeIcon")

  /**
   * Only imageUrl is read and written through this adapter, and it is the one field whose null
   * value fromJson stores instead of rejecting.
   */
  private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  public override fun fromJson(reader: JsonReader): RentSpecExpression {
    var carId: String? = null
    var carMainText: String? = null
    var carSubText: String? = null
    var carChargeType: String? = null
    var chargeWarningButtonText: String? = null
    // The zeros in the Int locals are placeholders; when a key is absent, its set mask bit makes
    // the default-filling constructor use the declared default instead.
    var chargeIcon: Int? = 0
    var chargeAmount: String? = null
    var warningIcon: Int? = 0
    var warningMessage: String? = null
    var warningTextColor: Int? = 0
    var imageUrl: String? = null
    var imageWidth: Int? = 0
    var imageHeight: Int? = 0

    reader.beginObject()
    // All bits start set, meaning "absent"; each recognised key clears its own bit, and a repeated
    // key just overwrites the value and clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value is an error here, unlike a missing key, which is settled
          // later by the mask.
          carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          carMainText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carMainText", "carMainText", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          carSubText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carSubText", "carSubText", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          carChargeType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carChargeType", "carChargeType", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          chargeWarningButtonText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargeWarningButtonText", "chargeWarningButtonText", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          chargeIcon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeIcon",
              "chargeIcon", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          chargeAmount = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          warningIcon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warningIcon",
              "warningIcon", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          warningMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("warningMessage", "warningMessage", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          warningTextColor = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("warningTextColor", "warningTextColor", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          // No null check, so an explicit JSON null leaves imageUrl null and still counts as
          // present.
          imageUrl = imageUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          imageWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageWidth",
              "imageWidth", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          imageHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageHeight",
              "imageHeight", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits just past this object for whoever called
    // fromJson.
    reader.endObject()

    // With all thirteen low bits cleared the mask equals the inverse of 0x1FFF, which is -8192.
    // For example, if only imageUrl is missing, bit 0x400 stays set, the mask is -7168, and the
    // else branch runs.
    if (mask0 == -8192) {
      // All properties were present, so the primary constructor can be used directly.
      return RentSpecExpression(
        carId = carId as String,
        carMainText = carMainText as String,
        carSubText = carSubText as String,
        carChargeType = carChargeType as String,
        chargeWarningButtonText = chargeWarningButtonText as String,
        chargeIcon = chargeIcon as Int,
        chargeAmount = chargeAmount as String,
        warningIcon = warningIcon as Int,
        warningMessage = warningMessage as String,
        warningTextColor = warningTextColor as Int,
        imageUrl = imageUrl,
        imageWidth = imageWidth as Int,
        imageHeight = imageHeight as Int
      )
    } else {
      // Some properties were missing; use the synthetic constructor that fills in defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RentSpecExpression> = this.constructorRef ?:
          RentSpecExpression::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the thirteen values in declaration order, then the mask that marks which
      // parameters take defaults, then null in the marker slot that the lookup above declared.
      return localConstructor.newInstance(
        carId,
        carMainText,
        carSubText,
        carChargeType,
        chargeWarningButtonText,
        chargeIcon,
        chargeAmount,
        warningIcon,
        warningMessage,
        warningTextColor,
        imageUrl,
        imageWidth,
        imageHeight,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null, so nullable uses need a nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: RentSpecExpression?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including imageUrl when it is null, so output always has
    // the same thirteen names in this order.
    writer.beginObject()
    writer.name("carId")
    stringAdapter.toJson(writer, value_.carId)
    writer.name("carMainText")
    stringAdapter.toJson(writer, value_.carMainText)
    writer.name("carSubText")
    stringAdapter.toJson(writer, value_.carSubText)
    writer.name("carChargeType")
    stringAdapter.toJson(writer, value_.carChargeType)
    writer.name("chargeWarningButtonText")
    stringAdapter.toJson(writer, value_.chargeWarningButtonText)
    writer.name("chargeIcon")
    intAdapter.toJson(writer, value_.chargeIcon)
    writer.name("chargeAmount")
    stringAdapter.toJson(writer, value_.chargeAmount)
    writer.name("warningIcon")
    intAdapter.toJson(writer, value_.warningIcon)
    writer.name("warningMessage")
    stringAdapter.toJson(writer, value_.warningMessage)
    writer.name("warningTextColor")
    intAdapter.toJson(writer, value_.warningTextColor)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageWidth")
    intAdapter.toJson(writer, value_.imageWidth)
    writer.name("imageHeight")
    intAdapter.toJson(writer, value_.imageHeight)
    writer.endObject()
  }

  /**
   * Holds the reflective lookup so later objects with missing keys skip it; volatile makes a
   * stored constructor visible to other threads, though two threads may still both perform the
   * lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<RentSpecExpression>? = null
}
