/*
 * Contract for a platform version that exposes a readable description string.
 */
package platform

interface PlatformVersion {
    val description: String
}
