package com.melralix.hudnavigationapp21.base.configurations

import android.os.Parcelable

/** What one tutorial page shows: up to four texts (string resources) over its background. */
interface TutorialPage : Parcelable {
    fun firstTextRes(): Int?
    fun secondTextRes(): Int?
    fun thirdTextRes(): Int?
    fun fourthTextRes(): Int?
    fun backgroundRes(): Int?
}
