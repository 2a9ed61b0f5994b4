/*
 * Converts SubscriptionProductBenefitView to and from a JSON object with the keys title and
 * descriptions. fromJson requires title. If descriptions is present, it builds the view through
 * the companion invoke. If descriptions is absent, it uses a cached reflective constructor, and
 * the mask bit makes Kotlin apply the emptyList default. toJson always writes both keys.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscriptionProductBenefitViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionProductBenefitView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "descriptions")

  @Volatile
  private var constructorRef: Constructor<SubscriptionProductBenefitView>? = null

  /**
   * The capacity 52 is 21 characters of prefix, the 30-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SubscriptionProductBenefitView").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionProductBenefitView {
    // Only bit 1 is ever cleared, and only when descriptions is read.
    var mask0 = -1
    var title: String? = null
    var descriptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Any other key is skipped together with its value.
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          descriptions = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null for descriptions is rejected rather than treated as absent.
          if (descriptions == null) {
            throw Util.unexpectedNull("descriptions", "descriptions", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both fields were read, so no defaults are needed and reflection is avoided.
    if (mask0 == 0xfffffffd.toInt()) {
      return SubscriptionProductBenefitView.invoke(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        descriptions = descriptions!!
      )
    }
    // The constructor takes title, the list, the Int mask and a marker argument, which is passed
    // as null.
    val localConstructorRef = constructorRef
        ?: SubscriptionProductBenefitView::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructorRef.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        descriptions,
        mask0,
        null	)
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionProductBenefitView?) {
    // A null view throws here instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("descriptions")
    listOfStringAdapter.toJson(writer, value.descriptions)
    writer.endObject()
  }
}
