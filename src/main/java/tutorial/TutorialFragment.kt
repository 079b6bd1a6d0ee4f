/*
 * Shows one onboarding tutorial page, with up to four texts and a background image taken from a
 * parcelled TutorialPage in the arguments. onCreateView reads the page and inflates a layout
 * chosen by the arguments or a remote flag. onViewCreated then binds the views, reorders them by
 * the remote button location and fills them. A tap on the page reports this page's position to the
 * hosting onboarding activity, so setPosition should be called before the page is shown.
 */
package tutorial

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.melralix.hudnavigationapp21.base.R
import com.melralix.hudnavigationapp21.base.activities.BaseOnboardingActivity
import com.melralix.hudnavigationapp21.base.configurations.TutorialPage
import app.remoteconfig.RemoteConfig2 as RemoteConfig

class TutorialFragment : Fragment() {

    companion object {}

    /**
     * Null when no arguments or page were passed; then every text is hidden and the image keeps
     * its layout source.
     */
    private var tutorialPage: TutorialPage? = null
    private var position = 0

    private lateinit var pageRootLayout: LinearLayout
    private lateinit var textLayout: LinearLayout
    private var text1: TextView? = null
    private var text2: TextView? = null
    private var text3: TextView? = null
    private var text4: TextView? = null
    private var lottieView : LottieAnimationView? = null
    private lateinit var image: ImageView

    private fun bindViews(rootView: View) {
        pageRootLayout = rootView.findViewById(R.id.tutorial_page_container)
        textLayout = rootView.findViewById(R.id.tutorial_text_layout)
        image = rootView.findViewById(R.id.tutorial_image)
        text1 = rootView.findViewById(R.id.tutorial_text_1)
        text2 = rootView.findViewById(R.id.tutorial_text_2)
        text3 = rootView.findViewById(R.id.tutorial_text_3)
        text4 = rootView.findViewById(R.id.tutorial_text_4)
        lottieView = rootView.findViewById(R.id.tutorial_lottie_view)
    }

    @SuppressLint("RtlHardcoded")
    fun arrangeViews() {
        // Only top_right and top_left change the order; any other value keeps the layout's order.
        val buttonLoc = RemoteConfig.getInstance().getString("tutorial_button_location")
        if (buttonLoc == "top_right" || buttonLoc == "top_left" )  { /* image first, then the text */
            // Each view is removed before being added again, because a view that still has a
            // parent cannot be added. Index 0 then puts the image before the text.
            pageRootLayout.removeView(image)
            pageRootLayout.addView(image, 0)
            pageRootLayout.removeView(textLayout)
            pageRootLayout.addView(textLayout, 1)
        }
   }

    /**
     * Does nothing when the host is not a BaseOnboardingActivity; position is 0 unless setPosition
     * was called.
     */
    fun closeTutorial() {
        (activity as? BaseOnboardingActivity)?.onViewClickInFragment(position)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /** The last page's button waits until the onboarding allows leaving. */
    fun setNavigationState(isLastPage: Boolean, isNavigationAllowed: Boolean) {
        // Every page but the last is enabled. The last page is enabled only when navigation is
        // allowed, so a last page with navigation disallowed gets false. Before the view exists,
        // the call does nothing.
        view?.findViewById<View>(R.id.tutorial_button)?.isEnabled = !isLastPage || isNavigationAllowed
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use a safe cast, which
            // gives null for another type.
            tutorialPage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("tutorialPage", TutorialPage::class.java)
                else it.getParcelable("tutorialPage") as? TutorialPage
        }
        // A page built with its own layout uses it. Otherwise the flag picks which layout is
        // inflated; both layouts use the same view ids.
        val layoutRes = arguments?.getInt("layoutRes") ?: 0
        // A missing layoutRes reads as 0, so the remote flag decides.
        return if (layoutRes != 0) {
                   inflater.inflate(layoutRes, container, false)
               }
               else if (RemoteConfig.getInstance().getBoolean("tutorial_without_native")) {
                   inflater.inflate(R.layout.fragment_base_tutorial_without_native, container, false)
               }
               else {
                   inflater.inflate(R.layout.fragment_base_tutorial, container, false)
               }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap anywhere on the page moves the onboarding on, as a view click of this page.
        view.setOnClickListener { closeTutorial() }
        // Must run before arrangeViews and the setters, since reading an unset lateinit field
        // throws.
        bindViews(view)
        arrangeViews()
        // A zero or missing id sets the text to null and skips getString.
        text1?.text = tutorialPage?.firstTextRes()?.takeIf { it != 0 }?.let { getString(it) }
        text2?.text = tutorialPage?.secondTextRes()?.takeIf { it != 0 }?.let { getString(it) }
        text3?.text = tutorialPage?.thirdTextRes()?.takeIf { it != 0 }?.let { getString(it) }
        text4?.text = tutorialPage?.fourthTextRes()?.takeIf { it != 0 }?.let { getString(it) }
        // Visible only for a nonzero id; for example, firstTextRes 0 hides text1.
        text1?.visibility = if (tutorialPage?.firstTextRes() != null && tutorialPage?.firstTextRes() != 0) View.VISIBLE else View.GONE
        text2?.visibility = if (tutorialPage?.secondTextRes() != null && tutorialPage?.secondTextRes() != 0) View.VISIBLE else View.GONE
        text3?.visibility = if (tutorialPage?.thirdTextRes() != null && tutorialPage?.thirdTextRes() != 0) View.VISIBLE else View.GONE
        text4?.visibility = if (tutorialPage?.fourthTextRes() != null && tutorialPage?.fourthTextRes() != 0) View.VISIBLE else View.GONE
        tutorialPage?.backgroundRes()?.let { image.setImageResource(it) }
    }
}
