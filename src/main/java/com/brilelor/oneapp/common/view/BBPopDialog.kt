package com.brilelor.oneapp.common.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.databinding.CustomDialogFragmentBinding

/**
 * The searchable picker of the dashboard forms (custom_dialog_fragment): a list the caller's adapter
 * fills, a search box whose text goes to onSearch, and a cancel button. Like the auth pickers it
 * can't be cancelled by Back or an outside tap.
 */
class BBPopDialog(private val context: Context) {

    private val dialog = Dialog(context)
    private val binding = CustomDialogFragmentBinding.inflate(LayoutInflater.from(context))

    fun init(adapter: RecyclerView.Adapter<*>, hint: String, onSearch: (String) -> Unit) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val width = (context.resources.displayMetrics.widthPixels * 0.98).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.searchView.queryHint = hint
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                onSearch(newText.orEmpty())
                return true
            }
        })
        // The list and the "no data" text follow the adapter's item count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showEmpty(adapter.itemCount == 0)
        })
    }

    private fun showEmpty(empty: Boolean) {
        binding.recyclerView.visibility = if (empty) android.view.View.GONE else android.view.View.VISIBLE
        binding.noDataFound.visibility = if (empty) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
