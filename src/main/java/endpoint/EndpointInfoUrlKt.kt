package endpoint

import kr.mellevo.lib.network.debug.model.EndpointInfo

val EndpointInfo.url: String
    get() = if (host.startsWith("https://").not() && host.startsWith("http://").not()) {
        // Add default scheme
        "https://$host"
    } else {
        host
    }
