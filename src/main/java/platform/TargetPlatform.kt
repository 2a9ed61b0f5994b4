/*
 * Base class for target platforms whose name comes from an optional platform version.
 */
package platform

abstract class TargetPlatform {
    open val targetPlatformVersion: PlatformVersion? get() = null
    
    /**
     * Throws NullPointerException when a subclass leaves the version null and does not override
     * this name.
     */
    open val targetName: String get() = targetPlatformVersion!!.description
    
    override fun toString(): String {
        val name = targetName
        return name.takeUnless { it.isEmpty() }.let { if (it != null) "null ($it)" else "" }
    }
}
