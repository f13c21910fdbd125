package drive

import com.google.api.client.http.HttpRequestInitializer

/**
 * Wraps the request initializer (the account credential) so every Drive request also gets
 * 3-minute connect and read timeouts.
 */
fun setHttpTimeout(requestInitializer: HttpRequestInitializer): HttpRequestInitializer {
    return HttpRequestInitializer { httpRequest ->
        requestInitializer.initialize(httpRequest)
        httpRequest.connectTimeout = 3 * 60000
        httpRequest.readTimeout = 3 * 60000
    }
}
