package comments

import java.io.Serializable

/** One user comment on the paywall: date as ddMMyyyyHHmm (UTC), the text as a string resource. */
class PurchaseComment(val name: String, val date: String, val textRes: Int) : Serializable
