/*
 * Models an additional discount choice, with its tags, texts, selectable options and the id of the
 * chosen option, for Moshi and kotlinx JSON and for Android parcels. Each class writes its fields
 * with writeValue in constructor order, and its Creator reads them back in exactly that order, so
 * the two lists must change together. The nested Option uses the same scheme. Each CREATOR is
 * exposed as a static field so the Android framework can find it.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class AdditionalDiscountOption(
  val tags: List<RentalDiscount.Tag> = emptyList(),
  val title: String,
  val description: String,
  val options: List<AdditionalDiscountOption.Option> = emptyList(),
  val selectedOptionId: String
) : Parcelable {

  class Creator : Parcelable.Creator<AdditionalDiscountOption> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AdditionalDiscountOption {
      // readValue needs a class loader to rebuild Parcelable values such as the nested Option
      // entries inside the lists.
      val loader = AdditionalDiscountOption::class.java.classLoader
      return AdditionalDiscountOption(
        parcel.readValue(loader) as List<RentalDiscount.Tag>,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<AdditionalDiscountOption.Option>,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<AdditionalDiscountOption?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order here is the parcel format: tags, title, description, options, selectedOptionId.
   * Nothing in the parcel names the values, so position alone identifies each one.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(tags)
    out.writeValue(title)
    out.writeValue(description)
    out.writeValue(options)
    out.writeValue(selectedOptionId)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class Option(
    val additionalDiscountId: String,
    val title: String,
    val description: StringValue? = null,
    val priceMessage: StringValue? = null
  ) : Parcelable {

    class Creator : Parcelable.Creator<Option> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): Option {
        val loader = Option::class.java.classLoader
        return Option(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as StringValue?,
          parcel.readValue(loader) as StringValue?
        )
      }

      override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Must mirror createFromParcel. The nullable description and priceMessage are written even
     * when null, which keeps the later positions aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeValue(additionalDiscountId)
      out.writeValue(title)
      out.writeValue(description)
      out.writeValue(priceMessage)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Option> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AdditionalDiscountOption> = Creator()
  }
}

