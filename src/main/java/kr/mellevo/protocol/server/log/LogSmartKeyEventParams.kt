/*
 * Holds one smart key event log record that can be parceled, serialized and adapted by Moshi. The
 * secondary constructor takes a sealed Event and splits it into two nullable fields, which are
 * what actually get stored. The transient event property rebuilds the Event from those fields, so
 * an event passed in comes back out.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.SmartKeyCommand
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * Omitted type and command default to the first constant of each enum, so reordering those enums
 * changes the defaults.
 */
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class LogSmartKeyEventParams(

    val appTimeMs: Int64Value? = null,
    val actionUuid: String,
    val type: LogSmartKeyEventType = LogSmartKeyEventType.values()[0],
    val command: SmartKeyCommand = SmartKeyCommand.values()[0],

    val bluetoothControlEvent: BluetoothControlEvent? = null,
    val smartKeyApiControlEvent: SmartKeyApiControlEvent? = null,

) : Parcelable {

    @KeepClassMembers
    enum class LogSmartKeyEventType {
        /**
         * APP is declared first, so it is the value the values()[0] defaults pick.
         */
        @DefaultEnumValue APP, WIDGET
    }

    // The set control event, Bluetooth taking precedence over the API one
    @Transient
    val event: Event? = bluetoothControlEvent?.let { Event.BluetoothControlEvent(it) }
        ?: smartKeyApiControlEvent?.let { Event.SmartKeyApiControlEvent(it) }

    /**
     * A null event leaves both fields null, and then the event property is also null.
     */
    constructor(
        appTimeMs: Int64Value? = null,
        actionUuid: String,
        type: LogSmartKeyEventType = LogSmartKeyEventType.values()[0],
        command: SmartKeyCommand = SmartKeyCommand.values()[0],
        event: Event? = null,
    ) : this(appTimeMs, actionUuid, type, command, event?.bluetoothControlEvent, event?.smartKeyApiControlEvent)

    /**
     * Each subclass sets its own field and overrides the other as Nothing? null, so exactly one of
     * the two getters is non-null.
     */
    sealed class Event {
        open val bluetoothControlEvent: kr.mellevo.protocol.server.log.BluetoothControlEvent? get() = (this as? BluetoothControlEvent)?.bluetoothControlEvent
        open val smartKeyApiControlEvent: kr.mellevo.protocol.server.log.SmartKeyApiControlEvent? get() = (this as? SmartKeyApiControlEvent)?.smartKeyApiControlEvent

        class BluetoothControlEvent(override val bluetoothControlEvent: kr.mellevo.protocol.server.log.BluetoothControlEvent) : Event() {
            override val smartKeyApiControlEvent: Nothing? = null
        }
        class SmartKeyApiControlEvent(override val smartKeyApiControlEvent: kr.mellevo.protocol.server.log.SmartKeyApiControlEvent) : Event() {
            override val bluetoothControlEvent: Nothing? = null
        }
    }

}
