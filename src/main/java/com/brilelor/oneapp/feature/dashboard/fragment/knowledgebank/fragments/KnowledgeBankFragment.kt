/*
 * Shows a knowledge bank screen with a horizontal row of parent categories and a two-column grid
 * of their child categories, both fed by a view model. When the view is created, both adapters are
 * built first. Then parent categories are fetched, unless the view model still holds a cached
 * list, which is shown again without a request. A successful parent load fills that cache and
 * requests the first parent's children. Tapping a parent loads its children, and tapping a child
 * navigates with its id and title. The back button and system back both clear the cache, reset
 * Utils.lastSelectedPosition and pop the back stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentKnowledgeBankBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.ParentCategoryListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.ParentCategoryListResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KnowledgeBankFragment :
    Hilt_KnowledgeBankFragment(),
    CategoryListAdapter.AdapterListener,
    ParentCategoryListAdapter.AdapterListener {

    /**
     * Nullable backing field so the view tree is not held after onDestroyView; binding then
     * returns null and every binding?.apply block does nothing.
     */
    private var _binding: FragmentKnowledgeBankBinding? = null
    private val binding get() = _binding
    /**
     * Assigned in onAttach by casting the host activity, so hosting this fragment in any other
     * activity throws there; used only to show and hide progress.
     */
    private lateinit var dbActivity: DashboardActivity

    private val viewModel by viewModels<KnowledgeBankVM>()
    /**
     * Both adapters are assigned in setParentData and setChildData, which onViewCreated calls
     * before any setData or observer can touch them; reordering those calls would hit an
     * uninitialized lateinit.
     */
    lateinit var parentAdapter: ParentCategoryListAdapter
    lateinit var childAdapter: CategoryListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentKnowledgeBankBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setParentData()
        setChildData()

        // A non-empty cached list means the screen is being revisited, so it is redisplayed
        // without a network call.
        if (viewModel.parentList.isNullOrEmpty()) viewModel.getParentCategoryList()
        else parentAdapter.setData(viewModel.parentList)

        initObserver()
        clickListeners()
    }

    private fun clickListeners() {
        binding?.apply {
            ibBack.setOnClickListener {
                clearData()
            }
            searchBar.searchET.apply {
                // With focus disabled the keyboard never opens; the field behaves only as a button
                // leading to the search screen.
                isFocusableInTouchMode = false
                isFocusable = false
                setOnClickListener {
                    safeNavigate(
                        findNavController(),
                        KnowledgeBankFragmentDirections.actionKnowledgeBankFragmentToKBSearchCategoryFragment()
                    )
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.parentCategoryListLivedata.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission and shown again only for Loading.
            dbActivity.hideProgress()
            // LiveData replays its last value when this observer re-attaches on a revisit; the
            // isObserved flag stops that stale Success from refilling the cache and refetching
            // children.
            if (it == null || it.isObserved) return@observe
            it.isObserved = true
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }
                is Resource.Success -> {
                    it.data?.let { nonNullableList ->
                        viewModel.parentList.clear()
                        viewModel.parentList.addAll(nonNullableList)
                        parentAdapter.setData(nonNullableList)
                        // Example: three parents arrive, so children of the parent at index 0 are
                        // requested; an empty list leaves the grid as it was.
                        if (nonNullableList.isNotEmpty()) {
                            viewModel.getCategoryList(nonNullableList[0]._id)
                        }
                    }
                }
                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        viewModel.categoryListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            // No isObserved check here, so a replayed child result is shown again on a revisit,
            // restoring the grid while the parent fetch is skipped.
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }
                is Resource.Success -> {
                    it.data?.let { nonNullableList ->
                        binding?.apply {
                            // An empty result swaps the grid for the no-data message; a non-empty
                            // one swaps back, so a later parent tap can undo the message.
                            if (nonNullableList.isEmpty()) {
                                noDataMsg.visibility = View.VISIBLE
                                rvChild.visibility = View.GONE
                            } else {
                                noDataMsg.visibility = View.GONE
                                rvChild.visibility = View.VISIBLE
                                childAdapter.setData(nonNullableList)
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

    private fun setParentData() {
        binding?.apply {
            rvParent.setHasFixedSize(true)
            rvParent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            parentAdapter = ParentCategoryListAdapter(requireContext(), this@KnowledgeBankFragment)
            rvParent.adapter = parentAdapter
        }
    }

    private fun setChildData() {
        binding?.apply {
            rvChild.setHasFixedSize(true)
            // Two columns per row.
            rvChild.layoutManager = GridLayoutManager(requireContext(), 2)
            childAdapter = CategoryListAdapter(requireContext(), this@KnowledgeBankFragment)
            rvChild.adapter = childAdapter
        }
    }

    override fun selectedParentCategory(id: String) {
        viewModel.getCategoryList(id.orEmpty())
    }

    /**
     * The bundle keys are categoryID and categoryTittle, spelled as here.
     */
    override fun selectedCategory(id: String, tittle: String) {
        safeNavigate(
            findNavController(),
            R.id.navKnowledgeBank,
            R.id.selectedCategoryFragment,
            bundleOf("categoryID" to id, "categoryTittle" to tittle)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment and its view model outlive the view while on the back stack, so only the
        // binding is dropped.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so it is removed with the view; enabled from the start, it
        // intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearData()
            }
        })
    }

    private fun clearData() {
        // Emptying the cache makes the next visit fetch parent categories again instead of reusing
        // them.
        if (viewModel.parentList.isNotEmpty()) viewModel.parentList.clear()
        // The shared selected position is reset to 0 before leaving.
        Utils.lastSelectedPosition = 0
        findNavController().popBackStack()
    }

}
