/*
 * Treats its input as a pair of client geo-block items and a fetched result, cast unchecked,
 * builds a BikeGeoBlockCacheEvictor from them for Singles.irrelevant, and maps that Single back to
 * the original input so downstream receives the same pair.
 */
package kr.mellevo.socarapp4.common.controller

import rx.single.irrelevant
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult

class BikeGeoBlockMapper(private val bikeGeoBlockRepo: BikeMapController) :
    (Any) -> SingleSource<*> {

    override fun invoke(tuple: Any): SingleSource<*> {
        val input = tuple as Pair<*, *>
        val tables = input.first as Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>
        val result = input.second as GetBikeGeoBlockResult

        val evict = Singles.irrelevant(BikeGeoBlockCacheEvictor(result, tables, bikeGeoBlockRepo))

        return evict.map { tuple }
    }
}
