/*
 * Two Retrofit POST calls fetch sidebar menus from the original and v2 paths, each with its own
 * params and result types. Switching versions means changing both the call and the result
 * handling.
 */
package app.api

import kr.mellevo.protocol.server.GetSidebarMenusParams
import kr.mellevo.protocol.server.GetSidebarMenusResult
import kr.mellevo.protocol.server.GetSidebarMenusV2Params
import kr.mellevo.protocol.server.GetSidebarMenusV2Result

interface SidebarMenuApi {
    @retrofit2.http.POST("GetSidebarMenus")
    fun getSidebarMenus(
        @retrofit2.http.Body params: GetSidebarMenusParams
    ): io.reactivex.Single<GetSidebarMenusResult>

    @retrofit2.http.POST("GetSidebarMenus/v2")
    fun getSidebarMenusV2(
        @retrofit2.http.Body params: GetSidebarMenusV2Params
    ): io.reactivex.Single<GetSidebarMenusV2Result>
}
