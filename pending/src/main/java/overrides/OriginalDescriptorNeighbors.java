/*
 * Supplies graph-search neighbors for an overridable member. They are the node's overridden
 * descriptors, read from its original instead when useOriginal is set. A null node, a null
 * original or a null collection yields an empty list rather than null.
 */
package overrides;

import java.util.Collection;

import collections.EmptyLists;

import descriptors.OverridableMember;

import graph.GraphSearch;

public final class OriginalDescriptorNeighbors implements GraphSearch.NeighborFunction {

    public final boolean useOriginal;

    public OriginalDescriptorNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        final OverridableMember current = (OverridableMember) node;
        final OverridableMember element = useOriginal && current != null ? current.getOriginal() : current;
        final Collection overriddenDescriptors = element != null ? element.getOverriddenDescriptors() : null;
        return overriddenDescriptors == null? EmptyLists.emptyList(): overriddenDescriptors;
    }
}
