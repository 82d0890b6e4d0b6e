package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Gives each call the time an upload or an effect takes on the server.
 */
object TimeoutInterceptor : Interceptor {
    /**
     * These timeouts override the client's defaults for every request that passes through this
     * interceptor.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .withConnectTimeout(30, TimeUnit.SECONDS)
        .withReadTimeout(60, TimeUnit.SECONDS)
        .withWriteTimeout(60, TimeUnit.SECONDS)
        .proceed(chain.request())
}
