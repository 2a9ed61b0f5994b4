package app.api

import kr.mellevo.protocol.server.GetSidebarMenusParams
import kr.mellevo.protocol.server.GetSidebarMenusResult
import kr.mellevo.protocol.server.GetSidebarMenusV2Params
import kr.mellevo.protocol.server.GetSidebarMenusV2Result

/**
 * Two versions coexist; each has its own params and result types.
 */
interface SidebarMenuApi {
    @z00.o_2("GetSidebarMenus")
    fun getSidebarMenus(
        @z00.a_2 params: GetSidebarMenusParams
    ): el.k0_2<GetSidebarMenusResult>

    /**
     * The "/v2" suffix is part of the endpoint path and must stay as written.
     */
    @z00.o_2("GetSidebarMenus/v2")
    fun getSidebarMenusV2(
        @z00.a_2 params: GetSidebarMenusV2Params
    ): el.k0_2<GetSidebarMenusV2Result>
}
