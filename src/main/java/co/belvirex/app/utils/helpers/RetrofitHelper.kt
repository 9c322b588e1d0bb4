/*
 * Builds a Retrofit instance whose OkHttp client stamps fixed headers onto every request, and
 * whose responses are converted with Gson.
 */
package co.belvirex.app.utils.helpers

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * A client that sends the given headers on every request; a header with a null value is left out.
     */
    fun createClient(baseUrl: String, headers: List<Pair<String, String?>>): Retrofit {
        // A new OkHttpClient per call, so clients built here share no connection pool.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // header() replaces any same-named header; for example, ("A", "1") and ("B", null)
                // sends only A.
                headers.forEach { (name, value) -> value?.let { request.header(name, it) } }
                // Headers are added on top of the original request, which is otherwise unchanged.
                chain.proceed(request.build())
            }
            .build()
        // baseUrl must be a valid HTTP URL; Retrofit rejects others when building.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
