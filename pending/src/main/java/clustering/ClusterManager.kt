package clustering

import app.cluster.Cluster
import app.cluster.ClusterItem

/**
 * Logic for computing clusters, and managing items in clusters.
 *
 * @param T The [ClusterItem] type this class clusters
 */
interface ClusterManager<T : ClusterItem> {
  /**
   * Adds a collection of items to the [ClusterManager].
   *
   * @param newItems the collection of items to add
   */
  fun addItems(newItems: Collection<T>)

  /**
   * Adds an item to the [ClusterManager].
   *
   * @param item the item to add
   */
  fun addItem(item: T)

  /**
   * Removes an item from the [ClusterManager].
   *
   * @param item the item to remove
   */
  fun removeItem(item: T)

  /**
   * Removes all items from the [ClusterManager].
   */
  fun clearItems()

  /**
   * All items currently held, whether or not they are in a cluster.
   */
  val items: Collection<T>

  /**
   * Returns clusters for the given zoom level, built only from items that pass predicate.
   */
  fun getClusters(zoom: Double, predicate: (T) -> Boolean): Set<Cluster<T>>

  /**
   * Largest distance at which items may still be grouped into one cluster.
   */
  var maxDistanceBetweenClusteredItems : Int
}
