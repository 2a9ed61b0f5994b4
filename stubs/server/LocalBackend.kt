// Stand-in for the app's back-end server, which can't be had: the Retrofit services of app/api, bike/api and
// app/mainlayout on the EndpointAddress bases rnd (v4), rndV5 (v5), config and bike (ebike). A plain HTTP server on a
// free loopback port that serves the calls of the program's start (visitor sign-in, usable state, member, business
// profiles, map provider, device, splash, marker images, deep-link conversion) and of the Main screen's first load
// (main layout, popup and banner ads, menu alerts, my reservations), from the accounts and tokens it issued and the
// content it holds. LocalBackend.start(context) starts it and points the app at it through the endpoint setting.
package server

import android.content.Context
import app.prefs.SafePreferences
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.config.app.splash.GetSplashResult
import kr.mellevo.protocol.config.app.v6.GetMainLayoutV6Result
import kr.mellevo.protocol.config.app.v6.MainLayoutComponentV6
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.DeepLinkParams
import kr.mellevo.protocol.server.DeepLinkResult
import kr.mellevo.protocol.server.Device
import kr.mellevo.protocol.server.GetBannerAdsParams
import kr.mellevo.protocol.server.GetBannerAdsResult
import kr.mellevo.protocol.server.GetMapProviderResult
import kr.mellevo.protocol.server.GetMemberResult
import kr.mellevo.protocol.server.GetMenuAlertsParams
import kr.mellevo.protocol.server.GetMenuAlertsResult
import kr.mellevo.protocol.server.GetPopupAdsResult
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.ListMarkerImagesResult
import kr.mellevo.protocol.server.MapServiceProvider
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MemberLevel
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.MenuAlert
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.protocol.server.SignInParams
import kr.mellevo.protocol.server.SignInResult
import kr.mellevo.protocol.server.SignOutResult
import kr.mellevo.protocol.server.UpdateDeviceParams
import kr.mellevo.protocol.server.UpdateDeviceResult
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesParams
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.secondPassword.SecondPasswordState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState
import kr.mellevo.socarapp4.network.EndpointAddress
import moshi.adapter.EnumAdapterFactory
import moshi.adapter.LenientAdapterFactory
import moshi.adapter.MoshiSerializer
import moshi.adapter.StringAdapterFactory

class LocalBackend private constructor(private val http: HttpServer) {

    /** A member the server knows: sign-in credentials and what its calls answer. */
    class MemberAccount(
        val password: String,
        var member: Member,
        var usable: GetUsableResult,
        val businessProfiles: MutableList<BusinessProfile> = mutableListOf(),
        val menuAlertVersions: MutableMap<MenuAlertId, Long> = mutableMapOf(),
        val reservations: MutableList<MyReservation> = mutableListOf(),
    )

    /** A token the server issued: to a visitor (no account) or to a signed-in member. */
    class Session(val memberId: String, val account: MemberAccount?) {
        var device: Device? = null
    }

    /** An error answered as the app's ErrorDTO body, which ErrorWrappingCallAdapter turns into Api2Exception. */
    class ApiError(val status: Int, val code: ErrorCode, message: String) : Exception(message)

    private class Call(val exchange: HttpExchange, val body: String)

    // The app's own Moshi setup (AppModule.provideMoshi), so bodies are read and written in the app's JSON shapes.
    val moshi: Moshi = Moshi.Builder()
        .add(StringAdapterFactory())
        .add(EnumAdapterFactory())
        .add(LenientAdapterFactory())
        .build()

    /** Members by user id, and the sessions by the token each was issued. */
    val members = LinkedHashMap<String, MemberAccount>()
    val sessions = LinkedHashMap<String, Session>()

    // Content the server answers to every session.
    var mapProvider = MapServiceProvider.NAVER_MAPS
    val layoutUuid: String = UUID.randomUUID().toString()
    val layoutComponents = mutableListOf<MainLayoutComponentV6>()
    val popupAds = mutableListOf<PopupAd>()
    val bannerAds = mutableMapOf<BannerType, List<BannerAd>>()
    val markerImages = mutableListOf<MarkerImage>()
    var splash = GetSplashResult()
    /** Links of the old schemes (mellevo, mellevo-mobile, mellevo-noti) that ConvertDeepLink rewrites, and to what. */
    val deepLinkRewrites = mutableMapOf<String, String>()

    /** Each call received, as "METHOD path", in order. */
    val served = CopyOnWriteArrayList<String>()

    val baseUrl: String get() = "http://${http.address.address.hostAddress}:${http.address.port}"

