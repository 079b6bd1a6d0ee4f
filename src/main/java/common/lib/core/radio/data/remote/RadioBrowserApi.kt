/*
 * Declares the Retrofit endpoints of the radio directory, each returning an unexecuted Call that
 * the caller must enqueue or execute. The three list calls take no arguments; the three station
 * calls put their argument into the URL path. The paths are relative, so the base URL of the
 * Retrofit instance decides the host.
 */
package common.lib.core.radio.data.remote

import com.melralix.hudnavigationapp21.radio.remote.model.Country
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The radio directory's REST API (JSON): its lists and the stations of one country, tag or language. */
interface RadioBrowserApi {
    @GET("json/countries")
    fun countries(): Call<List<Country>>

    @GET("json/tags")
    fun tags(): Call<List<Genre>>

    @GET("json/languages")
    fun languages(): Call<List<Language>>

    @GET("json/stations/bycountrycodeexact/{code}")
    fun stationsByCountryCode(@Path("code") code: String): Call<List<RadioStation>>

    @GET("json/stations/bytagexact/{tag}")
    fun stationsByTag(@Path("tag") tag: String): Call<List<RadioStation>>

    @GET("json/stations/bylanguageexact/{language}")
    fun stationsByLanguage(@Path("language") language: String): Call<List<RadioStation>>
}
