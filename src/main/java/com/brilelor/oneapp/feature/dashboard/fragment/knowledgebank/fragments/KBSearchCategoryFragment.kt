/*
 * Searches one set of media (videos, images or documents, one tab at a time) by the text in a
 * search box and shows the results in a single RecyclerView, page by page, with download and share
 * actions on each item. Results flow from request methods through the view model's LiveData into
 * observers, which replace or extend the tab's list and build its adapter on page 1. Downloads and
 * shares pass through a storage-permission check and DownloadManager. A share then waits for the
 * file's URI, fetches a description, and sends an ACTION_SEND chooser. The fields page,
 * isLoadMore, isShare, url, fileId and tempShareDesc carry state between these steps, so each must
 * be set before the step that reads it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentKbSearchCategoryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryFileListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryImageListAdapter2
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryVideoListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategorySearchRequest
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt supplies the view model behind viewModels(). The three result lists below are owned here
 * and handed as-is to the adapters, so each adapter shows whatever its list holds.
 */
@AndroidEntryPoint
class KBSearchCategoryFragment : Hilt_KBSearchCategoryFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter returns this nullable
     * value, so every binding?.let block does nothing once the view is gone.
     */
    private var _binding: FragmentKbSearchCategoryBinding? = null
    private val binding get() = _binding
    /**
     * Assigned by casting the host in onAttach, so this fragment must be hosted by
     * DashboardActivity. The observers use it to show and hide the progress indicator.
     */
    private lateinit var dbActivity: DashboardActivity

    /**
     * Allows only one next-page request at a time. The scroll listener sets it, and a Success or
     * Error result, a tab switch or a new search clears it.
     */
    private var isLoadMore = false
    /**
     * Kept up to date by the scroll listener from the scroll state. Tab buttons are ignored while
     * it is true.
     */
    private var isScrolling = false
    /**
     * Chooses between the share path and the download path in the watermark observer,
     * downloadFileFromUrl, the permission callback and onComplete. shareFile sets it back to
     * false.
     */
    private var isShare = false
    private var searchFileAdapter: CategoryFileListAdapter? = null
    private var searchImageAdapter: CategoryImageListAdapter2? = null
    private var searchVideoAdapter: CategoryVideoListAdapter? = null
    /**
     * Set when the image dialog is opened. While true, shareFile sends only text: it attaches no
     * file stream and leaves tempShareDesc untouched. Closing the dialog or finishing a share
     * clears it.
     */
    private var shareStaticText = false
    /**
     * Set either from FileProvider when the file already exists or from DownloadManager when a
     * download completes. Both paths set it before calling getShareFileDesc, whose observer reads
     * it.
     */
    lateinit var uri: Uri
    /**
     * Starts as IMAGE to match the image request made in onViewCreated. The scroll listener and
     * apiRequest use it to pick which list and request to act on.
     */
    private var selectedButton: SELECTEDBUTTON = SELECTEDBUTTON.IMAGE
    private var categoryID = ""
    private var categoryTittle = ""
    /**
     * One page counter shared by all three tabs. setUIChanges and apiRequest reset it to 1, and
     * the observers compare it with 1 to decide between replacing the list and appending to it.
     */
    var page = 1
    private val viewModel: KnowledgeBankVM by viewModels()
    /**
     * These lists are passed by reference to the adapters, so an addAll here followed by
     * notifyDataSetChanged makes appended pages visible.
     */
    private val searchVideoDataList = arrayListOf<CategoryVideoIListResponse>()
    private val searchImageDataList = arrayListOf<CategoryImageListResponse>()
    private val searchFileDataList = arrayListOf<CategoryFileListResponse>()
    /**
     * Holds the item's share text between the share click and shareFile, where its placeholders
     * are filled in. shareFile then resets it to empty.
     */
    private var tempShareDesc = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        CustomizeFirebase.setFileName(javaClass.simpleName)

        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        _binding = FragmentKbSearchCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string. categoryID is sent with every download log.
        categoryID = arguments?.getString("categoryID").orEmpty()
        categoryTittle = arguments?.getString("categoryTittle").orEmpty()

        binding?.let {
            it.topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            it.topBar.headerTxt.text = getString(R.string.knowledge_bank)
        }

        // Issues the first image search before the observers are attached. LiveData delivers its
        // latest value to an observer once that observer becomes active, so the result still
        // reaches initObserver.
        searchImageListRequest()
        initObserver()
        handleClicks()
        // Attaches one scroll listener to the single RecyclerView that every tab reuses.
        setPagination()
        handleSearchFunctionality()
    }

    /**
     * Reads the current search-box text on every call, so a next-page request uses whatever text
     * the field holds now, together with the current page. For example, with page 3 and the text
     * "solar", it asks for page 3 of "solar".
     */
    private fun searchVideoListRequest() {
        val request =
            CategorySearchRequest(searchQuery = binding!!.searchBar.searchET.text.toString())
        viewModel.getKBSearchVideoList(page = page, searchQuery = request)
    }

    private fun searchImageListRequest() {
        val request =
            CategorySearchRequest(searchQuery = binding!!.searchBar.searchET.text.toString())
        viewModel.getKBSearchImageList(page = page, searchQuery = request)
    }

    private fun searchFileListRequest() {
        val request =
            CategorySearchRequest(searchQuery = binding!!.searchBar.searchET.text.toString())
        viewModel.getKBSearchFileList(page = page, searchQuery = request)
    }

    /**
     * Each observer first hides the progress indicator and shows it again only for Loading, so the
     * indicator follows the latest state. The list observers share one pattern, and the watermark
     * and share-description observers continue the download and share chains.
     */
    private fun initObserver() {
        viewModel.kbSearchVideoListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    // Cleared so that the next scroll to the end may ask for another page.
                    isLoadMore = false
                    // Page 1 replaces the list and builds a new adapter. Later pages are appended
                    // to the list, which the adapter shows as its own.
                    it.data?.let { data ->
                        if (page == 1 && searchVideoDataList.size > 0)
                            searchVideoDataList.clear()
                        searchVideoDataList.addAll(data)
                        // On page 1, rvVideoList sets a new layout manager and adapter, which also
                        // changes the layout back from the image grid. On later pages the appended
                        // rows are only announced: for example, 10 rows plus a 10-row page 2 gives
                        // 20 rows and one notifyDataSetChanged.
                        if (page == 1) {
                            rvVideoList()
                        } else {
                            if (searchVideoAdapter != null)
                                searchVideoAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                is Resource.Error -> {
                    isLoadMore = false
                    // Passes the error's code and message to Utils.handleError along with the
                    // activity.
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        // Same flow as the video observer, but page 1 builds the two-column image grid through
        // rvImageList.
        viewModel.kbSearchImageListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    isLoadMore = false
                    it.data?.let { data ->
                        if (page == 1 && searchImageDataList.size > 0)
                            searchImageDataList.clear()
                        searchImageDataList.addAll(data)
                        if (page == 1) {
                            rvImageList()
                        } else {
                            if (searchImageAdapter != null)
                                searchImageAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                is Resource.Error -> {
                    isLoadMore = false
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        // Same flow again for documents, with the adapter built through rvFileList.
        viewModel.kbSearchFileListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    isLoadMore = false
                    it.data?.let { data ->
                        if (page == 1 && searchFileDataList.size > 0)
                            searchFileDataList.clear()
                        searchFileDataList.addAll(data)
                        if (page == 1) {
                            rvFileList()
                        } else {
                            if (searchFileAdapter != null)
                                searchFileAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                is Resource.Error -> {
                    isLoadMore = false
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }


        // Handles the result of getWatermarkImage. An empty image_url shows an error toast.
        // Otherwise isShare, set by whoever made the request, decides between sharing and
        // downloading the returned URL, and a share uses the fileId stored earlier.
        viewModel.getWatermarkImageLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { data ->
                        if (data.image_url.isNotEmpty()) {
                            if (isShare) {
                                shareCategoryItem(url = data.image_url, fileID = fileId)
                            }else{
                                downloadCategoryItem(url = data.image_url)
                            }
                        } else
                            requireActivity().toast(getString(R.string.something_went_wrong))
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        // Receives the description requested after a file's URI became known and hands it,
        // together with uri, to shareFile, which finishes the share and resets the share state.
        viewModel.getShareFileDescLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { shareDesc ->
                        shareFile(uri, shareDesc)
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    /**
     * Each tab button records its tab, and setUIChanges resets paging and empties all lists before
     * the request. The page-1 result then builds that tab's adapter.
     */
    private fun handleClicks() {
        binding?.let { binding ->
            binding.videoButton.setOnClickListener {
                // A tab switch is ignored while the list is being dragged or is settling.
                if (!isScrolling) {
                    selectedButton = SELECTEDBUTTON.VIDEO
                    setUIChanges(binding.videoButton, binding.imageButton, binding.documentsButton)
                    searchVideoListRequest()
                }
            }

            binding.imageButton.setOnClickListener {
                if (!isScrolling) {
                    selectedButton = SELECTEDBUTTON.IMAGE
                    setUIChanges(binding.imageButton, binding.videoButton, binding.documentsButton)
                    searchImageListRequest()
                }
            }

            binding.documentsButton.setOnClickListener {
                if (!isScrolling) {
                    selectedButton = SELECTEDBUTTON.FILE
                    setUIChanges(binding.documentsButton, binding.videoButton, binding.imageButton)
                    searchFileListRequest()
                }
            }
        }
    }


    /**
     * Resets paging so that the coming request is page 1, which makes the observer rebuild the
     * adapter. It empties all three lists, not only the selected tab's.
     */
    private fun setUIChanges(
        selectedView: TextView,
        unSelectedView1: TextView,
        unSelectedView2: TextView
    ) {
        isLoadMore = false
        page = 1
        // The chosen tab gets the yellow background, and the other two get the gray one.
        selectedView.setBackgroundResource(R.drawable.yellow_rounded_bg)
        unSelectedView1.setBackgroundResource(R.drawable.gray_rounded_bg)
        unSelectedView2.setBackgroundResource(R.drawable.gray_rounded_bg)

        if (searchVideoDataList.size > 0)
            searchVideoDataList.clear()
        if (searchImageDataList.size > 0)
            searchImageDataList.clear()
        if (searchFileDataList.size > 0)
            searchFileDataList.clear()
    }

    /**
     * Builds a vertical list for videos. A download first logs the item with type "VIDEO" and
     * categoryID, then downloads it. A share stores its text, then starts the share.
     */
    private fun rvVideoList() {
        binding?.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            val listener = object : CategoryVideoListAdapter.AdapterListener {
                override fun downloadItem(id: String, file_name: String, url: String) {
                    viewModel.uploadDownloadLogs(
                        id,
                        file_name,
                        url,
                        "VIDEO",
                        categoryID
                    )
                    downloadCategoryItem(url = url)
                }

                override fun shareItem(fileID: String, url: String, shareDesc: String) {
                    // Must be set before shareCategoryItem, because downloadFileFromUrl and the
                    // receiver registration read it.
                    isShare = true
                    tempShareDesc = shareDesc
                    shareCategoryItem(url = url, fileID = fileID)
                }

            }
            searchVideoAdapter = CategoryVideoListAdapter(
                searchVideoDataList,
                requireContext(),
                listener
            )
            binding.recyclerView.adapter = searchVideoAdapter

            binding.apply {
                // An empty list hides the RecyclerView and shows the no-data message instead.
                if (searchVideoDataList.isNotEmpty()) {
                    noDataMsg.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.GONE
                    noDataMsg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds a two-column grid for images. Besides download and share, items may need a
     * watermarked copy, which goes through isWatermarkImage, and a tap opens the detail dialog.
     */
    private fun rvImageList() {
        binding?.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            val listener = object : CategoryImageListAdapter2.AdapterListener {
                override fun downloadItem(id: String, file_name: String, url: String) {
                    viewModel.uploadDownloadLogs(
                        id,
                        file_name,
                        url,
                        "IMAGE",
                        categoryID
                    )
                    downloadCategoryItem(url = url)
                }

                override fun shareItem(fileID: String, url: String, shareDesc: String) {
                    isShare = true
                    tempShareDesc = shareDesc
                    shareCategoryItem(url = url, fileID = fileID)
                }

                // Copies the share flag to the field. A share stores its text and id for later,
                // while a download logs right away. Both then request the watermarked image, and
                // the watermark observer chooses share or download from isShare.
                override fun isWatermarkImage(
                    id: String,
                    file_name: String,
                    url: String,
                    isShare: Boolean,
                    shareDesc: String
                ) {
                    // The qualified name is needed because the isShare parameter shadows the
                    // field.
                    this@KBSearchCategoryFragment.isShare = isShare

                    if (this@KBSearchCategoryFragment.isShare) {
                        tempShareDesc = shareDesc
                        fileId = id

                    } else {
                        viewModel.uploadDownloadLogs(
                            id,
                            file_name,
                            url,
                            "IMAGE",
                            categoryID
                        )
                    }
                    viewModel.getWatermarkImage(url = url)
                }

                // Opens the full-screen dialog for the tapped image. Setting shareStaticText here
                // means a share from the dialog sends text without attaching the file.
                override fun onImageClicked(
                    id: String,
                    file_name: String,
                    url: String,
                    description: String,
                    thumbnail: String,
                    isWatermark: Boolean
                ) {
                    shareStaticText = true
                    // The share text is the share_description string, a space, then the item's
                    // URL.
                    val shareDesc = "${getString(R.string.share_description)} $url"
                    showDialog(
                        id,
                        file_name,
                        url,
                        shareDesc,
                        description,
                        thumbnail,
                        true,
                        isWatermark
                    )
                }

            }
            searchImageAdapter = CategoryImageListAdapter2(
                searchImageDataList,
                requireContext(),
                listener
            )
            binding.recyclerView.adapter = searchImageAdapter

            binding.apply {
                if (searchImageDataList.isNotEmpty()) {
                    noDataMsg.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.GONE
                    noDataMsg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds a vertical list for documents. Tapping an item opens its URL with ACTION_VIEW, and
     * downloads are logged with type "DOCUMENT".
     */
    private fun rvFileList() {
        binding?.let { binding ->
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            val listener = object : CategoryFileListAdapter.AdapterListener {
                override fun selectedItem(url: String) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }

                override fun downloadItem(id: String, file_name: String, url: String) {
                    viewModel.uploadDownloadLogs(
                        id,
                        file_name,
                        url,
                        "DOCUMENT",
                        categoryID
                    )
                    downloadCategoryItem(url = url)
                }

                // No share text is stored here, so the text sent comes from the getShareFileDesc
                // result.
                override fun shareItem(fileID: String, url: String) {
                    isShare = true
                    shareCategoryItem(url = url, fileID = fileID)
                }

            }
            searchFileAdapter = CategoryFileListAdapter(
                searchFileDataList,
                requireContext(),
                listener
            )
            binding.recyclerView.adapter = searchFileAdapter

            binding.apply {
                if (searchFileDataList.isNotEmpty()) {
                    noDataMsg.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.GONE
                    noDataMsg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The state callback keeps isScrolling current. onScrolled asks for the next page when the
     * last fully visible row is the last row of the selected tab's list and no load is pending.
     */
    private fun setPagination() {
        binding?.let { binding ->
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isScrolling = false
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            isScrolling = true
                        }
                    }

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast holds for both tabs' layouts, because GridLayoutManager extends
                    // LinearLayoutManager.
                    val lLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos: Int = lLayoutManager.findLastCompletelyVisibleItemPosition()
                    // No row fully shown (a tab switch has just emptied the lists): no next page.
                    if (pos == RecyclerView.NO_POSITION) return

                    if (selectedButton == SELECTEDBUTTON.VIDEO) {
                        // For example, with 20 rows, position 19 moves page from 1 to 2 and makes
                        // one request. Further scroll events at position 19 are blocked by
                        // isLoadMore until the result arrives.
                        if (pos == searchVideoDataList.size - 1) {
                            if (!isLoadMore) {
                                isLoadMore = true
                                page = page + 1
                                searchVideoListRequest()
                            }
                        }
                    } else if (selectedButton == SELECTEDBUTTON.IMAGE) {
                        if (pos == searchImageDataList.size - 1) {
                            if (!isLoadMore) {
                                isLoadMore = true
                                page = page + 1
                                searchImageListRequest()
                            }
                        }
                    } else if (selectedButton == SELECTEDBUTTON.FILE) {
                        if (pos == searchFileDataList.size - 1) {
                            if (!isLoadMore) {
                                isLoadMore = true
                                page = page + 1
                                searchFileListRequest()
                            }
                        }
                    }

                }
            })
        }
    }

    /**
     * Wires the search box: the clear button is shown only while there is text. Clearing reruns
     * the search, while the search button and the keyboard's search action run it only after the
     * text passes the blank check.
     */
    private fun handleSearchFunctionality() {
        binding?.let { binding ->
            binding.searchBar.searchET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty())
                        binding.searchBar.clearSearchButton.visibility = View.VISIBLE
                    else
                        binding.searchBar.clearSearchButton.visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            binding.searchBar.clearSearchButton.setOnClickListener {
                // Empties the field and then searches, so the request goes out with an empty query
                // for page 1.
                binding.searchBar.searchET.text.clear()
                apiRequest()
            }

            binding.searchBar.searchButton.setOnClickListener {
                if (Utils.verifyEditTextWithToast(
                        binding.searchBar.searchET,
                        "Field should not be blank",
                        requireContext()
                    )
                ) {
                    apiRequest()
                }
            }

            binding.searchBar.searchET.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Utils.verifyEditTextWithToast decides whether the text may be searched and
                    // shows the given message otherwise.
                    if (Utils.verifyEditTextWithToast(
                            binding.searchBar.searchET,
                            "Field should not be blank",
                            requireContext()
                        )
                    ) {
                        apiRequest()
                    }
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Restarts the current tab's search at page 1 without changing the tab highlight. The page-1
     * result then clears the list and rebuilds the adapter.
     */
    private fun apiRequest() {
        page = 1
        isLoadMore = false

        when (selectedButton) {
            SELECTEDBUTTON.VIDEO -> {
                searchVideoListRequest()
            }
            SELECTEDBUTTON.IMAGE -> {
                searchImageListRequest()
            }
            SELECTEDBUTTON.FILE -> {
                searchFileListRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be released, and the binding?.let blocks then do
        // nothing.
        _binding = null
    }

    /**
     * An empty URL shows a toast. Otherwise the URL is stored for the permission callback. Without
     * permission the download waits for that callback; with it, the file downloads now and, when
     * not sharing, a completion receiver is registered.
     */
    private fun downloadCategoryItem(url: String) {
        if (url.isNotEmpty()) {
            // The permission callback has no URL parameter and reads this field instead.
            this.url = url
            if (!Utils.checkStoragePermissions(requireActivity()))
                Utils.requestStoragePermissions(requestMultiplePermissions)
            else {
                try {
                    downloadFileFromUrl(
                        url
                    )
                    if (!isShare)
                        requireActivity().registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else
            requireActivity().toast(getString(R.string.not_data_available_msg))
    }

    /**
     * The last URL passed to a download or share, used when a permission grant resumes the action.
     */
    var url = ""
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is started. If any requested permission is denied, the storage-permission dialog is
     * shown. Otherwise the stored URL is downloaded and the receiver that matches isShare is
     * registered. For example, one true and one false result leads to the dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNotEmpty() &&
                permissions.values.any { !it }
            ) {
                Utils.showDialog(requireActivity(), getString(R.string.storage_permission_msg))
            } else {
                try {
                    downloadFileFromUrl(
                        url
                    )
                    if (!isShare)
                        requireActivity().registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    else
                        requireContext().registerReceiver(
                            onComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Shows the downloaded toast for a completion broadcast that carries extras. It does not
     * compare the download id.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                if (intent.extras != null)
                    Toast.makeText(
                        context,
                        getString(R.string.file_downloaded_msg),
                        Toast.LENGTH_LONG
                    ).show()
            }
        }
    }

    /**
     * Id of the item being shared, passed to getShareFileDesc and reset by shareFile.
     */
    var fileId = ""
    /**
     * Returns false for a URL that does not start with "http", which also lets "https" through. It
     * saves into Download/OneApp under external storage, creating the folder if needed. A new file
     * is queued with DownloadManager. An existing file goes straight to sharing, or only shows a
     * toast when downloading. Any exception shows an error toast and returns false.
     */
    private fun downloadFileFromUrl(url: String): Boolean {
        if (!url.startsWith("http")) {
            return false
        }

        return try {
            val directory = File(Environment.getExternalStorageDirectory(), "Download/OneApp")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // The file name is the text after the last slash. For example, ".../media/photo.jpg"
            // gives "photo.jpg".
            val fileName = url.substring(url.lastIndexOf('/') + 1)
            val file = File(directory.absolutePath + File.separator + fileName)
            if (!file.exists()) {
                val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Allows mobile and Wi-Fi networks, writes to the chosen file and shows a
                // notification when the download completes.
                val downloadRequest = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setDestinationUri(Uri.fromFile(file))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                downloadRequest.allowScanningByMediaScanner()
                manager.enqueue(downloadRequest)
                if (isShare)
                    requireActivity().toast(getString(R.string.sharing_start_msg))
                else
                    requireActivity().toast(getString(R.string.downloading_start_msg))

                // Asks the media scanner to index the destination path, and its callback does
                // nothing.
                MediaScannerConnection.scanFile(requireContext(), arrayOf(file.toString()), null) { _, _ ->
                }

            } else
                if (isShare) {
                    // The FileProvider authority is the package name followed by ".provider".
                    // Because the file already exists, the description is requested immediately
                    // instead of waiting for a download broadcast.
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
                    viewModel.getShareFileDesc(fileID = fileId)
                } else
                    requireActivity().toast(resources.getString(R.string.file_downloaded_successfully))
            true
        } catch (e: Exception) {
            requireActivity().toast(getString(R.string.something_went_wrong))
            false
        }
    }


    /**
     * Stores fileId and url before the permission check so that the permission callback can
     * continue the share. With permission, it downloads and registers onComplete, which picks up
     * the share once the download finishes.
     */
    private fun shareCategoryItem(url: String, fileID: String) {
        if (url.isNotEmpty()) {
            fileId = fileID
            this.url = url
            if (!Utils.checkStoragePermissions(requireActivity())) {
                Utils.requestStoragePermissions(requestMultiplePermissions)
            } else {
                try {
                    downloadFileFromUrl(
                        url
                    )
                    if (isShare){
                        requireContext().registerReceiver(
                            onComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            requireActivity().toast(getString(R.string.not_data_available_msg))
        }
    }

    /**
     * Acts only while a share is in progress. It reads the download id from the broadcast, asks
     * DownloadManager for that file's URI, stores it in uri and requests the share description,
     * whose observer calls shareFile.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE && isShare) {
                val extras = intent.extras
                if (extras != null) {
                    val dm = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri = dm.getUriForDownloadedFile(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID))
                    this@KBSearchCategoryFragment.uri = uri
                    viewModel.getShareFileDesc(fileID = fileId)
                }
            }
        }
    }

    /**
     * Sends an ACTION_SEND chooser. Unless the share began in the image dialog, it attaches the
     * file and fills the placeholders in tempShareDesc. A non-empty shareDesc from the server is
     * used as the text, and tempShareDesc is used otherwise. Afterwards all share state is reset.
     */
    private fun shareFile(path: Uri, shareDesc: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // The MIME type follows the attached file, falling back to a generic type when unknown.
        intent.type = requireContext().contentResolver.getType(path)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path.toString()))
            ?: "*/*"

        if (!shareStaticText) {
            intent.putExtra(Intent.EXTRA_STREAM, path)

            val name = Utils.userName
            val mobile = Utils.userMobileNumber

            // Every {{ibc_name}} becomes Utils.userName and every {{mobile_no}} becomes
            // Utils.userMobileNumber. For example, "Call {{mobile_no}}" becomes "Call " followed
            // by the stored number.
            while (tempShareDesc.contains("{{ibc_name}}")) {
                tempShareDesc = tempShareDesc.replace("{{ibc_name}}", name)
            }
            while (tempShareDesc.contains("{{mobile_no}}")) {
                tempShareDesc = tempShareDesc.replace("{{mobile_no}}", mobile)
            }
        }

        if (shareDesc.isNotEmpty())
            intent.putExtra(Intent.EXTRA_TEXT, shareDesc)
        else
            intent.putExtra(Intent.EXTRA_TEXT, tempShareDesc)

        startActivity(Intent.createChooser(intent, "share"))

        // Resetting here means the next download or share does not inherit this share's flags,
        // text or id.
        tempShareDesc = ""
        isShare = false
        shareStaticText = false
        fileId = ""
    }

    /**
     * Shows a full-screen light dialog that cannot be cancelled, so only the close image dismisses
     * it. The isShare parameter controls whether the share button is visible. Download always logs
     * the item as "IMAGE", then downloads directly or through the watermark request.
     */
    private fun showDialog(
        id: String, file_name: String, url: String, shareDesc: String,
        description: String, thumbnail: String, isShare: Boolean, isWatermark: Boolean
    ) {
        // Stored so that a watermark share, completed in the observer, has the item id.
        fileId = id
        val dialog = Dialog(requireContext(), android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_image_dialog)

        val descriptionTV: TextView = dialog.findViewById(R.id.tvDescription)
        val image: ImageView = dialog.findViewById(R.id.ivImage)
        val closeImg: ImageView = dialog.findViewById(R.id.closeDialog)
        val downloadButton: ImageView = dialog.findViewById(R.id.downloadButton)
        val shareButton: ImageView = dialog.findViewById(R.id.shareButton)

        Glide.with(requireContext()).load(thumbnail).into(image)

        try {
            // Html.fromHtml turns the markup into plain text. If it throws, the raw description is
            // shown instead.
            val htmlAsSpanned = Html.fromHtml("<html>$description </html>").toString()
            descriptionTV.text = htmlAsSpanned
        } catch (e: Exception) {
            descriptionTV.text = description
        }

        if (!isShare)
            shareButton.visibility = View.GONE
        else
            shareButton.visibility = View.VISIBLE

        closeImg.setOnClickListener {
            shareStaticText = false
            dialog.dismiss()
        }

        downloadButton.setOnClickListener {
            viewModel.uploadDownloadLogs(
                id,
                file_name,
                url,
                "IMAGE",
                categoryID
            )
            if (!isWatermark)
                downloadCategoryItem(url = url)
            else
                viewModel.getWatermarkImage(url = url)
        }

        // Inside this lambda, this is the fragment, so this.isShare sets the field that the
        // parameter shadows. A watermarked image is shared through the watermark observer, and any
        // other image through shareCategoryItem.
        shareButton.setOnClickListener {
            tempShareDesc = shareDesc
            this.isShare = true
            if (isWatermark)
                viewModel.getWatermarkImage(url = url)
            else
                shareCategoryItem(url = url, fileID = id)

        }

        dialog.show()
    }

    /**
     * The three tabs. The selected value decides which list, request and layout the fragment uses.
     */
    enum class SELECTEDBUTTON {
        VIDEO,
        IMAGE,
        FILE,
    }

    /**
     * Unregisters both receivers. If a receiver was never registered, unregisterReceiver throws,
     * and the exception is caught and printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireActivity().unregisterReceiver(onComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            requireActivity().unregisterReceiver(onDownloadComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
