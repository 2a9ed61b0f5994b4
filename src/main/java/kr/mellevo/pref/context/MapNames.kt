/*
 * Holds a set of names, so duplicates collapse and equality ignores order.
 */
package kr.mellevo.pref.context

data class MapNames(val names: Set<String>)
