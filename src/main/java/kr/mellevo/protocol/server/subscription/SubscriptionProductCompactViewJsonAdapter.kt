/*
 * Converts SubscriptionProductCompactView to and from JSON objects with Moshi. fromJson reads keys
 * in any order into nullable locals and uses a bitmask to track whether the defaulted
 * benefitDescriptions was seen. It then builds the object either directly or through the synthetic
 * defaults constructor, which is found by reflection and cached. Required string fields that are
 * absent or null cause an exception, and toJson writes all four keys.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class SubscriptionProductCompactViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionProductCompactView>() {
  /**
   * Key order here fixes the indices selectName returns, which the branches in fromJson match on,
   * so reordering breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "name",
      "benefitTitle", "benefitDescriptions")

  /**
   * One shared adapter decodes all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefitDescriptions")

  /**
   * Holds the synthetic defaults constructor after its first reflective lookup; volatile publishes
   * the stored reference to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionProductCompactView>? = null

  override fun toString(): String =
      buildString(52) {
          append("GeneratedJsonAdapter(").append("SubscriptionProductCompactView").append(')')
      }

  public override fun fromJson(reader: JsonReader): SubscriptionProductCompactView {
    var productId: String? = null
    var name: String? = null
    var benefitTitle: String? = null
    var benefitDescriptions: List<String>? = null
    // Bit 3 (value 8) marks benefitDescriptions as still needing its default; starting at -1 means
    // every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          benefitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitTitle",
              "benefitTitle", reader)
        }
        3 -> {
          benefitDescriptions = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("benefitDescriptions", "benefitDescriptions", reader)
          // Clearing bit 3 gives 0xfffffff7, i.e. -9, recording that the list came from the JSON.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not fail
          // decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if benefitDescriptions was present, mask0 is -9 and the plain constructor runs; if
    // it was absent, mask0 stays -1 and the default path is taken.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SubscriptionProductCompactView(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          benefitTitle = benefitTitle ?: throw Util.missingProperty("benefitTitle", "benefitTitle",
              reader),
          benefitDescriptions = benefitDescriptions as List<String>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionProductCompactView> =
          this.constructorRef ?:
          SubscriptionProductCompactView::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor to use the default empty list for the unset
      // parameter; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          benefitTitle ?: throw Util.missingProperty("benefitTitle", "benefitTitle", reader),
          benefitDescriptions,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected; all four keys are written in declaration order, with
   * benefitDescriptions written even when it is empty.
   */
  public override fun toJson(writer: JsonWriter, value: SubscriptionProductCompactView?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("benefitTitle")
    stringAdapter.toJson(writer, value.benefitTitle)
    writer.name("benefitDescriptions")
    listOfStringAdapter.toJson(writer, value.benefitDescriptions)
    writer.endObject()
  }
}
