/*
 * Retrofit endpoints that fetch the main layout definition, either the default one or a variant
 * whose path puts the given type right after "case", without URL-encoding it.
 */
package app.mainlayout

import io.reactivex.Single
import kr.mellevo.protocol.config.app.v6.GetMainLayoutV6Result
import retrofit2.http.GET
import retrofit2.http.Path

interface MainLayoutApi {
    @GET("main/layout/v6/format.json")
    fun getMainLayout(): Single<GetMainLayoutV6Result>

    @GET("main/layout/v6/case{mainLayoutType}/format.json")
    fun getMainLayoutVariant(
        @Path("mainLayoutType", encoded = true) mainLayoutType: String
    ): Single<GetMainLayoutV6Result>
}
