package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.events.PermissionListEvent
import app.lfm.ui.ApprovedListAdapter
import app.lfm.ui.SuccessListener
import app.lfm.ui.SuccessListener2 as ItemClickListener
import app.locationfinder.databinding.ListFragmentBinding
import app.progress.ProgressNotifier
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType
import com.melralix.hudnavigationapp21.location_finder.models.User
import com.melralix.hudnavigationapp21.location_finder.models.UserList
import ads.InterstitialManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LfmListFragment: Fragment() {

	/**
	 * we have [ApprovedListAdapter] and it's responsible for
	 * populating our approved recycler view.
	 *
	 * @see ApprovedListAdapter
	 */
	private lateinit var adapter: ApprovedListAdapter

	/**
	 * view binding of this fragment.
	 *
	 * @see ListFragmentBinding
	 */
	private lateinit var binding: ListFragmentBinding

	/**
	 * creates new instances of [LfmListFragment].
	 */
	companion object {
		/**
		 * @param followers whether the new instance lists followers
		 * ([PermissionType.to]) or followings ([PermissionType.from]).
		 *
		 * @return a new instance of [LfmListFragment].
		 */
		fun newInstance(followers: Boolean): LfmListFragment {
			val fragment = LfmListFragment()
			val arguments = Bundle()
			// followers is kept in the arguments Bundle too, so a fragment recreated by the
			// system reads it back in onCreate.
			arguments.putBoolean("followers", followers)
			fragment.followers = followers
			fragment.arguments = arguments
			return fragment
		}
	}
	
	private var followers = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		followers = arguments?.getBoolean("followers", followers) ?: followers
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ListFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	val logTag = "LFM_LFMListFragment"
	
	/**
	 * receives the approved permissions.
	 *
	 * Based on [PermissionListEvent.permissionType] we can tell the
	 * followers ([PermissionType.to]) from the followings ([PermissionType.from]).
	 *
	 * @see EventBus
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: PermissionListEvent) {
		// The followers screen takes APPROVED events of type to and the followings screen takes
		// type from; each ignores the other's events.
		if(event.status == PermissionStatus.APPROVED
				&& ((followers && event.permissionType == PermissionType.to) || (followers.not() && event.permissionType == PermissionType.from))
		) {
			showPermissionItems(event.requests)
		}
	}

    override fun onStart() {
        super.onStart()
	    EventBus.getDefault().register(this)
    }
	
	override fun onStop() {
		super.onStop()
        EventBus.getDefault().unregister(this)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// The spinner stays visible until showPermissionItems handles the first matching event.
		binding.rvRequests.visibility = View.GONE
		binding.requestLoading.visibility = View.VISIBLE

		if (activity != null) {
			adapter = ApprovedListAdapter(requireActivity()).apply {

					//once an item is handled:
					//remove it from the adapter
				setSuccessListener(object : SuccessListener {
					override fun onSuccess(userId: String) {
						val permissions = adapter.getPermissions().filter { it._id != userId }
						// When the last item is handled, only the empty-state text changes; the
						// adapter keeps its old items, but the list is hidden.
						if (permissions.isNullOrEmpty()) {
							updateEmptyState()
						} else {
							adapter.setPermissions(permissions, followers)
						}
					}
				})
				// Only the followings list opens the follow map on click.
				if (followers.not()) {
					setItemClickListener(object : ItemClickListener {
						override fun onRequestApproved(user: User) {
							// The map destination takes a UserList, so the single user is wrapped
							// in a one-item list.
							val users = UserList().apply {
								add(user)
							}
							findNavController().navigate(
									LfmMainFragmentDirections.actionToFollowMap(
											users
									)
							)
						}
					})
				}
			}

			binding.rvRequests.adapter = adapter

			Log.d(logTag, followers.toString() +"-"+activity)
			// Permissions are refreshed only when the host is LocationFinderActivity; any other
			// host is skipped.
			if(activity is LocationFinderActivity) {
				(activity as LocationFinderActivity).refreshPermissions()
			}
		}

		InterstitialManager.getInstance()?.showAd()
	}
	
	/**
	 * shows the approved items and reports how many of them there are,
	 * or the empty state when the list is null or empty.
	 * Followers get marked as mutual when we follow them too.
	 *
	 * @param permissions the list of allowed permission request items.
	 */
	private fun showPermissionItems(permissions: List<PermissionItem>?) {
		binding.requestLoading.visibility = View.GONE
		if (permissions.isNullOrEmpty()) {
			updateEmptyState()
			// Followers counts go to notifyFollowerCount and followings counts to
			// notifyFollowingCount; an empty list reports 0.
			if(followers) ProgressNotifier.notifyFollowerCount(0)
			else ProgressNotifier.notifyFollowingCount(0)
			return
		}

		if(followers) {
			permissions.forEach {item ->
				val users = (activity as LocationFinderActivity).fromPermissions
				val user = users?.firstOrNull { it.to == item.from }
				if (user != null) item.isMutual = true
			}
			ProgressNotifier.notifyFollowerCount(permissions.size)
		}
		else ProgressNotifier.notifyFollowingCount(permissions.size)

		binding.noRequestText.visibility = View.GONE
		binding.rvRequests.visibility = View.VISIBLE
		adapter.setPermissions(permissions, followers)
	}

	private fun updateEmptyState() {
		binding.rvRequests.visibility = View.GONE
		binding.noRequestText.visibility = View.VISIBLE
		binding.noRequestText.setText(
				activity?.getString(
						if (followers) R.string.lfm_there_is_no_follower
						else R.string.lfm_there_is_no_following
				)
		)
	}
}
