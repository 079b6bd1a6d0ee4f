package app.network

import ads.InterstitialManager
import android.os.Handler
import android.os.Looper
import app.progress.LfmPreferences
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.melralix.hudnavigationapp21.R
import java.io.IOException

class RetrofitClient {
    private var retrofit: Retrofit? = null
    private val baseUrl: String = "https://<package-name>.api.example/"

    /**
     * Returns null until a non-empty token exists. Each call retries until then, and the first
     * built instance is reused afterwards. The base URL is the lfm_api_base_url setting; callbacks
     * come back on the main thread.
     */
    fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            val client = OkHttpClient.Builder()
                .apply { this.addInterceptor(AuthInterceptor()) }
                .apply {
                    // Added after AuthInterceptor, so it logs the request with X-Token already
                    // attached; hence the redaction.
                    this.addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                        // Keep the API token out of the logs
                        redactHeader("X-Token")
                    })
                }
            val manager = InterstitialManager.getInstance()
            manager?.token()?.let { token ->
                if (token.isNotEmpty()) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(manager.application.getString(R.string.lfm_api_base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                        .client(client.build()) // Use the custom OkHttpClient
                        .build()
                }
            }

        }
        return retrofit
    }

    class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // Read on every request, so a changed token applies without rebuilding the client. If
            // it is empty or null, the request goes out unchanged.
            val apiToken = LfmPreferences().apiToken
            if (apiToken?.isNotEmpty() == true) {
                val requestBuilder = original.newBuilder()
                    .header("X-Token", apiToken)  // Add authentication header
                    .build()
                return chain.proceed(requestBuilder)
            }
            return chain.proceed(original)
        }
    }

}
