/*
 * A single shared CollectionItem with all default values, created lazily on the first read of
 * instance.
 */
package main.binder.items

internal class EmptyCollectionItem private constructor() : CollectionItem() {

    companion object {

        private val instanceHolder = lazy { EmptyCollectionItem() }

        val instance: EmptyCollectionItem
            get() = instanceHolder.value
    }
}
