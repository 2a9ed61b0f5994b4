/*
 * Insertion-ordered map with string keys and non-null values that bridge parameter types extend.
 */
package app.bridge.params

abstract class BridgeParams : LinkedHashMap<String, Any>()
