/*
 * Holds items in a mutable list at a fixed position; equality and hash code compare both the
 * position and the list in order, so add or remove changes them.
 */
package clustering

import app.cluster.Cluster
import app.cluster.ClusterItem
import app.geo.LatLng2

class StaticCluster<T : ClusterItem>(override val position : LatLng2) : Cluster<T> {
  override val items = ArrayList<T>()

  override fun getSize(): Int = items.size

  fun add(item : T) : Boolean = items.add(item)

  fun remove(item : T) : Boolean = items.remove(item)

  override fun hashCode(): Int = position.hashCode() + items.hashCode()

  override fun equals(other: Any?): Boolean = other is StaticCluster<*>
      && other.position == position
      && other.items == items

  override fun toString(): String = "StaticCluster{mCenter=$position, mItems.size=${items.size}}"
}
