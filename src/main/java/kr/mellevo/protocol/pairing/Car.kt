/*
 * Car is a vehicle record that can be serialized with kotlinx.serialization or Moshi, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order. A field added,
 * removed or reordered in one method must be changed the same way in the other. Each nullable
 * nested object is preceded by a 0/1 presence flag, each list by its size, and each enum by its
 * constant name.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Car(
    val id: String,
    val name: String,
    val carNumber: String,
    val owner: Member? = null,
    val defaultImage: ImageFileDTO? = null,
    val images: List<ImageFileDTO> = emptyList(),
    val seats: String,
    val safetyOptions: List<SafetyOption> = emptyList(),
    val additionalOptions: List<AdditionalOption> = emptyList(),
    val fuelEfficiency: String,
    val powerSource: PowerSource = PowerSource.values()[@Suppress("MagicNumber") 0],
    val state: State = State.values()[@Suppress("MagicNumber") 0],
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(carNumber)
        // The int flag tells the reader whether a Member record follows: 0 means null, and 1 means
        // Member.CREATOR reads the nested fields next.
        if (owner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            owner.writeToParcel(out, flags)
        }
        if (defaultImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            defaultImage.writeToParcel(out, flags)
        }
        // The count comes first so that List(size) on read knows how many image records to
        // consume; two images write 2 followed by two records.
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
        out.writeString(seats)
        out.writeInt(safetyOptions.size)
        // Options are stored by constant name, and valueOf on read throws IllegalArgumentException
        // for a name that no longer exists, so renaming a constant breaks parcels written with the
        // old name.
        safetyOptions.forEach { out.writeString(it.name) }
        out.writeInt(additionalOptions.size)
        additionalOptions.forEach { out.writeString(it.name) }
        out.writeString(fuelEfficiency)
        out.writeString(powerSource.name)
        out.writeString(state.name)
    }

    @KeepClassMembers
    enum class SafetyOption {
        @DefaultEnumValue
        UNKNOWN_SAFETY_OPTION,
        AIRBAG,
        REAR_DETECTION_SENSOR,
        BLACK_BOX,
        NAVIGATION,
        ADAS,
        BRAKING_FORCE_DISTRIBUTION,
        TIRE_PRESSURE_WARNING,
        LANE_DEPARTURE_WARNING,
        REAR_BLIND_SPOT_WARNING,
        FORWARD_COLLISION_WARNING,
        DRIVER_ASSISTANCE_SYSTEMS,
        REAR_SENSOR,
        FRONT_REAR_SENSOR,
        ELECTRONIC_PARKING_BRAKE,
        AUTONOMOUS_DRIVING,
        FRONT_REAR_CAMERA,
        REAR_CAMERA,
        AUTO_PILOT
    }

    @KeepClassMembers
    enum class AdditionalOption {
        @DefaultEnumValue
        UNKNOWN_ADDITIONAL_DRIVER,
        AIR_CONDITIONER,
        HEATED_SEAT,
        AUX,
        AUX_USB,
        CDP,
        CDP_HUD,
        BLUETOOTH,
        HANDS_FREE,
        BRITAX_CAR_SEAT,
        SMART_KEY,
        SEAT_HEAT,
        BUTTON_START,
        VENTILATED_SEAT,
        APPLE_CARPLAY,
        ANDROID_AUTO,
        HANDLE_HEAT
    }

    @KeepClassMembers
    enum class State {
        @DefaultEnumValue
        UNKNOWN_CAR_STATE,
        ACTIVE,
        INACTIVE
    }

    @KeepClassMembers
    enum class PowerSource {
        @DefaultEnumValue
        UNKNOWN_POWER_SOURCE,
        GASOLINE,
        DIESEL,
        LPG,
        HEV,
        PHEV,
        EV
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = Creator()
    }

    class Creator : Parcelable.Creator<Car> {
        override fun createFromParcel(source: Parcel): Car {
            // Every readString result is asserted non-null with !!, so a null or misaligned string
            // throws NullPointerException rather than producing a Car.
            return Car(
                id = source.readString()!!,
                name = source.readString()!!,
                carNumber = source.readString()!!,
                owner = if (source.readInt() == 0) null else Member.CREATOR.createFromParcel(source),
                defaultImage = if (source.readInt() == 0) null else ImageFileDTO.CREATOR.createFromParcel(source),
                images = List(source.readInt()) { ImageFileDTO.CREATOR.createFromParcel(source) },
                seats = source.readString()!!,
                safetyOptions = List(source.readInt()) {
                    SafetyOption.valueOf(source.readString()!!)
                },
                additionalOptions = List(source.readInt()) {
                    AdditionalOption.valueOf(source.readString()!!)
                },
                fuelEfficiency = source.readString()!!,
                powerSource = PowerSource.valueOf(source.readString()!!),
                state = State.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Car?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
