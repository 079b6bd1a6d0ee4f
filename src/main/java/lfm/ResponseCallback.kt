package lfm

import retrofit2.Response

/** Told a request's successful (HTTP 200) response. */
interface ResponseCallback<T> {
    fun onSuccess(response: Response<T>)
}
