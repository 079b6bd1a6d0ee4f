/*
 * Lets the user pick one phone contact and shows it in a list. When the view is created, the
 * fragment builds the list adapter, attaches it to the RecyclerView and launches the system
 * contact picker right away. The picked URI is resolved through SnackbarHelper.getContact and
 * handed to the adapter as a one-item list.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import app.lfm.ui.ApprovedListAdapter2
import app.lfm.ui.SuccessListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.utils.R
import utils.dpToPx
import utils.isActivityInvalid as isActivityDead
import utils.isFragmentInvalid as isFragmentDead
import app.locationfinder.databinding.ListFragmentBinding
import app.progress.SnackbarHelper

class LFMContactListFragment : Fragment() {

    private lateinit var binding: ListFragmentBinding
    private var adapter: ApprovedListAdapter2? = null

    // ActivityResult API for picking a contact
    private val pickContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (!isFragmentDead(this) && context != null) {
            // A result with no data URI, as when the picker is closed without a choice, ends the
            // callback and leaves the adapter untouched.
            val contactUri = result.data?.data ?: return@registerForActivityResult
            val contact = context?.let { SnackbarHelper.getContact(it, contactUri) }
            if (contact != null) {
                // The adapter gets a new one-element list, so each pick replaces what was shown
                // instead of adding to it.
                val contacts = arrayListOf(contact)
                adapter?.setContacts(contacts)
            }
        }
    }

    private fun pickContact() {
        try {
            // The picker lists phone-number rows, so the returned URI points at a phone entry. The
            // launcher it uses is a property initializer because registerForActivityResult must be
            // called before the fragment is started.
            val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            pickContactLauncher.launch(pickContactIntent)
        } catch (e: ActivityNotFoundException) {
            // The toast is shown only while the host activity still exists. Otherwise the case of
            // no picker app is dropped without notice.
            if (!isActivityDead(activity) && activity != null) {
                Toast.makeText(
                    activity,
                    activity!!.getString(R.string.mym_no_activity_found_to_handle_intent),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Gives the adapter a success listener; whatever JSON it reports is discarded.
     */
    class ContactSelectionListener : SuccessListener {
        override fun onSuccess(json: String?) {
            // Selection is ignored here.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            activity?.let {
                adapter = ApprovedListAdapter2(it)
            }
            // The non-null assertion holds because the enclosing check ensured activity was
            // non-null when the adapter was built.
            adapter!!.setSuccessListener(ContactSelectionListener())

            binding.rvRequests.adapter = adapter
            // 20 dp is converted to pixels and applied to the left and right only; top and bottom
            // stay 0.
            binding.rvRequests.setPadding(
                dpToPx(requireActivity(), 20.0f).toInt(),
                0, dpToPx(requireActivity(), 20.0f).toInt(),
                0
            )
            // The picker opens on every view creation, including when the view is rebuilt after
            // returning from the back stack.
            pickContact()
        }
    }
}
