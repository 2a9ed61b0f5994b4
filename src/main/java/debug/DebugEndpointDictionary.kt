/*
 * Assembles a candidate endpoint list for each server address the app uses, with one extension
 * property per address. Every list puts the EndpointAddress value first, tagged BuildConfig, so
 * index 0 is always the built-in address. Five of the lists then add three fixed hosts, while rnd,
 * rndV5, web2 and web4 append entries from a fetched dictionary result. The receiver is nullable,
 * so each property can be read even when no dictionary has been fetched.
 */
package debug

import kr.mellevo.lib.network.debug.model.EndpointInfo
import kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult
import kr.mellevo.socarapp4.network.EndpointAddress

/**
 * Ignores the receiver entirely: the result is always four entries, with the build address first.
 */
internal val GetDebugEndpointDictionaryResult?.businessWeb: List<EndpointInfo>
    get() {
        // Each += on this read-only list var builds a new list and reassigns it, so the shared
        // emptyList() is never modified.
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().businessWeb, desc = "BuildConfig")
        endpointInfos += EndpointInfo("https://business.app-dev.example")
        endpointInfos += EndpointInfo("https://business-stg.app.example")
        endpointInfos += EndpointInfo("https://business.app.example")

        return endpointInfos
    }

/**
 * Returns four fixed entries, as businessWeb does; the receiver plays no part.
 */
internal val GetDebugEndpointDictionaryResult?.certificateWeb: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().certificateWeb, desc = "BuildConfig")
        endpointInfos += EndpointInfo("https://certificate.app-dev.example")
        endpointInfos += EndpointInfo("https://certificate-stg.app.example")
        endpointInfos += EndpointInfo("https://certificate.app.example")

        return endpointInfos
    }

/**
 * Also returns four fixed entries, independent of the dictionary result.
 */
internal val GetDebugEndpointDictionaryResult?.config: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().config, desc = "BuildConfig")
        endpointInfos += EndpointInfo("https://config.app-dev.example")
        endpointInfos += EndpointInfo("https://config-stg.app.example")
        endpointInfos += EndpointInfo("https://config.app.example")

        return endpointInfos
    }

/**
 * The length is one plus the mellevo_server count. For example, three server entries yield four
 * items, with the build address at index 0.
 */
internal val GetDebugEndpointDictionaryResult?.rnd: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().rnd, desc = "BuildConfig")

        // A null result or a missing mellevo_server list leaves just the single build entry.
        return endpointInfos + (this?.mellevo_server ?: emptyList())
    }

/**
 * Shares the mellevo_server list with rnd; only the build default differs.
 */
internal val GetDebugEndpointDictionaryResult?.rndV5: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().rndV5, desc = "BuildConfig")
        return endpointInfos + (this?.mellevo_server ?: emptyList())
    }

/**
 * Uses the same four-entry shape, but these fixed hosts keep a trailing slash.
 */
internal val GetDebugEndpointDictionaryResult?.stayReservationWeb: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().stayReservationWeb, desc = "BuildConfig")
        endpointInfos += EndpointInfo("https://stay-reservation-frontend.app-dev.example/")
        endpointInfos += EndpointInfo("https://stay-reservation-frontend-stg.app.example/")
        endpointInfos += EndpointInfo("https://stay-reservation-frontend.app.example/")

        return endpointInfos
    }

/**
 * Returns four fixed entries whatever the receiver, with the build address first.
 */
internal val GetDebugEndpointDictionaryResult?.trainReservationWeb: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().trainReservationWeb, desc = "BuildConfig")
        endpointInfos += EndpointInfo("https://frontend-train-reservation.app-dev.example")
        endpointInfos += EndpointInfo("https://frontend-train-reservation-stg.app.example")
        endpointInfos += EndpointInfo("https://frontend-train-reservation.app.example")

        return endpointInfos
    }

/**
 * Appends mellevo_mobile entries, and a null result or absent list leaves only the build entry.
 * For example, two mobile entries make three items.
 */
internal val GetDebugEndpointDictionaryResult?.web2: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().web2, desc = "BuildConfig")
        return endpointInfos + (this?.mellevo_mobile ?: emptyList())
    }

/**
 * Extra entries come from mellevo_server_frontend; a null result leaves one entry.
 */
internal val GetDebugEndpointDictionaryResult?.web4: List<EndpointInfo>
    get() {
        var endpointInfos = emptyList<EndpointInfo>()
        endpointInfos += EndpointInfo(EndpointAddress().web4, desc = "BuildConfig")
        return endpointInfos + (this?.mellevo_server_frontend ?: emptyList())
    }
