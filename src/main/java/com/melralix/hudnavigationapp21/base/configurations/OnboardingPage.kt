/*
 * Holds seven nullable resource ids for one onboarding page and passes them through a Parcel. Five
 * of them back the TutorialPage accessors, and the button text and animation are public fields.
 * writeToParcel and createFromParcel must use the same order.
 */
package com.melralix.hudnavigationapp21.base.configurations

import android.os.Parcel
import android.os.Parcelable

/** An onboarding page: title, description, optional third/fourth texts, background, button text, animation. */
class OnboardingPage(
    private val titleRes: Int?,
    private val descriptionRes: Int?,
    private val thirdTextRes: Int?,
    private val backgroundRes: Int?,
    private val fourthTextRes: Int?,
    val buttonTextRes: Int?,
    val lottieRes: Int?
) : TutorialPage {

    override fun firstTextRes() = titleRes
    override fun secondTextRes() = descriptionRes
    override fun thirdTextRes() = thirdTextRes
    override fun fourthTextRes() = fourthTextRes
    override fun backgroundRes() = backgroundRes

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Values are read back by position, so this order must match the constructor's parameter
        // order. Swapping backgroundRes and fourthTextRes here would swap them on restore. A null
        // is written as a marker, so it reads back as null.
        listOf(titleRes, descriptionRes, thirdTextRes, backgroundRes, fourthTextRes, buttonTextRes, lottieRes)
            .forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(source: Parcel): OnboardingPage {
            // Each call takes the next value in the Parcel, and the cast to Int? keeps absent
            // resources null.
            fun next() = source.readValue(Int::class.java.classLoader) as Int?
            return OnboardingPage(next(), next(), next(), next(), next(), next(), next())
        }

        override fun newArray(size: Int): Array<OnboardingPage?> = arrayOfNulls(size)
    }
}
