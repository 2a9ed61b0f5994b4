/*
 * Holds one reservation's details as thirteen public string fields and lets Android pass the
 * object between components as a Parcelable. writeToParcel and the Parcel constructor move the
 * fields in one fixed order. The platform uses CREATOR to rebuild instances from a parcel, and
 * toString renders every field as text.
 */
package mellevo.Mellevo.reservation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Reservation implements Parcelable {

    public String id;
    public String name;
    public String number;
    public String startAt;
    public String endAt;

    public String carImg;
    public String carClass;
    public String carNick;
    /**
     * Coordinates are kept as strings. Nothing in this class parses or validates them, so code
     * that uses them must parse them and handle null.
     */
    public String carZoneLat;
    public String carZoneLng;
    public String carZoneName;
    public String carZoneAddr;
    public String revState;


    /**
     * Values are stored as given. Any field may be null, and a null survives a parcel round trip
     * because Parcel's writeString and readString both carry null.
     */
    public Reservation(String id, String name, String number, String startAt, String endAt, String carImg, String carClass, String carNick, String carZoneLat, String carZoneLng, String carZoneName, String carZoneAddr, String revState) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.startAt = startAt;
        this.endAt = endAt;
        this.carImg = carImg;
        this.carClass = carClass;
        this.carNick = carNick;
        this.carZoneLat = carZoneLat;
        this.carZoneLng = carZoneLng;
        this.carZoneName = carZoneName;
        this.carZoneAddr = carZoneAddr;
        this.revState = revState;
    }

    @Override
    public String toString() {
        // This text lists carZoneAddr before carZoneName, the reverse of the field and parcel
        // order. The difference affects only the string output.
        return "Reservation{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", startAt='" + startAt + '\'' +
                ", endAt='" + endAt + '\'' +
                ", carImg='" + carImg + '\'' +
                ", carClass='" + carClass + '\'' +
                ", carNick='" + carNick + '\'' +
                ", carZoneLat='" + carZoneLat + '\'' +
                ", carZoneLng='" + carZoneLng + '\'' +
                ", carZoneAddr='" + carZoneAddr + '\'' +
                ", carZoneName='" + carZoneName + '\'' +
                ", revState='" + revState + '\'' +
                '}';
    }
    @Override
    public int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this write order must match the read order in
        // Reservation(Parcel) exactly. Adding or moving a field on only one side shifts every
        // later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        dest.writeString(this.carImg);
        dest.writeString(this.carClass);
        dest.writeString(this.carNick);
        dest.writeString(this.carZoneLat);
        dest.writeString(this.carZoneLng);
        dest.writeString(this.carZoneName);
        dest.writeString(this.carZoneAddr);
        dest.writeString(this.revState);
    }

    public Reservation(Parcel in) {
        // Mirrors writeToParcel position by position: for example, the ninth string read becomes
        // carZoneLat because carZoneLat was the ninth string written.
        this.id = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.carImg = in.readString();
        this.carClass = in.readString();
        this.carNick = in.readString();
        this.carZoneLat = in.readString();
        this.carZoneLng = in.readString();
        this.carZoneName = in.readString();
        this.carZoneAddr = in.readString();
        this.revState = in.readString();
    }

    /**
     * The platform finds this field by name when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel source) {
            return new Reservation(source);
        }

        @Override
        public Reservation[] newArray(int size) {
            // Returns an array of nulls that the platform fills when unparceling arrays or lists
            // of reservations.
            return new Reservation[size];
        }
    };
}
