/*
 * Declares only a nested Entry data class pairing one key with one value.
 */
package kr.mellevo.lib.collect

class MutableMultiMap<K : Any, V : Any> {

    data class Entry<K, V>(val key: K, val value: V)
}
