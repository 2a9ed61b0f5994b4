/*
 * Converts GetCorpMyPageViewV2Result to and from a JSON object with Moshi. The three property
 * adapters are fetched once from the Moshi instance at construction and reused on every call.
 * fromJson matches keys by index against options and records in mask0 which keys appeared. When
 * any key is absent, it builds the result through a reflected Kotlin defaults constructor cached
 * in constructorRef. toJson writes all three keys, even when their values are null.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCorpMyPageViewV2ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCorpMyPageViewV2Result>() {
  /**
   * The index order here fixes the when branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corp", "corpMembershipPurchase",
      "corpDropRequest")

  private val nullableCorpAdapter: JsonAdapter<Corp?> = moshi.adapter(Corp::class.java, emptySet(),
      "corp")

  private val nullableCorpMembershipPurchaseAdapter: JsonAdapter<CorpMembershipPurchase?> =
      moshi.adapter(CorpMembershipPurchase::class.java, emptySet(), "corpMembershipPurchase")

  private val nullableCorpDropRequestAdapter: JsonAdapter<CorpDropRequest?> =
      moshi.adapter(CorpDropRequest::class.java, emptySet(), "corpDropRequest")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCorpMyPageViewV2Result>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(GetCorpMyPageViewV2Result)"

  public override fun fromJson(reader: JsonReader): GetCorpMyPageViewV2Result {
    var corp: Corp? = null
    var corpMembershipPurchase: CorpMembershipPurchase? = null
    var corpDropRequest: CorpDropRequest? = null
    // Each bit still set marks a property that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it is passed as null rather than
          // defaulted; a repeated key overwrites the earlier value.
          corp = nullableCorpAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          corpMembershipPurchase = nullableCorpMembershipPurchaseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          corpDropRequest = nullableCorpDropRequestAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so this holds only when all three keys
    // appeared. If only corp appeared, mask0 is 0xfffffffe and the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetCorpMyPageViewV2Result(
          corp = corp,
          corpMembershipPurchase = corpMembershipPurchase,
          corpDropRequest = corpDropRequest,
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<GetCorpMyPageViewV2Result> = this.constructorRef
          ?: GetCorpMyPageViewV2Result::class.java.getDeclaredConstructor(Corp::class.java,
              CorpMembershipPurchase::class.java, CorpDropRequest::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set mask bits tell the constructor which parameters to replace with defaults; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          corp,
          corpMembershipPurchase,
          corpDropRequest,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCorpMyPageViewV2Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("corp")
    nullableCorpAdapter.toJson(writer, value_.corp)
    writer.name("corpMembershipPurchase")
    nullableCorpMembershipPurchaseAdapter.toJson(writer, value_.corpMembershipPurchase)
    writer.name("corpDropRequest")
    nullableCorpDropRequestAdapter.toJson(writer, value_.corpDropRequest)
    writer.endObject()
  }
}
