package maps

import app.device2.ContextSupplier
import app.device2.isPermissionGrantedPartialLocation
import app.map.ui.MapController

/**
 * Shows the user's location on a map once the map is set up, while enabled and location permission is granted.
 */
class MapOptions(private val contextSupplier: ContextSupplier) {

    private var map: MapController<*>? = null

    private var enabled = true

    fun setup(map: MapController<*>) {
        this.map = map
        apply()
    }

    fun setEnable(enable: Boolean) {
        enabled = enable
        apply()
    }

    private fun apply() {
        map?.enableMyLocationLayer(enabled && contextSupplier().isPermissionGrantedPartialLocation())
    }
}