    private val routes: Map<String, (Call) -> Any> = mapOf(
        "GET v4/Visitor/SignIn" to { _ -> issue(Session("visitor-${UUID.randomUUID()}", null)) },
        "POST v4/SignIn" to { call ->
            val params = read(call, SignInParams::class.java)
            val account = members[params.userId]?.takeIf { it.password == params.password }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The user id or password does not match.")
            issue(Session(account.member.id, account))
        },
        "POST v4/SignOut" to { call ->
            sessions.remove(token(call))
            SignOutResult()
        },
        "POST v4/GetUsable" to { call ->
            session(call).account?.usable ?: GetUsableResult(memberAuthState = MemberAuthState.VISITOR)
        },
        "POST v4/GetMember" to { call -> GetMemberResult(session(call).account?.member) },
        "POST v4/ListBusinessProfiles" to { call ->
            val types = read(call, ListBusinessProfilesParams::class.java).types
            ListBusinessProfilesResult(
                session(call).account?.businessProfiles.orEmpty().filter { types.isEmpty() || it.type in types },
            )
        },
        "POST v4/GetMapProvider" to { _ -> GetMapProviderResult(mapProvider) },
        "POST v4/UpdateDevice" to { call ->
            session(call).device = read(call, UpdateDeviceParams::class.java).device
            UpdateDeviceResult()
        },
        "POST v4/ConvertDeepLink" to { call ->
            DeepLinkResult(deepLinkRewrites[read(call, DeepLinkParams::class.java).url].orEmpty())
        },
        "POST v4/ListMarkerImages" to { _ -> ListMarkerImagesResult(markerImages.toList()) },
        // Both the plain layout and each test variant (main/layout/v6/case<N>/format.json) answer the held layout.
        "GET v4/main/layout/v6/format.json" to { _ -> GetMainLayoutV6Result(layoutComponents.toList(), layoutUuid) },
        "POST v4/GetPopupAds" to { call ->
            session(call)
            GetPopupAdsResult(popupAds.toList())
        },
        "POST v4/GetBannerAds" to { call ->
            GetBannerAdsResult(bannerAds[read(call, GetBannerAdsParams::class.java).bannerType].orEmpty())
        },
        "POST v4/GetMenuAlerts" to { call ->
            val versions = session(call).account?.menuAlertVersions.orEmpty()
            GetMenuAlertsResult(read(call, GetMenuAlertsParams::class.java).ids.map { MenuAlert(it, versions[it] ?: 0L) })
        },
        "POST v5/socarx/MyReservation/ListMyReservations" to { call ->
            ListMyReservationsResponse(session(call).account?.reservations?.toList().orEmpty(), shortcutIndex = 0)
        },
        "GET config/ads/GetSplash" to { _ -> splash },
    )

    /**
     * Adds a member that can sign in with userId and password. By default its usable state lets it use the service
     * (verified, SMS certified, card and licence registered); change [MemberAccount.usable] to send it elsewhere.
     */
    @Synchronized
    fun addMember(userId: String, password: String, name: String, phoneNumber: String = ""): MemberAccount =
        MemberAccount(
            password = password,
            member = Member(
                userId = userId,
                name = name,
                phoneNumber = phoneNumber,
                memberType = MemberType.INDIVIDUAL,
                id = UUID.randomUUID().toString(),
                email = userId,
                memberLevel = MemberLevel.ACTIVE,
            ),
            usable = GetUsableResult(
                memberAuthState = MemberAuthState.VERIFIED,
                smsAuthState = SmsAuthState.COMPLETED,
                billingState = BillingState.REGISTERED,
                licenseState = DriverLicenseState.APPROVED,
                secondPasswordState = SecondPasswordState.COMPLETED,
            ),
        ).also { members[userId] = it }

    fun stop() = http.stop(0)

    /**
     * Writes the endpoint setting (DeveloperPreferences.overwriteEndpoint: store "developer", key
     * "overwrite_endpoint", the value in the app's JSON, as PrefCache keeps it) with the API bases on this server and
     * the web pages left at their defaults. The app reads it once (AppEndpointConfig.ENDPOINT), at its first call.
     */
    fun pointApp(context: Context) {
        val endpoint = EndpointAddress().copy(
            rnd = "$baseUrl/v4",
            rndV5 = "$baseUrl/v5",
            config = "$baseUrl/config",
            bike = "$baseUrl/ebike",
        )
        SafePreferences(context.getSharedPreferences("developer", Context.MODE_PRIVATE), MoshiSerializer(moshi))
            .put("overwrite_endpoint", endpoint, EndpointAddress::class.java)
    }

    private fun issue(session: Session): SignInResult {
        val token = UUID.randomUUID().toString()
        sessions[token] = session
        return SignInResult(accessToken = token, memberId = session.memberId)
    }

    private fun token(call: Call): String? =
        call.exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun session(call: Call): Session {
        val token = token(call) ?: throw ApiError(401, ErrorCode.AUTHORIZATION_REQUIRED, "Sign-in is required.")
        return sessions[token] ?: throw ApiError(401, ErrorCode.INVALID_ACCESS_TOKEN, "The access token is not valid.")
    }

    private fun <T> read(call: Call, type: Class<T>): T =
        moshi.adapter(type).lenient().fromJson(call.body.ifBlank { "{}" })
            ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The request body is empty.")

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        // NetworkModule appends "/" to each base, so empty segments are dropped; the layout's test variant is
        // served the plain layout.
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
            .replace(CASE_SEGMENT, "/")
        val key = "${exchange.requestMethod} $path"
        served.add(key)
        val (status, json) = try {
            val call = Call(exchange, exchange.requestBody.bufferedReader().readText())
            val route = routes[key] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "$key is not served here.")
            val result = route(call)
            200 to moshi.adapter(result.javaClass).toJson(result)
        } catch (error: ApiError) {
            error.status to moshi.adapter(ErrorDTO::class.java).toJson(ErrorDTO(error.code, error.message.orEmpty()))
        } catch (error: Exception) {
            500 to moshi.adapter(ErrorDTO::class.java).toJson(ErrorDTO(ErrorCode.UNKNOWN, error.toString()))
        }
        val bytes = json.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val CASE_SEGMENT = Regex("/case[^/]*/")

        /** Starts a server on a free port of the loopback address and points the app at it ([pointApp]). */
        @JvmStatic
        fun start(context: Context): LocalBackend {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = LocalBackend(http)
            http.createContext("/") { backend.handle(it) }
            http.start()
            backend.pointApp(context)
            return backend
        }
    }
}
