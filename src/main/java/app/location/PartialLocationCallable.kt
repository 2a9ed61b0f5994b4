package app.location

import android.content.Context
import app.device2.isPermissionGrantedPartialLocation
import java.util.concurrent.Callable

/** Whether [context] holds at least the coarse location permission (GeocodeHelper.getGeocodeString). */
class PartialLocationCallable(private val context: Context) : Callable<Boolean> {
    override fun call(): Boolean = context.isPermissionGrantedPartialLocation()
}
