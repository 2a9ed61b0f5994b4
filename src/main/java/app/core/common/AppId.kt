/*
 * Enum with a single ROOT entry whose value is the application's identifier string.
 */
package app.core.common

enum class AppId(val value: String) {
    ROOT(value = "kr.mellevo.socarapp4")
}
