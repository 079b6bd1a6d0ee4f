/*
 * Lists radio genres and filters them live from a search box. On view creation it builds the
 * adapter and asks GenreRepository for the genres. The callback keeps the full list and shows it
 * filtered by the current search text. Each later text change filters that stored list again, and
 * tapping a genre opens StationListActivity for it.
 */
package com.melralix.hudnavigationapp21.radio.ui.genres

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.activity.StationListActivity
import com.melralix.hudnavigationapp21.radio.adapter.GenreListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioFragmentGenresBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import repository.GenreRepository
import utils.ActivityUtils as ActivityHelper

class GenresFragment : Fragment() {
    private var _binding: MymRadioFragmentGenresBinding? = null
    private val binding get() = _binding!!

    /**
     * Full list from the repository; it stays empty until the fetch callback runs, so typing
     * earlier shows nothing.
     */
    private var unfilteredGenreList: List<Genre> = listOf()
    private lateinit var adapter: GenreListAdapter

    companion object {
        @JvmStatic
        fun newInstance() = GenresFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MymRadioFragmentGenresBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun filterList(list: List<Genre>, sequence: CharSequence): List<Genre> {
        // Case-insensitive substring match: "ro" keeps "Rock" and "Euro". An empty sequence keeps
        // every genre.
        return list.filter { it.name.contains(sequence, ignoreCase = true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            adapter = GenreListAdapter(it) { genre ->
                StationListActivity.launchForGenre(it, (it as? RadioActivity)?.ads, genre)
            }
            binding.rvGenreList.adapter = adapter
            GenreRepository.fetchGenres(it) { genres ->
                unfilteredGenreList = genres
                // Skip the list update when the fragment can no longer show it
                if (!ActivityHelper.isUnavailable(this@GenresFragment)) {
                    // Applies text typed before the fetch finished, so the list matches the search
                    // box.
                    val filteredGenres: List<Genre> = filterList(
                        unfilteredGenreList,
                        binding.etSearchBox.text?.toString() ?: ""
                    )
                    adapter.setData(filteredGenres)
                }
            }
        }

        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering happens here, on every change, against the full list rather than the
                // last filtered result, so deleting characters widens the matches again.
                if (s != null) {
                    val filteredGenres: List<Genre> = filterList(unfilteredGenreList, s)
                    adapter.setData(filteredGenres)
                }
            }
        })
    }
}
