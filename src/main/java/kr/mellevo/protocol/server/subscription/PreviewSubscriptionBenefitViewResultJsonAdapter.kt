/*
 * Converts PreviewSubscriptionBenefitViewResult to and from a JSON object with a benefits array,
 * passing the list to a List<SubscriptionProductBenefitView> adapter built at construction. While
 * reading, it records in a bit mask whether benefits appeared. It then chooses between the plain
 * constructor and Kotlin's defaults constructor, so an absent key yields the class's empty-list
 * default. Writing always emits benefits.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreviewSubscriptionBenefitViewResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewSubscriptionBenefitViewResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("benefits")

  private val listOfSubscriptionProductBenefitViewAdapter:
      JsonAdapter<List<SubscriptionProductBenefitView>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, SubscriptionProductBenefitView::class.java), emptySet(), "benefits")

  @Volatile
  private var constructorRef: Constructor<PreviewSubscriptionBenefitViewResult>? = null

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PreviewSubscriptionBenefitViewResult").append(')') }

  public override fun fromJson(reader: JsonReader): PreviewSubscriptionBenefitViewResult {
    var benefits: List<SubscriptionProductBenefitView>? = null
    // All bits start set, and bit 0 stands for benefits; while that bit stays set, the defaults
    // constructor supplies its own value for the list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          benefits = listOfSubscriptionProductBenefitViewAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefits", "benefits", reader)
          // Clearing bit 0 means that after reading {"benefits":[]} the mask equals 0xfffffffe and
          // the direct constructor is used; an explicit null throws rather than falling back to
          // the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PreviewSubscriptionBenefitViewResult(
          benefits = benefits as List<SubscriptionProductBenefitView>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PreviewSubscriptionBenefitViewResult> =
          this.constructorRef ?: PreviewSubscriptionBenefitViewResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For an input of {} the mask stays -1 and benefits is null, so the set bit 0 makes the
      // constructor substitute emptyList().
      localConstructor.newInstance(
          benefits,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewSubscriptionBenefitViewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefits")
    listOfSubscriptionProductBenefitViewAdapter.toJson(writer, value_.benefits)
    writer.endObject()
  }
}
