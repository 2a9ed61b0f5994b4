/*
 * create() sorts the attribute ids ascending. get and indexOf map an id to its position in that
 * sorted array, or -1 if it is absent; for create(30, 10, 20), get(20) is 1.
 */
package app.device2

import android.annotation.SuppressLint

class SortedAttrs private constructor(private val attrs: IntArray) {

    operator fun get(index: Int) = attrs.indexOf(index)

    fun indexOf(index: Int) = get(index)

    /**
     * Returns the internal array itself, so writes to it change this instance.
     */
    @SuppressLint("ResourceType")
    fun toArray() = attrs

    companion object {
        fun create(vararg resourceAttrs: Int) = SortedAttrs(resourceAttrs.sortedArray())
    }

}
