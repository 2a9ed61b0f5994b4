/*
 * Fetches sidebar menus with default request parameters, resubscribing as a network retry policy
 * directs.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetSidebarMenusV2Params
import kr.mellevo.protocol.server.GetSidebarMenusV2Result
import dagger.Lazy
import app.api.SidebarMenuApi
import retry.whenRetryNetwork

class SidebarMenuFetcher(
    private val sidebarMenuService: Lazy<SidebarMenuApi>
) {
    /**
     * The service is resolved from the Lazy on each call, and retryWhen applies the
     * whenRetryNetwork policy.
     */
    fun getSidebarMenuV2(): Single<GetSidebarMenusV2Result> = sidebarMenuService.get().getSidebarMenusV2(GetSidebarMenusV2Params())
        .retryWhen(Flowables.whenRetryNetwork())
}
