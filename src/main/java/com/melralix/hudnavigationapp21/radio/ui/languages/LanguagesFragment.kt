/*
 * Shows a searchable list of languages. Once the view exists it builds the adapter and subscribes
 * to LanguageStore for the full list. Whenever that list arrives or the search text changes, it
 * reapplies a case-insensitive name filter and hands the result to the adapter. The full list is
 * kept in a field so typing can refilter without reloading. A tapped language goes to a click
 * handler that opens the station list for it.
 */
package com.melralix.hudnavigationapp21.radio.ui.languages

import utils.ActivityUtils.isFragmentGone
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.activity.StationListActivity
import com.melralix.hudnavigationapp21.radio.adapter.LanguageListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioFragmentLanguagesBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import repository.LanguageStore

class LanguagesFragment : Fragment() {

    /**
     * Null until onCreateView assigns it; `binding` below throws if read while it is still null.
     */
    private var _binding: MymRadioFragmentLanguagesBinding? = null
    private lateinit var adapter: LanguageListAdapter
    private val binding get() = _binding!!
    /**
     * Last full list delivered by LanguageStore. It starts empty, so text typed before the first
     * delivery filters nothing and shows an empty list.
     */
    private var unfilteredLanguageList = listOf<Language>()

    companion object {
        @JvmStatic
        fun newInstance() = LanguagesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MymRadioFragmentLanguagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            adapter = LanguageListAdapter(it, LanguageClickHandler(it))
            binding.rvLanguageList.adapter = adapter

            // The new list is stored first in every case, but the adapter is only updated when
            // isFragmentGone(this) is false. The current search text is reapplied so a fresh
            // delivery keeps an active filter.
            LanguageStore.observeLanguages(it) { listOfUnfilteredLanguages ->
                unfilteredLanguageList = listOfUnfilteredLanguages
                if (!isFragmentGone(this)) adapter.setData(
                    filterList(
                        unfilteredLanguageList,
                        binding.etSearchBox.text?.toString() ?: ""
                    )
                )
            }
        }

        // Each edit filters the full stored list rather than the previously shown one, so deleting
        // characters widens the result again.
        binding.etSearchBox.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { adapter.setData(filterList(unfilteredLanguageList,it)) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Matches anywhere in the name, ignoring case. For example, "EN" keeps "English" and "French",
     * and empty text keeps every entry.
     */
    private fun filterList(list:List<Language>, character: CharSequence): List<Language> {
        return list.filter {
            it.name.contains(character, true)
        }
    }

    /**
     * A function-typed callback given to the adapter. It passes the activity's ads when the host
     * is a RadioActivity and null otherwise.
     */
    class LanguageClickHandler(private val activity: FragmentActivity) :
        (Language) -> Unit {
        override fun invoke(language: Language) {
            openStationList(language)
        }

        private fun openStationList(language: Language) {
            StationListActivity.launchForLanguage(
                activity,
                (activity as? RadioActivity)?.ads,
                language
            )
        }
    }
}
