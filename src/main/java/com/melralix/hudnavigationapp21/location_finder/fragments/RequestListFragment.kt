/*
 * Shows pending permission requests, removing each as it is handled and closing when none remain.
 * Items come first from navigation arguments, are replaced by sticky pending "to" PermissionEvents
 * while started, and shrink through the adapter callback; the last removal backs out, notifies the
 * host activity and broadcasts an empty list.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import adapters.ContactClickListener
import adapters.RequestListAdapter
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType
import databinding.FragmentRequestListBinding
import events.PermissionEvent
import navargs.RequestListFragmentArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.NetworkUtils

class RequestListFragment : Fragment() {

    private val args by navArgs<RequestListFragmentArgs>()

    private lateinit var binding: FragmentRequestListBinding
    private lateinit var adapter: RequestListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sticky, so the latest PermissionEvent already posted arrives at registration in onStart;
     * only pending events of type to touch the list, and a null or empty list closes the screen
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: PermissionEvent) {
        if (event.status == PermissionStatus.PENDING) {
            if (event.type == PermissionType.to) {
                if (!event.items.isNullOrEmpty())
                    adapter.submitItems(event.items, true)
                else activity?.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop confines delivery to the started span,
        // which begins after onViewCreated has built the adapter.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            adapter = RequestListAdapter(requireActivity())
            binding.recyclerView.adapter = adapter
            adapter.submitItems(args.items, true)

            adapter.setOnItemActionListener(object : ContactClickListener {
                override fun onItemHandled(id: String?) {
                    //第一步：列表中删除用户
                    val list = ArrayList(adapter.getItems().filter { it._id != id })

                    if (list.isEmpty()) {
                        //第二步：如果列表无数据操作
                        //关闭列表页面
                        if(NetworkUtils.isActivityInvalid(activity))return

                        activity?.let {
                            it.onBackPressed()
                            (it as LocationFinderActivity).onRequestsHandled()
                        }

                        // Unregistering before posting keeps this fragment from receiving its own
                        // empty-list event, which would call onBackPressed again.
                        if (EventBus.getDefault().isRegistered(this@RequestListFragment))
                            EventBus.getDefault().unregister(this@RequestListFragment)
                        EventBus.getDefault().post(PermissionEvent(PermissionStatus.PENDING, PermissionType.to, list))


                    } else {
                        if (NetworkUtils.isFragmentInvalid(this@RequestListFragment)) return
                        if (NetworkUtils.isContextInvalid(context)) return

                        // Reached only while fragment and context are still usable.
                        adapter.submitItems(list, true)
                    }
                }
            })
        }
    }

}
