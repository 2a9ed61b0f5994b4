/*
 * Shows either the results list or the empty message, depending on whether any results exist, then
 * hands the list to the adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import app.ui.extensions.setVisible

internal class SearchResultsRenderer(private val activity: SearchActivity) :
    (List<SearchViewModel.ItemHolder>) -> Unit by { searchResults: List<SearchViewModel.ItemHolder> ->
        activity.binding.noPlaceSearches.setVisible(searchResults.isEmpty())
        activity.binding.listSearchPlace.setVisible(searchResults.isNotEmpty())
        /**
         * The ?. call skips submitting while the adapter is null, although the visibility changes
         * above still apply.
         */
        activity.adapter?.submitList(searchResults)
    }
