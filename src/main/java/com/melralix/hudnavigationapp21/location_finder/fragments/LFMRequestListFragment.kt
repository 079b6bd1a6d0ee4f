package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.events.PermissionListEvent
import app.lfm.ui.PermissionRequestAdapter
import app.lfm.ui.SuccessListener
import app.locationfinder.databinding.LfmFragmentRequestListBinding as RequestListBinding
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType
import com.melralix.hudnavigationapp21.location_finder.fragments.RequestListFragmentArgs as LFMRequestListFragmentArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.isActivityUsable
import utils.isContextUsable
import utils.isFragmentUsable

class LFMRequestListFragment : Fragment() {
	
	/**
	 * navigation arguments of this fragment, holding the requests to show.
	 *
	 * @see LFMRequestListFragmentArgs
	 */
	private val args by navArgs<LFMRequestListFragmentArgs>()
	
	/**
	 * view binding of this fragment.
	 *
	 * @see RequestListBinding
	 */
	private lateinit var binding: RequestListBinding
	
	/**
	 * we have [PermissionRequestAdapter] and it's responsible for
	 * populating our recycler view.
	 *
	 * @see PermissionRequestAdapter
	 */
	private lateinit var adapter: PermissionRequestAdapter
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = RequestListBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	/**
	 * receives the pending requests sent to us: the list gets refreshed,
	 * or we navigate back when no request is left.
	 *
	 * @see EventBus
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: PermissionListEvent) {
		// Only pending requests of type to are shown here; any other PermissionListEvent is
		// ignored by this screen.
		if (event.status == PermissionStatus.PENDING
			&& event.permissionType == PermissionType.to
		) {
			// A null or empty list leaves nothing to act on, so the screen is closed instead of
			// showing an empty list.
			if (event.requests.isNullOrEmpty()) {
				activity?.onBackPressed()
				return
			}
			// A later event replaces the requests first taken from the navigation arguments.
			adapter.setRequests(event.requests, true)
		}
	}

    override fun onStart() {
        super.onStart()
	    // Registering in onStart, after onViewCreated has built the adapter, lets the sticky event
	    // that EventBus delivers at once on registration reach an initialized adapter.
	    EventBus.getDefault().register(this)
    }
	
	override fun onStop() {
		super.onStop()
        // Paired with onStart, so a stopped fragment receives no events.
        EventBus.getDefault().unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// requireActivity() below throws when there is no activity, so the setup stops here
		// instead.
		activity ?: return
		
		adapter = PermissionRequestAdapter(requireActivity()).apply {

				//once a request is handled:
				//remove it from the adapter
				//when the list is empty, navigate back
			setSuccessListener(object : SuccessListener {
				override fun onSuccess(userId: String) {
					// Drops the handled request by id; whether anything remains decides between
					// going back and refreshing the list.
					val permissions = adapter.requests.filter { it._id != userId }
					if (permissions.isEmpty()) {
						if (isActivityUsable(activity)) {
							activity?.let {
								(it as LocationFinderActivity).refreshPermissions()
							}
							// The empty list posted here reaches onMessageEvent, which goes back once.
							EventBus.getDefault().post(
								PermissionListEvent(
									PermissionStatus.PENDING,
									PermissionType.to,
									permissions
								)
							)
						}
					} else {
						if (isFragmentUsable(this@LFMRequestListFragment) && isContextUsable(
								this@LFMRequestListFragment.context
							)
						) {
							adapter.setRequests(permissions, true)
						}
					}
				}
			})
		}
		
		binding.rvRequests.adapter = adapter
		adapter.setRequests(args.requests, true)
	}
}
