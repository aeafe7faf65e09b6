/*
 * A price grid screen that loads categories into a horizontal list, selects the first one, and
 * shows the products for the selected category and search keyword. Every product request in this
 * class goes through productListAPIRequest, which sends the current category id and keyword
 * together. Category taps, the search button, the keyboard search action, the clear button and
 * emptying the field all end there. Two LiveData observers render the results, and each Resource
 * is handled only once through its isObserved flag. The binding is nulled in onDestroyView, so all
 * view access goes through the nullable binding.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentPriceGridBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.price.adapter.PGCategoriesListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.price.adapter.PGProductsListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGCategoriesListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGProductListResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceGridFragment : Hilt_PriceGridFragment(), PGCategoriesListAdapter.CategoriesAdapterListener {

    /**
     * Every use of binding is a safe call, so view work is skipped once onDestroyView has set this
     * to null.
     */
    private var _binding: FragmentPriceGridBinding? = null
    private val binding get() = _binding
    /**
     * Assigned in onAttach by casting the host activity, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var categoriesListAdapter: PGCategoriesListAdapter
    private lateinit var productsListAdapter: PGProductsListAdapter
    /**
     * Cleared and refilled on each successful products response before being handed to the
     * adapter.
     */
    private var productsDataList = ArrayList<PGProductListResponse>()
    private val viewModel: PriceGridVM by viewModels()
    /**
     * An empty string means no search term. It is set only after the field passes validation, and
     * reset by the clear button or by emptying the field.
     */
    var searchKeyword: String = ""
    /**
     * Stays empty until categories load, and then holds the chosen category's id as a string.
     */
    private var currentSelectedId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentPriceGridBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            topBar.headerTxt.text = resources.getString(R.string.price_grid)
            topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        // The observers are registered after this call, but LiveData still delivers the latest
        // value it holds once they start observing.
        viewModel.getPGCategoriesList()
        initObserver()
        // This sets up productsListAdapter, which the products observer reads on success, so it
        // must run before any products result is rendered.
        productsRecyclerView()
        handleSearchFunctionality()
    }

    private fun initObserver() {
        viewModel.categoriesListLiveData.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission, and only a Loading value shows it again.
            dashboardActivity.hideProgress()
            // When the view is recreated, LiveData redelivers its last value. The flag stops that
            // value from rebuilding the list or re-requesting products.
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        dashboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        it.data?.let { it1 ->
                            categoriesRecyclerView(it1)
                        }
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
        viewModel.productsListLiveData.observe(viewLifecycleOwner) {
            dashboardActivity.hideProgress()
            if (it != null && !it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        dashboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        it.data?.let { dataList ->
                            productsDataList.clear()
                            productsDataList.addAll(dataList)
                            binding?.apply {
                                // On an empty result the adapter keeps its old rows, but the list
                                // is hidden and the no-data message is shown instead.
                                if (productsDataList.isNotEmpty()) {
                                    // Each new result set is shown from its first row.
                                    rvProducts.scrollToPosition(0)
                                    productsListAdapter.setData(productsDataList)
                                    rvProducts.visibility = View.VISIBLE
                                    noDataMsg.visibility = View.GONE
                                } else {
                                    rvProducts.visibility = View.GONE
                                    noDataMsg.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
    }

    private fun categoriesRecyclerView(data: List<PGCategoriesListResponse>) {
        binding?.apply {
            // Each categories success creates a new layout manager and a new adapter.
            rvCategories.setHasFixedSize(true)
            rvCategories.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            categoriesListAdapter = PGCategoriesListAdapter(data, requireContext(),this@PriceGridFragment)
            rvCategories.adapter = categoriesListAdapter
            // The first category is selected by default
            if (data.isNotEmpty()) {
                // If the first category's id is 7, currentSelectedId becomes "7" and products are
                // requested with the current keyword. An empty category list sends no product
                // request.
                currentSelectedId = "${data[0].id}"
                productListAPIRequest()
            }
        }
    }

    private fun productsRecyclerView() {
        binding?.apply {
            rvProducts.layoutManager = LinearLayoutManager(requireActivity())
            productsListAdapter = PGProductsListAdapter(requireContext())
            rvProducts.adapter = productsListAdapter
        }
    }

    /**
     * Called by PGCategoriesListAdapter when a category is picked. The current searchKeyword is
     * kept, so a search filter carries over to the new category.
     */
    override fun selectedCategoryId(categoryID: String) {
        currentSelectedId = categoryID
        productListAPIRequest()
    }

    private fun handleSearchFunctionality() {
        binding?.apply {
            searchBar.searchET.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typing alone never searches; only an empty field triggers a reload, while a
                    // non-empty field just shows the clear button.
                    if (s.isNotEmpty()) {
                        searchBar.clearSearchButton.visibility = View.VISIBLE
                    } else {
                        // Emptying the field resets the search and reloads the list
                        searchKeyword = ""
                        searchBar.clearSearchButton.visibility = View.GONE
                        productListAPIRequest()
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
            searchBar.clearSearchButton.setOnClickListener {
                searchKeyword = ""
                // Clearing the text also runs the watcher's empty-text branch above, which
                // performs the same reset and request.
                searchBar.searchET.text.clear()
                productListAPIRequest()
            }
            searchBar.searchButton.setOnClickListener {
                // The keyword is read and sent only when Utils.verifyEditTextWithToast returns
                // true.
                if (Utils.verifyEditTextWithToast(
                        searchBar.searchET,
                        "Field should not be blank",
                        requireContext()
                    )
                ) {
                    searchKeyword = binding?.searchBar?.searchET?.text.toString()
                    productListAPIRequest()
                }
            }
            searchBar.searchET.setOnEditorActionListener { _, actionId, _ ->
                var returnVal = false
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        if (Utils.verifyEditTextWithToast(
                                searchBar.searchET,
                                "Field should not be blank",
                                requireContext()
                            )
                        ) {
                            searchKeyword = binding?.searchBar?.searchET?.text.toString()
                            productListAPIRequest()
                        }
                        // The search action counts as handled even when validation fails. Other
                        // actions return false, which leaves their default handling in place.
                        returnVal = true
                    }
                }
                return@setOnEditorActionListener returnVal
            }

        }
    }

    /**
     * Public, and always sends the pair of currentSelectedId and searchKeyword as they stand at
     * call time.
     */
    fun productListAPIRequest() {
        viewModel.getPGProductsList(currentSelectedId, searchKeyword)
    }

    override fun onDestroyView() {
        // Adapters are detached from the RecyclerViews before the view is torn down, and the
        // binding is released only after super.onDestroyView.
        binding?.rvProducts?.adapter = null
        binding?.rvCategories?.adapter = null
        super.onDestroyView()
        _binding = null
    }

}
