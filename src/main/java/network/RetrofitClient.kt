package network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.melralix.hudnavigationapp21.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        private var retrofit: Retrofit? = null

        /**
         * Built once and cached. The base URL is the app_backend_base_url setting, read from the
         * first caller's context; later contexts are ignored. Callbacks come back on the main thread.
         */
        fun getOrCreateRetrofit(context: Context): Retrofit? {
            if (retrofit == null) {
                val httpClient = OkHttpClient.Builder()

                // Adds the project id header to every request
                class ProjectIdInterceptor : Interceptor {

                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        // header() replaces any existing projectId value instead of adding a
                        // second header.
                        val request = chain.request().newBuilder()
                            .header("projectId", "YOUR_PROJECT_ID")
                            .build()
                        return chain.proceed(request)
                    }
                }

                httpClient.addInterceptor(ProjectIdInterceptor())

                // Create a Retrofit instance
                retrofit = Retrofit.Builder()
                    .baseUrl(context.getString(R.string.app_backend_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .client(httpClient.build())
                    .build()

                return retrofit
            } else {
                return retrofit
            }
        }
    }
}
