package registry

import android.os.Handler
import android.os.Looper
import android.util.Log
import common.lib.core.radio.data.remote.RadioBrowserApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The radio directory's server pool, set by the radio screen once it is known, and the client for
 * it. A host is a server name of the pool (reached over https) or a whole base URL (the
 * radio_api_base_url setting). Answers arrive on the main thread.
 */
object RadioHostRegistry {
    private var hosts: List<String> = emptyList()
    private var api: RadioBrowserApi? = null

    @Synchronized
    fun setHosts(hosts: List<String>) {
        this.hosts = hosts
        api = null
    }

    @Synchronized
    fun api(): RadioBrowserApi = api ?: Retrofit.Builder()
        .baseUrl(hosts.first().let { if (it.contains("://")) it else "https://$it/" })
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(RadioBrowserApi::class.java)
        .also { api = it }

    /** Hands a list answer to [onLoaded]; a failed request is logged and leaves the screen as it is. */
    fun <T> load(call: Call<List<T>>, onLoaded: (List<T>) -> Unit) {
        call.enqueue(object : Callback<List<T>> {
            override fun onResponse(call: Call<List<T>>, response: Response<List<T>>) {
                val body = response.body()
                if (body != null) onLoaded(body) else Log.w("RadioHostRegistry", "HTTP ${response.code()} for ${call.request().url}")
            }

            override fun onFailure(call: Call<List<T>>, t: Throwable) {
                Log.w("RadioHostRegistry", "request failed: ${call.request().url}", t)
            }
        })
    }
}
