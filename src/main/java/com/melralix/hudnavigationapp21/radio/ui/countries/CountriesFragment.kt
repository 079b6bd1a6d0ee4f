/*
 * Lists radio countries, with a search box that narrows the list as the user types. Once the view
 * exists, the fragment builds the list adapter with a handler that opens the stations of a tapped
 * country. It then asks CountryRepository for the countries and keeps the full result in
 * unfilteredCountryList. The load callback and each text change both pass that full list and the
 * current query through filterList before handing the result to the adapter, so filtering always
 * starts from the complete list.
 */
package com.melralix.hudnavigationapp21.radio.ui.countries

import utils.ActivityUtils as ActivityHelper

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.melralix.hudnavigationapp21.radio.adapter.CountryListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioFragmentCountriesBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Country

import k7.CountryRepository

class CountriesFragment : Fragment() {

    private var _binding: MymRadioFragmentCountriesBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: CountryListAdapter
    /**
     * Empty until the repository callback runs, so filtering before then shows no countries.
     */
    private var unfilteredCountryList = listOf<Country>()

    companion object {
        @JvmStatic
        fun newInstance(): CountriesFragment {
            return CountriesFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = MymRadioFragmentCountriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            adapter = CountryListAdapter(activity, CountrySelectHandler(activity))
            binding.rvCountryList.adapter = adapter

            CountryRepository.loadCountries(activity) { countryList ->
                unfilteredCountryList = countryList
                // Updates the view only when ActivityHelper.isFragmentInvalid returns false for
                // this fragment.
                if (!ActivityHelper.isFragmentInvalid(this)) {
                    // Applies any text typed while the countries were loading; an empty query
                    // keeps every country.
                    val filter = binding.etSearchBox?.text?.toString() ?: ""
                    adapter.setData(filterList(unfilteredCountryList, filter))
                }
            }
        }

        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    adapter.setData(filterList(unfilteredCountryList, it))
                }
            }
        })
    }

    private fun filterList(list: List<Country>, query: CharSequence): List<Country> {
        val filteredlist: MutableList<Country> = ArrayList()
        for (item in list) {
            // Case-insensitive substring match: the query "AN" keeps "France" and "Japan", and an
            // empty query matches every name.
            if (item.name.contains(query, true)) {
                filteredlist.add(item)
            }
        }
        return filteredlist
    }
}
