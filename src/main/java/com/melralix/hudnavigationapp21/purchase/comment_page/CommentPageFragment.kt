/*
 * Shows a single PurchaseComment on one page. newInstance stores the comment as a Serializable
 * argument, onCreate reads it back, and onViewCreated fills the name, date and text views. getDate
 * turns the stored compact UTC timestamp into a readable local-time string.
 */
package com.melralix.hudnavigationapp21.purchase.comment_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.purchase.R
import comments.PurchaseComment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The same key is written in newInstance and read in onCreate, so the two must match.
 */
private const val ARG_COMMENT = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class CommentPageFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(comment: PurchaseComment) = CommentPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_COMMENT, comment)
            }
        }
    }

    private var comment: PurchaseComment? = null
    private var param2: String? = null
    private var param3: Int? = null

    private fun getDate(date: String): String {
        // This placeholder is returned when parsing fails, since the catch swallows every
        // exception.
        var outputDate = "00-00-0000 00:00"
        try {
            // The input is day, month, four-digit year, hour and minute with no separators, read
            // as UTC.
            val inputFormat = SimpleDateFormat("ddMMyyyyHHmm")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val inputDate = inputFormat.parse(date)
            // LLL gives the short stand-alone month name, and the default zone shifts the hour by
            // the device's offset from UTC.
            val outputFormat = SimpleDateFormat("LLL dd, yyyy - HH:mm")
            outputFormat.timeZone = TimeZone.getDefault()
            outputDate = outputFormat.format(inputDate)
        } catch (e: Exception) {
        }

        return outputDate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            comment = it.getSerializable(ARG_COMMENT) as PurchaseComment?
            param2 = it.getString(ARG_PARAM2)
            // newInstance never sets these keys, so param2 ends up null and param3 ends up 0,
            // because getInt returns 0 for a missing key.
            param3 = it.getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_comment_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no comment, the views keep whatever text the layout gives them.
        comment?.let {
            view.findViewById<TextView>(R.id.subs_comment_name).text = it.name
            view.findViewById<TextView>(R.id.subs_comment_date).text = getDate(it.date)
            // textRes is a string resource id, resolved through the fragment's resources.
            view.findViewById<TextView>(R.id.subs_comment_comment).text = getString(it.textRes)
        }
    }
}
