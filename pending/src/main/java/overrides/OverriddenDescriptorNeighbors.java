/*
 * Neighbor function that builds a fresh list on each call by mapping every overridden descriptor
 * through getOriginal, so a search walks original descriptors rather than the overridden ones as
 * stored.
 */
package overrides;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils2;

import descriptors.OverridableDescriptor;

import graph.GraphSearch;

/**
 * Neighbors of a descriptor are the originals of its overridden descriptors.
 */
public final class OverriddenDescriptorNeighbors implements GraphSearch.NeighborFunction {
    /**
     * Holds no state, so this one shared instance can serve every search.
     */
    public static final OverriddenDescriptorNeighbors INSTANCE = new OverriddenDescriptorNeighbors();

    @Override
    public Iterable getNeighbors(Object node) {
        final OverridableDescriptor current = (OverridableDescriptor) node;
        final Iterable<OverridableDescriptor> overridden = (Iterable) current.getOverriddenDescriptors();
        // The capacity comes from collectionSizeOrDefault with 10 as the default. It only affects
        // allocation, never which originals are returned.
        final Collection<OverridableDescriptor> originals = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(overridden, 10));
        for (final OverridableDescriptor original : overridden) {
            originals.add(original.getOriginal());
        }
        return originals;
    }
}
