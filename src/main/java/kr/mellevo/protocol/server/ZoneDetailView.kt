/*
 * Holds the details of one zone (name, images, location, parking info, advices and notes) and
 * carries them across Android processes as a Parcelable; the class is also marked for
 * kotlinx.serialization and Moshi. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two nullable note strings are
 * also exposed as one Note value, and a secondary constructor builds the object from such a Note.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ZoneDetailView(
    val name: String,
    val poi: String,
    val mainImageUrls: List<String> = emptyList(),
    val location: Location? = null,
    val address: String,
    val parkingTypeTags: List<String> = emptyList(),
    val parkingLotDescription: String,
    val businessHour: String,
    val advices: List<ZoneAdvice> = emptyList(),
    val blogUrl: String,
    val specialNote: String? = null,
    val oldSpecialNote: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * later read will be misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(poi)
        dest.writeInt(mainImageUrls.size)
        for (item in mainImageUrls) {
            dest.writeString(item)
        }
        // Writes a 0 flag for a missing location; otherwise a 1 followed by Location's own fields,
        // which the reader checks before calling Location.CREATOR.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(address)
        dest.writeInt(parkingTypeTags.size)
        for (item in parkingTypeTags) {
            dest.writeString(item)
        }
        dest.writeString(parkingLotDescription)
        dest.writeString(businessHour)
        // Each list is written as its size followed by its items. For example, two advices write
        // the int 2 and then each advice's fields.
        dest.writeInt(advices.size)
        for (item in advices) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(blogUrl)
        // writeString accepts null, so both notes survive as null and are read back with
        // readString rather than the non-null readString()!! used above.
        dest.writeString(specialNote)
        dest.writeString(oldSpecialNote)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneDetailView> = object : Parcelable.Creator<ZoneDetailView> {
            // Each List(n) call first reads the count, then reads that many items, mirroring
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): ZoneDetailView = ZoneDetailView(
                name = parcel.readString()!!,
                poi = parcel.readString()!!,
                mainImageUrls = List(parcel.readInt()) { parcel.readString()!! },
                location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                address = parcel.readString()!!,
                parkingTypeTags = List(parcel.readInt()) { parcel.readString()!! },
                parkingLotDescription = parcel.readString()!!,
                businessHour = parcel.readString()!!,
                advices = List(parcel.readInt()) { ZoneAdvice.CREATOR.createFromParcel(parcel) },
                blogUrl = parcel.readString()!!,
                specialNote = parcel.readString(),
                oldSpecialNote = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ZoneDetailView?> = arrayOfNulls(size)
        }
    }


    // Derived from specialNote, falling back to oldSpecialNote; not serialized
    @Transient
    val note: Note? =
        specialNote?.let { Note.SpecialNote(it) } ?: oldSpecialNote?.let { Note.OldSpecialNote(it) }

    /**
     * A Note holds exactly one of the two strings. Each subclass overrides the other property as a
     * constant null, so the getters here give the matching string or null.
     */
    sealed class Note {

        open val specialNote: String?
            get() = (this as? SpecialNote)?.specialNote

        open val oldSpecialNote: String?
            get() = (this as? OldSpecialNote)?.oldSpecialNote

        class OldSpecialNote @JvmOverloads constructor(override val oldSpecialNote: String = "") : Note() {
            override val specialNote: Nothing? = null
        }

        class SpecialNote @JvmOverloads constructor(override val specialNote: String = "") : Note() {
            override val oldSpecialNote: Nothing? = null
        }
    }

    /**
     * The Note is split back into the two strings: a SpecialNote fills only specialNote, an
     * OldSpecialNote fills only oldSpecialNote, and null leaves both null. Building a
     * ZoneDetailView this way and reading note gives back the same kind of Note.
     */
    constructor(
        name: String,
        poi: String,
        mainImageUrls: List<String> = emptyList(),
        location: Location? = null,
        address: String,
        parkingTypeTags: List<String> = emptyList(),
        parkingLotDescription: String,
        businessHour: String,
        advices: List<ZoneAdvice> = emptyList(),
        blogUrl: String,
        note: Note? = null
    ) : this(
        name,
        poi,
        mainImageUrls,
        location,
        address,
        parkingTypeTags,
        parkingLotDescription,
        businessHour,
        advices,
        blogUrl,
        (note as? Note.SpecialNote)?.specialNote,
        (note as? Note.OldSpecialNote)?.oldSpecialNote
    )
}
