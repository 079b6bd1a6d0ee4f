package ratecallbacks

import android.view.View
import com.willy.ratingbar.BaseRatingBar

/** What the stars popup reports to the rate flow. */
interface RateListener {
    fun onCancel()
    fun onSubmit()
    fun onRated(ratingBar: BaseRatingBar, value: Float, fromUser: Boolean, view: View?)
}
