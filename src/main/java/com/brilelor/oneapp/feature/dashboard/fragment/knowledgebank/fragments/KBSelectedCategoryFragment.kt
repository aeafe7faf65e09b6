/*
 * Shows one knowledge-bank category as a single list that switches between videos, images and
 * documents, and lets the user download or share each item. The arguments give the category id and
 * title. Tab clicks ask KnowledgeBankVM for a list, and its LiveData observers rebuild the one
 * RecyclerView with a matching adapter. Downloads go through the system DownloadManager into
 * Download/OneApp on external storage, with the storage permission checked first and the pending
 * URL kept in a field so the permission callback can resume. Sharing reuses the download path: the
 * isShare, fileId, tempShareDesc and uri fields carry state through the permission callback, the
 * completion broadcast and the share-description request until shareFile opens the chooser and
 * clears them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentSelectedCategoryBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryFileListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryImageListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryVideoListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class KBSelectedCategoryFragment : Hilt_KBSelectedCategoryFragment() {
    /**
     * Host activity that owns the progress indicator and the write-permission check; set in
     * onAttach, so it must not be read before the fragment is attached.
     */
    private lateinit var dbActivity: DashboardActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // DashboardActivity.
        dbActivity = activity as DashboardActivity
    }

    /**
     * Backing view binding; it is non-null only between onCreateView and onDestroyView, which is
     * why every use goes through the nullable binding getter.
     */
    private var _binding: FragmentSelectedCategoryBinding? = null
    private val binding get() = _binding

    /**
     * Mode flag read by the watermark observer, downloadFileFromUrl, the permission callback and
     * onComplete: true means the file is fetched in order to be sent through the share chooser
     * rather than only saved. shareFile resets it to false.
     */
    private var isShare = false
    private var shareStaticText = false
    /**
     * Content URI of the file to share, set either for an already-downloaded file in
     * downloadFileFromUrl or from DownloadManager in onComplete, and read by the share-description
     * observer.
     */
    private var uri: Uri? = null
    /**
     * Both values come from the fragment arguments in onViewCreated; an empty categoryID is still
     * passed to the view model unchanged.
     */
    private var categoryID = ""
    private var categoryTittle = ""

    private val viewModel: KnowledgeBankVM by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fileName = this.javaClass.simpleName
        CustomizeFirebase.setFileName(fileName)
        _binding = FragmentSelectedCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to empty strings, so an empty title hides the title view
        // below instead of showing blank text.
        categoryID = arguments?.getString("categoryID") ?: ""
        categoryTittle = arguments?.getString("categoryTittle") ?: ""
        binding?.apply {
            topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            topBar.headerTxt.text = resources.getString(R.string.knowledge_bank)

            if (categoryTittle.isNotEmpty()) {
                tvTittle.visibility = View.VISIBLE
                tvTittle.text = categoryTittle
            } else {
                tvTittle.visibility = View.GONE
            }
        }

        // The video list is loaded first to match the initial tab; it is called before
        // initObserver, so the observers pick up whatever value the LiveData holds once they are
        // attached.
        viewModel.getCategoryVideoList(categoryID)
        initObserver()
        handleClicks()
    }


    /**
     * Attaches five observers to viewLifecycleOwner, so they stop when the view is destroyed. Each
     * one hides the progress indicator first and shows it again only for Loading, so any Success
     * or Error state always clears it.
     */
    private fun initObserver() {
        viewModel.categoryVideoListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    // A null payload is ignored and leaves the current list on screen.
                    it.data?.let { it1 -> rvVideoList(it1) }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
        // The three list observers all render into the same RecyclerView, so whichever Success
        // arrives last decides what is shown.
        viewModel.categoryImageListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { it1 -> rvImageList(it1) }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
        viewModel.categoryFileListLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { it1 -> rvFileList(it1) }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
        // Result of a watermark request made from the image adapter or the image dialog. The
        // isShare flag set before that request decides whether the returned image is shared (with
        // the fileId stored earlier) or only downloaded, and an empty image_url ends in a generic
        // error toast.
        viewModel.getWatermarkImageLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { it1 ->
                        if (it1.image_url.isNotEmpty())
                            if (isShare)
                                shareCategoryItem(it1.image_url, fileId)
                            else
                                downloadCategoryItem(it1.image_url)
                        else
                            toast(requireActivity(), resources.getString(R.string.something_went_wrong))
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
        // Final step of sharing: the description fetched for fileId is handed to shareFile
        // together with the stored uri. If uri is still null, nothing is shared.
        viewModel.getShareFileDescLivedata.observe(viewLifecycleOwner) {
            dbActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    dbActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let { it1 ->
                        uri?.let { path -> shareFile(path, it1) }

                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }


    }

    /**
     * Tab buttons work like a radio group: the clicked one gets the yellow background, the other
     * two get gray, and the matching list is requested for the current categoryID.
     */
    private fun handleClicks() {

        binding?.apply {
            videoButton.setOnClickListener {
                videoButton.setBackgroundResource(R.drawable.yellow_rounded_bg)
                imageButton.setBackgroundResource(R.drawable.gray_rounded_bg)
                documentsButton.setBackgroundResource(R.drawable.gray_rounded_bg)
                viewModel.getCategoryVideoList(categoryID)

            }
            imageButton.setOnClickListener {
                videoButton.setBackgroundResource(R.drawable.gray_rounded_bg)
                imageButton.setBackgroundResource(R.drawable.yellow_rounded_bg)
                documentsButton.setBackgroundResource(R.drawable.gray_rounded_bg)

                viewModel.getCategoryImageList(categoryID)

            }
            documentsButton.setOnClickListener {
                videoButton.setBackgroundResource(R.drawable.gray_rounded_bg)
                imageButton.setBackgroundResource(R.drawable.gray_rounded_bg)
                documentsButton.setBackgroundResource(R.drawable.yellow_rounded_bg)

                viewModel.getCategoryFileList(categoryID)

            }
        }
    }

    /**
     * Rebuilds the RecyclerView as a vertical list of videos and swaps the empty-state message in
     * when the list is empty.
     */
    private fun rvVideoList(categoryList: List<CategoryVideoIListResponse>) {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The cast requires the view model to deliver an ArrayList; any other List
            // implementation throws ClassCastException here.
            @Suppress("NAME_SHADOWING") val categoryList = categoryList as ArrayList
            val adapter =
                CategoryVideoListAdapter(
                    categoryList,
                    requireContext(),
                    object : CategoryVideoListAdapter.AdapterListener {
                        override fun downloadItem(id: String, file_name: String, url: String) {
                            // The download is logged with type "VIDEO" before the file transfer
                            // starts, so the log is sent even if permission is later denied.
                            viewModel.uploadDownloadLogs(id, file_name, url, "VIDEO", categoryID)
                            downloadCategoryItem(url)
                        }

                        override fun shareItem(fileID: String, url: String, shareDesc: String) {
                            // The description is kept as a template whose placeholders shareFile
                            // fills in later, and isShare makes downloadFileFromUrl and onComplete
                            // treat the fetched file as a share.
                            isShare = true
                            tempShareDesc = shareDesc
                            shareCategoryItem(url, fileID)
                        }

                    })
            recyclerView.adapter = adapter
            if (categoryList.isNotEmpty()) {
                noDataMsg.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                noDataMsg.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Same flow as the video list but in a two-column grid, with two more callbacks for
     * watermarked images and for opening an image in a dialog.
     */
    private fun rvImageList(categoryList: List<CategoryImageListResponse>) {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            @Suppress("NAME_SHADOWING") val categoryList = categoryList as ArrayList
            val adapter =
                CategoryImageListAdapter(
                    categoryList,
                    requireContext(),
                    object : CategoryImageListAdapter.AdapterListener {
                        override fun downloadItem(id: String, file_name: String, url: String) {
                            viewModel.uploadDownloadLogs(id, file_name, url, "IMAGE", categoryID)
                            downloadCategoryItem(url)
                        }

                        override fun shareItem(fileID: String, url: String, shareDesc: String) {
                            isShare = true
                            tempShareDesc = shareDesc
                            shareCategoryItem(url, fileID)
                        }

                        // For watermarked images the original URL is not downloaded directly. A
                        // watermarked copy is requested instead, and the watermark observer later
                        // shares or downloads it depending on the flag copied in here.
                        override fun isWatermarkImage(
                            id: String,
                            file_name: String,
                            url: String,
                            isShare: Boolean,
                            shareDesc: String
                        ) {
                            // The qualified this writes the fragment field, because the parameter
                            // of the same name shadows it.
                            this@KBSelectedCategoryFragment.isShare = isShare

                            if (this@KBSelectedCategoryFragment.isShare) {
                                tempShareDesc = shareDesc
                                // fileId is stored because the watermark observer passes it to
                                // shareCategoryItem once the watermarked URL comes back.
                                fileId = id
                            } else {
                                // Only plain downloads are logged here; the share path logs
                                // nothing.
                                viewModel.uploadDownloadLogs(
                                    id,
                                    file_name,
                                    url,
                                    "IMAGE",
                                    categoryID
                                )
                            }

                            viewModel.getWatermarkImage(url)
                        }

                        override fun onImageClicked(
                            id: String,
                            file_name: String,
                            url: String,
                            shareDesc: String,
                            description: String,
                            thumbnail: String,
                            isShare: Boolean,
                            isWatermark: Boolean
                        ) {
                            showDialog(
                                id,
                                file_name,
                                url,
                                shareDesc,
                                description,
                                thumbnail,
                                isShare,
                                isWatermark
                            )

                        }

                    })
            recyclerView.adapter = adapter
            if (categoryList.isNotEmpty()) {
                noDataMsg.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                noDataMsg.visibility = View.VISIBLE
            }
        }
    }

    private fun rvFileList(categoryList: List<CategoryFileListResponse>) {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Document list, shown vertically; a tap on an item opens its URL in whichever app
            // handles ACTION_VIEW for it.
            @Suppress("NAME_SHADOWING") val categoryList = categoryList as ArrayList
            val adapter =
                CategoryFileListAdapter(
                    categoryList,
                    requireContext(),
                    object : CategoryFileListAdapter.AdapterListener {
                        override fun selectedItem(url: String) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            // startActivity throws ActivityNotFoundException if no installed app
                            // can view the URL.
                            startActivity(intent)
                        }

                        override fun downloadItem(id: String, file_name: String, url: String) {
                            viewModel.uploadDownloadLogs(id, file_name, url, "DOCUMENT", categoryID)
                            downloadCategoryItem(url)
                        }

                        override fun shareItem(fileID: String, url: String) {
                            // Unlike the video and image paths, this leaves tempShareDesc as it
                            // is, so the text shared depends on the description returned for the
                            // file.
                            isShare = true
                            shareCategoryItem(url, fileID)
                        }

                    })
            recyclerView.adapter = adapter
            if (categoryList.isNotEmpty()) {
                noDataMsg.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                noDataMsg.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Last requested URL, kept so the permission-result callback can resume the same download
     * after the user answers the prompt.
     */
    var url = ""
    /**
     * Entry point for plain downloads. An empty URL only shows a toast. Without storage permission
     * it asks for it and lets the callback continue; with permission it starts the download and,
     * when not sharing, registers onDownloadComplete to announce completion.
     */
    private fun downloadCategoryItem(url: String) {
        if (url.isNotEmpty()) {
            this.url = url
            if (!Utils.checkStoragePermissions(requireActivity())) {
                Utils.requestStoragePermissions(requestMultiplePermissions)
            } else {
                try {
                    downloadFileFromUrl(url)
                    if (!isShare) {
                        requireActivity().registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            toast(requireActivity(), getString(R.string.not_data_available_msg))
        }

    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. If any requested permission was denied, an
     * explanation dialog is shown. Otherwise (all granted, or an empty result) the stored url is
     * downloaded and the receiver that fits the current mode is registered.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.isNotEmpty() && it.values.any { permission -> permission == false }) {
                Utils.showDialog(
                    requireActivity(),
                    resources.getString(R.string.storage_permission_msg)
                )
            } else {
                try {
                    downloadFileFromUrl(url)
                    if (!isShare) {
                        requireActivity().registerReceiver(
                            onDownloadComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    } else {
                        requireActivity().registerReceiver(
                            onComplete,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Share counterpart of downloadCategoryItem. It stores url and fileId for the permission
     * callback and onComplete, and it also needs the activity's write-permission check before it
     * starts; if that check fails, an alert dialog is shown instead.
     */
    private fun shareCategoryItem(url: String, fileId: String) {
        if (url.isNotEmpty()) {
            this.url = url
            this.fileId = fileId
            if (!Utils.checkStoragePermissions(requireActivity())) {
                Utils.requestStoragePermissions(requestMultiplePermissions)
            } else {
                if (dbActivity.checkWriteExternalPermission(requireActivity())) {
                    try {
                        downloadFileFromUrl(url)
                        if (isShare) {
                            requireContext().registerReceiver(
                                onComplete,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Utils.openAlertDialogPermission(
                        requireActivity(),
                        getString(R.string.storage_permission_msg)
                    )
                }
            }
        } else {
            toast(requireActivity(), getString(R.string.not_data_available_msg))
        }
    }


    /**
     * Returns false for URLs not starting with "http" or when an exception is thrown, true
     * otherwise. A file already present at the target path is not fetched again: in share mode it
     * is shared straight away, otherwise the user is told it is already downloaded.
     */
    private fun downloadFileFromUrl(url: String): Boolean {
        if (!url.startsWith("http")) {
            return false
        }
        try {
            // Target folder is Download/OneApp under the external storage root; mkdirs creates any
            // missing parent folders.
            val path = File(Environment.getExternalStorageDirectory(), "Download/OneApp")
            if (!path.exists()) {
                path.mkdirs()
            }
            val fileName: String = url.substring(url.lastIndexOf('/') + 1)
            val file = File(path.absolutePath + File.separator + fileName)
            if (!file.exists()) {
                val downloadManager =
                    requireContext().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setDestinationUri(Uri.fromFile(file))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // In share mode the id is remembered so onComplete can ignore completion
                // broadcasts for other downloads.
                val downloadId = downloadManager.enqueue(request)
                if (isShare) shareDownloadId = downloadId

                if (isShare)
                    toast(requireActivity(), getString(R.string.sharing_start_msg))
                else
                    toast(requireActivity(), getString(R.string.downloading_start_msg))


                // The media scanner is asked to index the target path as soon as the download is
                // queued; the callback ignores the result.
                MediaScannerConnection.scanFile(requireContext(),
                    arrayOf(file.toString()),
                    null
                ) { _, _ -> }
            } else {
                // Already downloaded: share the existing file right away
                if (isShare) {
                    // The authority must match a FileProvider declared as packageName +
                    // ".provider"; otherwise getUriForFile throws, the catch below returns false
                    // and nothing is shared.
                    this.uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
                    // Sharing continues in the getShareFileDesc observer, which calls shareFile
                    // with this uri.
                    viewModel.getShareFileDesc(fileId)

                } else {
                    toast(
                        requireActivity(),
                        resources.getString(R.string.file_downloaded_successfully)
                    )
                }
            }

        } catch (e: Exception) {
            return false
        }
        return true

    }

    /**
     * Id of the item being shared; set by the share and watermark paths and by showDialog, then
     * sent with getShareFileDesc and cleared by shareFile.
     */
    var fileId = ""
    /**
     * -1 means no share download is queued; onComplete compares incoming download ids against this
     * value.
     */
    private var shareDownloadId = -1L
    /**
     * Shows a "downloaded" toast for any download-complete broadcast that has extras, without
     * checking which download finished.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                val extras = intent.extras
                if (extras != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.file_downloaded_msg),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Share-mode completion handler: it acts only while isShare is true and only for the download
     * id recorded in shareDownloadId, then turns that download into a content URI and requests the
     * share description, which leads to shareFile.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                if (isShare) {
                    val extras = intent.extras
                    if (extras != null) {
                        val downloadID = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                        if (downloadID != shareDownloadId) return
                        val manager =
                            requireActivity().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                        // getUriForDownloadedFile returns null if the download failed, in which
                        // case the description observer shares nothing.
                        uri = manager.getUriForDownloadedFile(downloadID)
                        viewModel.getShareFileDesc(fileId)
                    }

                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent for the file. The MIME type comes from the content resolver,
     * with "image/jpg" when it is unknown. The description from the server is used as the text
     * when it is non-empty; otherwise the stored template is used with its placeholders filled in.
     */
    private fun shareFile(path: Uri, shareDesc: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = requireContext().contentResolver.getType(path) ?: "image/jpg"
        intent.putExtra(Intent.EXTRA_STREAM, path)
        val userName = Utils.userName
        val userMobileNumber = Utils.userMobileNumber

        // Fills the template with the current user's details; for example "Contact {{ibc_name}}"
        // with user name "A" becomes "Contact A".
        while (tempShareDesc.contains("{{ibc_name}}")) {
            tempShareDesc = tempShareDesc.replace("{{ibc_name}}", userName)
        }

        while (tempShareDesc.contains("{{mobile_no}}")) {
            tempShareDesc = tempShareDesc.replace("{{mobile_no}}", userMobileNumber)
        }

        // Placeholders are replaced only in tempShareDesc; a non-empty server description is sent
        // exactly as received.
        if (shareDesc.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, shareDesc)
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, tempShareDesc)
        }

        startActivity(
            Intent.createChooser(
                intent,
                "share"
            )
        )

        // Clearing the share state is needed so the next download, completion broadcast or
        // watermark result is not handled as a share.
        tempShareDesc = ""
        isShare = false
        shareStaticText = false
        fileId = ""

    }

    /**
     * Share text template supplied by the adapters or the image dialog and consumed by shareFile.
     */
    private var tempShareDesc = ""
    /**
     * Full-screen, non-cancelable preview of one image, so only the close button dismisses it; the
     * download and share buttons leave it open. fileId is set when the dialog opens so that a
     * watermarked share can find the item later in the watermark observer.
     */
    private fun showDialog(
        id: String,
        file_name: String,
        url: String,
        shareDesc: String,
        description: String,
        thumbnail: String,
        isShare: Boolean,
        isWatermark: Boolean
    ) {
        fileId = id
        val dialog = Dialog(requireContext(), android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_image_dialog)
        val tvDescription = dialog.findViewById<View>(R.id.tvDescription) as TextView
        val ivImage = dialog.findViewById<View>(R.id.ivImage) as ImageView
        val closeButton = dialog.findViewById<View>(R.id.closeDialog) as ImageView
        val downloadButton = dialog.findViewById<View>(R.id.downloadButton) as ImageView
        val shareButton = dialog.findViewById<View>(R.id.shareButton) as ImageView

        Glide.with(requireContext()).load(thumbnail).into(ivImage)
        try {
            // The HTML is converted to plain text through toString, so links and styling are
            // dropped; if parsing throws, the raw description is shown.
            val htmlAsSpanned =
                Html.fromHtml("<html>$description </html>")
            tvDescription.text = htmlAsSpanned.toString()
        } catch (e: Exception) {
            tvDescription.text = description
        }
        // The share button appears only when the item allows sharing.
        shareButton.visibility = if (isShare) View.VISIBLE else View.GONE

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        downloadButton.setOnClickListener {
            // The download is logged before choosing between a direct download and a watermarked
            // copy; the watermark observer then decides using whatever isShare value the fragment
            // currently holds.
            viewModel.uploadDownloadLogs(id, file_name, url, "IMAGE", categoryID)
            if (!isWatermark)
                downloadCategoryItem(url)
            else
                viewModel.getWatermarkImage(url)
        }

        shareButton.setOnClickListener {
            tempShareDesc = shareDesc
            // Inside this click lambda, this is the fragment, so the field is set while the
            // isShare parameter stays unchanged.
            this.isShare = true

            if (isWatermark) {
                viewModel.getWatermarkImage(url)
            } else {
                shareCategoryItem(url, id)
            }
        }

        dialog.show()

    }

    /**
     * Each receiver is unregistered in its own try, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered, and one failure must not
     * prevent the other from being removed.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; later binding?. calls simply
        // do nothing.
        _binding = null
    }
}
