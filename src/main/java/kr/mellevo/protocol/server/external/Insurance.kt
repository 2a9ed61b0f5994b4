/*
 * Holds up to three optional insurance kinds and can be converted by kotlinx.serialization, Moshi
 * and an Android Parcel. data derives a one-kind view by taking the first non-null field. The
 * secondary constructor goes the other way, spreading a Data back into the three fields. The
 * Parcel format writes each field as an int flag, 0 for null or 1 followed by that field's own
 * payload. Creator must read the fields in the same order that writeToParcel writes them.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.serialization.Transient

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Insurance(
  val tadaDriver: TadaDriverInsuranceCompact? = null,
  val pairing: PairingInsurance? = null,
  val plan: PlanInsurance? = null
) : Parcelable {
  // The first non-null insurance kind, in the order tadaDriver, pairing, plan
  @Transient
  val data: Data? = tadaDriver?.let { Data.TadaDriver(it) } ?: pairing?.let { Data.Pairing(it) }?: plan?.let { Data.Plan(it) }
  /**
   * Each subclass carries one kind and overrides the other two getters with null, so only the
   * carried kind is ever non-null.
   */
  sealed class Data {
    open val tadaDriver: TadaDriverInsuranceCompact?
      get() = (this as? TadaDriver)?.tadaDriver
    open val pairing: PairingInsurance?
      get() = (this as? Pairing)?.pairing
    open val plan: PlanInsurance?
      get() = (this as? Plan)?.plan
    class TadaDriver(override val tadaDriver: TadaDriverInsuranceCompact): Data(){
      override val pairing: Nothing? =  null
      override val plan: Nothing? =  null
    }
    class Pairing(override val pairing: PairingInsurance): Data(){
      override val tadaDriver: Nothing? =  null
      override val plan: Nothing? =  null
    }
    class Plan(override val plan: PlanInsurance): Data(){
      override val tadaDriver: Nothing? =  null
      override val pairing: Nothing? =  null
    }
  }
  /**
   * Only the carried kind becomes non-null, so Insurance(Data.Pairing(p)) has pairing = p and data
   * = Pairing(p). If both tadaDriver and pairing are set, data keeps only tadaDriver.
   */
  constructor(data: Data? = null): this(data?.tadaDriver,data?.pairing,data?.plan)
  override fun describeContents(): Int {
    // Zero means that no file descriptors are written into the parcel.
    return 0
  }

  /**
   * The order tadaDriver, pairing, plan is the wire order. Swapping any of them would make
   * createFromParcel misread the parcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run{
      tadaDriver.let{
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(out, flags)
        }
      }
      pairing.let{
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(out, flags)
        }
      }
      plan.let{
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(out, flags)
        }
      }
    }
  }

  class Creator : Parcelable.Creator<Insurance> {
    /**
     * A nonzero flag hands the parcel to that kind's CREATOR, which reads its payload from the
     * current position before the next flag is read.
     */
    override fun createFromParcel(parcel: Parcel): Insurance {
      return Insurance(
        tadaDriver = parcel.run{
          if (readInt() == 0) {
            null
          } else {
            TadaDriverInsuranceCompact.CREATOR.createFromParcel(this)
          }
        },
        pairing = parcel.run{
          if (readInt() == 0) {
            null
          } else {
            PairingInsurance.CREATOR.createFromParcel(this)
          }
        },
        plan = parcel.run{
          if (readInt() == 0) {
            null
          } else {
            PlanInsurance.CREATOR.createFromParcel(this)
          }
        }
      )
    }

    override fun newArray(size: Int): Array<Insurance?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Insurance> = Creator()
  }
}
