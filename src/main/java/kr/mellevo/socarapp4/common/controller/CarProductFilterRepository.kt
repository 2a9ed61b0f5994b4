/*
 * Loads the server's car product filter sets, retrying on network errors. It also exposes two
 * values kept in account preferences as Rx streams and writes them: the selected filter and the
 * flag that marks whether the filter description is the default one.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import dagger.Lazy
import kr.mellevo.protocol.server.GetCarProductFilterSetsParams
import kr.mellevo.protocol.server.GetCarProductFilterSetsResult
import app.api.CarProductApi
import app.pref.AccountPreferences
import retry.whenRetryNetwork
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

/**
 * The Lazy dependencies are read on every call, not once at construction.
 */
internal class CarProductFilterRepository(
    private val filterService: Lazy<CarProductApi>,
    private val accountPref: Lazy<AccountPreferences>,
) {

    /**
     * Each call sends a new request with empty params; retryWhen subscribes again according to the
     * whenRetryNetwork policy.
     */
    fun getCarProductFilterSets(): Single<GetCarProductFilterSetsResult> {
        return filterService.get().getCarProductFilterSets(GetCarProductFilterSetsParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * Streams the selected filter from preferences instead of reading it once, so later changes
     * also reach subscribers.
     */
    fun getSelectedCarProductFilter(): Flowable<FilteredCarProduct> {
        return accountPref.get().selectedCarProductFilter.flowable()
    }

    fun isDefaultDescription(): Flowable<Boolean> {
        return accountPref.get().isFilterDescriptionDefault.flowable()
    }

    fun setDefaultDescription(isDefault: Boolean): Single<Boolean> {
        return accountPref.get().isFilterDescriptionDefault.setSingle(isDefault)
    }

    /**
     * The ids are wrapped in a FilteredCarProduct exactly as given, and an empty set is not
     * treated as a special case.
     */
    fun setSelectedCarProductFilter(ids: Set<String>): Single<FilteredCarProduct> {
        return accountPref.get().selectedCarProductFilter.setSingle(FilteredCarProduct(ids))
    }
}
