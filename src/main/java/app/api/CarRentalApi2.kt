package app.api

import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.server.GetCarRentalsResult

interface CarRentalApi2 {
    /**
     * The only call here; paths come from annotations, not the interface name.
     */
    @z00.o_2("GetCarRentals")
    fun getCarRentals(
            @z00.a_2 params: GetCarRentalsParams
    ): el.k0_2<GetCarRentalsResult>
}
