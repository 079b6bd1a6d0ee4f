/*
 * Shows a fixed layout as a fragment with no state or logic of its own, and callers get instances
 * through newInstance.
 */
package com.melralix.hudnavigationapp21.radio.ui.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.radio.R

/**
 * A simple [Fragment] subclass.
 * Use the [RecommendedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RecommendedFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment host attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mym_radio_fragment_recommended, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance() = RecommendedFragment()
    }
}
