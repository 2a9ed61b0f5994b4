/*
 * Builds a display string by joining the component's platforms with "/".
 */
package platform

fun PlatformComponent.getPresentableDescription(): String =
        componentPlatforms.joinToString("/")
