/*
 * Common fields for main-screen items; implementers that don't override blockAccess report false.
 */
package main.binder.items

sealed interface ComponentItem {
    val componentName: String
    val actionUrl: String
    val blockAccess: Boolean
        get() = false
}
