package mellevo.Mellevo

import android.content.pm.PackageInfo
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.w3c.dom.Element

/**
 * Robolectric's package manager with the flag that its package parser leaves out: as on a device, a permission that
 * the manifest asks for with usesPermissionFlags="neverForLocation" is marked REQUESTED_PERMISSION_NEVER_FOR_LOCATION
 * in the app's package info (the Bluetooth client reads it to tell whether a scan needs location too).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class PackageManagerShadow : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? = super.getPackageInfo(packageName, flags)?.apply {
        if (packageName != RuntimeEnvironment.getApplication().packageName || requestedPermissions == null) return@apply
        for (permission in neverForLocation) {
            val at = requestedPermissions!!.indexOf(permission)
            if (at >= 0) requestedPermissionsFlags!![at] = requestedPermissionsFlags!![at] or PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION
        }
    }

    private companion object {
        /** The permissions that the manifest asks for with usesPermissionFlags="neverForLocation", read once. */
        val neverForLocation: List<String> by lazy {
            val android = "http://schemas.android.com/apk/res/android"
            val uses = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(File("src/main/AndroidManifest.xml")).getElementsByTagName("uses-permission")
            (0 until uses.length).map { uses.item(it) as Element }
                .filter { "neverForLocation" in it.getAttributeNS(android, "usesPermissionFlags") }
                .map { it.getAttributeNS(android, "name") }
        }
    }
}
