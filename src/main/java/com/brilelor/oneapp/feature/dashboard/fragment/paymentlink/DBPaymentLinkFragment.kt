/*
 * Lets a user build a payment link by picking a user type, a product category, a product and a
 * country type from four searchable popup dialogs, entering an amount and requesting the link,
 * then copying or sharing the returned URL. Each dialog shows an adapter; picking an item calls a
 * selection method on the view model, and typed search text goes to a matching filter method. The
 * view model answers through LiveData: network results wrapped in Resource, filtered lists and the
 * current selections. Observers push those into the adapters and views. The dialogs must exist
 * before the observers run, and the share buttons read the last payment-link value the view model
 * holds.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.view.BBPopDialog
import com.brilelor.oneapp.databinding.FragmentDashBoardPaymentLinkBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.CountryTypeAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.ProductAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.ProductCategoryAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.UserTypeAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CountryType
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkProduct
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.UserCategories
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.UserType
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DBPaymentLinkFragment : Hilt_DBPaymentLinkFragment() {

    /**
     * Set in onAttach and used only by the observers below to show and hide the activity's
     * progress indicator.
     */
    private lateinit var authActivity: DashboardActivity
    /**
     * Scoped to this fragment, so the view model outlives view recreation, but resetData runs on
     * every onCreateView.
     */
    private val dbPaymentLinkViewModel: DBPaymentLinkViewModel by viewModels()
    private var _binding: FragmentDashBoardPaymentLinkBinding? = null
    /**
     * Null after onDestroyView, so every access uses safe calls and becomes a no-op once the view
     * is gone.
     */
    private val binding get() = _binding

    /**
     * The four dialog/adapter pairs are all assigned in intiDialog; any use before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userLevelDialog: BBPopDialog
    private lateinit var userLevelAdapter: UserTypeAdapter

    private lateinit var productCategoryDialog: BBPopDialog
    private lateinit var productCategoryAdapter: ProductCategoryAdapter

    private lateinit var productDialog: BBPopDialog
    private lateinit var productAdapter: ProductAdapter

    private lateinit var countryTypeDialog: BBPopDialog
    private lateinit var countryTypeAdapter: CountryTypeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // DashboardActivity.
        authActivity = (requireActivity() as DashboardActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentDashBoardPaymentLinkBinding.inflate(inflater, container, false)

        // The dialogs and adapters must be built before onViewCreated registers observers, because
        // those observers call filterListData on the lateinit adapters.
        intiDialog()
        // Both requests start on every view creation; their results arrive through the observers
        // registered in onViewCreated.
        dbPaymentLinkViewModel.getPaymentLinkUserType()
        dbPaymentLinkViewModel.getCountryType()

        // Opens an already built dialog; its list stays empty until the user-type response
        // succeeds.
        binding?.userTypeSelectorTV?.setOnClickListener {
            openUserLevel()
        }

        binding?.productCategorySelectorTV?.setOnClickListener {
            openProductCategory()
        }

        // The product list is only fetched after a category is picked, so this dialog is empty
        // before then.
        binding?.productSelectorTV?.setOnClickListener {
            openProduct()
        }

        binding?.countrySelectorTV?.setOnClickListener {
            openCountryPopUp()
        }

        // Sends the raw text of the amount field; no parsing or checking happens here.
        binding?.createPaymentLinkBtn?.setOnClickListener {
            val amount = binding?.amountEt?.text.toString()
            dbPaymentLinkViewModel.createPaymentLink(amount)
        }


        binding?.copyLinkIcon?.setOnClickListener {
            // Before any successful request, or while the value is Loading or Error with no data,
            // this falls back to an empty string, so an empty link is copied.
            val data = dbPaymentLinkViewModel.paymentLinkLD.value?.data ?: ""
            copyUrl(data)
        }

        binding?.whatsappIcon?.setOnClickListener {
            val data = dbPaymentLinkViewModel.paymentLinkLD.value?.data ?: ""
            shareOverWhatApp(data)
        }

        binding?.shareIcon?.setOnClickListener {
            val data = dbPaymentLinkViewModel.paymentLinkLD.value?.data ?: ""
            shareUrl(data)
        }

        binding?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Runs after both requests have been started and before onViewCreated registers the
        // observers, so those observers first see the reset state.
        dbPaymentLinkViewModel.resetData()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A search string typed in a dialog goes to a view model filter method, which publishes
        // the filtered list here, and this replaces the adapter's contents; a null data list
        // becomes an empty list.
        dbPaymentLinkViewModel.filterCountryTypeLD.observe(viewLifecycleOwner, {
            it?.let {
                countryTypeAdapter.filterListData(it.data ?: arrayListOf())
            }
        })
        dbPaymentLinkViewModel.filterProductListLD.observe(viewLifecycleOwner, {
            it?.let {
                productAdapter.filterListData(it.data ?: arrayListOf())
            }
        })
        dbPaymentLinkViewModel.filterCategories.observe(viewLifecycleOwner, {
            it?.let {
                productCategoryAdapter.filterListData(it.data ?: arrayListOf())
            }
        })
        dbPaymentLinkViewModel.filterUserType.observe(viewLifecycleOwner, {
            it?.let {
                userLevelAdapter.filterListData(it.data ?: arrayListOf())
            }
        })

        // hideProgress runs first on every emission, so Loading hides and then shows the indicator
        // again, while Success and Error leave it hidden.
        dbPaymentLinkViewModel.paymentLinkUserTypeResponseLD.observe(viewLifecycleOwner, {
            authActivity.hideProgress()
            it?.let {
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // One response fills two dialogs: its user_type list feeds the user-level
                        // adapter and its categories feed the category adapter.
                        userLevelAdapter.filterListData(it.data?.user_type ?: arrayListOf())
                        productCategoryAdapter.filterListData(it.data?.categories ?: arrayListOf())
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        })

        // There is no null check here; a null value matches no branch of this when statement, so
        // only hideProgress runs.
        dbPaymentLinkViewModel.productListLD.observe(viewLifecycleOwner, {
            authActivity.hideProgress()

            when (it) {
                is Resource.Loading -> {
                    authActivity.showProgress()
                }
                is Resource.Success -> {
                    productAdapter.filterListData(it.data ?: arrayListOf())
                }
                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        })

        // A null value means no link is held, so the else branch hides the link area; any non-null
        // value first hides progress, with the nested call repeating that.
        dbPaymentLinkViewModel.paymentLinkLD.observe(viewLifecycleOwner, {
            authActivity.hideProgress()
            it?.let {
                authActivity.hideProgress()
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // The link area becomes visible only on Success, and the shown text is the
                        // same data the copy and share buttons read.
                        binding?.shortVideoURLLayout?.visibility = View.VISIBLE
                        binding?.shortVideoURL?.text = it.data
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            } ?: run {
                binding?.shortVideoURLLayout?.visibility = View.GONE
            }
        })

        // Loading has no branch action, but hideProgress above still runs for it.
        dbPaymentLinkViewModel.countryTypeLD.observe(viewLifecycleOwner, {
            authActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    // No progress indicator while the country list loads
                }
                is Resource.Success -> {
                    countryTypeAdapter.filterListData(it.data ?: arrayListOf())
                }
                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        })

        // Each selection observer shows the chosen item's name, or restores the placeholder prompt
        // when the selection is null.
        dbPaymentLinkViewModel.selectedUserTypeLD.observe(viewLifecycleOwner, {
            it?.let {
                binding?.userTypeSelectorTV?.text = it.usertype
            } ?: run {
                binding?.userTypeSelectorTV?.text = getString(R.string.please_select_user_level)
            }
        })

        dbPaymentLinkViewModel.selectedUserCategoriesLD.observe(viewLifecycleOwner, {
            it?.let {
                binding?.productCategorySelectorTV?.text = it.category_name
            } ?: run {
                binding?.productCategorySelectorTV?.text =
                    getString(R.string.please_select_product_category)
            }
        })

        dbPaymentLinkViewModel.selectedProductLD.observe(viewLifecycleOwner, {
            it?.let {
                binding?.productSelectorTV?.text = it.product_name
            } ?: run {
                binding?.productSelectorTV?.text = getString(R.string.please_select_product)
            }
        })

        // The country choice sets the currency. index 1 takes the product's price with the rupee
        // icon; any other index takes price_usd with the dollar icon.
        dbPaymentLinkViewModel.selectedCountryTypeLD.observe(viewLifecycleOwner, {
            it?.let {
                binding?.countrySelectorTV?.text = it.label

                if (it.index == 1) {

                    // A null price or no selected product gives the string "null", which replace
                    // empties, so the field is blank; for a price of 499 the field shows "499".
                    // The amount is refilled only when this selection emits.
                    binding?.amountEt?.setText(
                        dbPaymentLinkViewModel.selectedProductLD.value?.price.toString()
                            .replace("null", "")
                    )
                    binding?.currencyIV?.setImageResource(R.drawable.currency_rupee)
                } else {

                    binding?.amountEt?.setText(
                        dbPaymentLinkViewModel.selectedProductLD.value?.price_usd.toString()
                            .replace("null", "")
                    )
                    binding?.currencyIV?.setImageResource(R.drawable.ic_dollar)
                }

            } ?: run {
                binding?.countrySelectorTV?.text = getString(R.string.please_select_country_type)
                // Clearing the country also clears the amount, whatever was typed.
                binding?.amountEt?.setText("")
            }
        })

        // Editability and text colour change together, black when editable and dark gray when
        // locked; a null value changes nothing.
        dbPaymentLinkViewModel.isAmountEditable.observe(viewLifecycleOwner, {
            it?.let {
                binding?.amountEt?.isEnabled = it
                if (it) {
                    binding?.amountEt?.setTextColor(
                        resources.getColorStateList(
                            R.color.colorBlack
                        )
                    )
                } else {
                    binding?.amountEt?.setTextColor(
                        resources.getColorStateList(
                            R.color.darkGray
                        )
                    )
                }
            }
        })


        dbPaymentLinkViewModel.msgLD.observe(viewLifecycleOwner, {
            // Null and empty messages are skipped, so clearing the message does not show an empty
            // toast.
            if (!it.isNullOrEmpty()) {
                CoreUtils.showToast(requireContext(), it)
            }
        })
    }

    private fun openUserLevel() {
        userLevelDialog.show()
    }

    private fun openProductCategory() {
        productCategoryDialog.show()
    }

    private fun openProduct() {
        productDialog.show()
    }

    private fun openCountryPopUp() {
        countryTypeDialog.show()
    }

    /**
     * Builds each dialog with an adapter that starts empty. A picked item goes to the view model
     * and closes its dialog, and the lambda passed to init forwards search text to the view
     * model's filter method for that list.
     */
    private fun intiDialog() {
        userLevelDialog = BBPopDialog(requireContext())
        userLevelAdapter = UserTypeAdapter(arrayListOf(), object : UserTypeAdapter.ItemDetailListener {
            override fun selectedUserType(item: UserType) {
                dbPaymentLinkViewModel.onUserTypeSelected(item)
                userLevelDialog.dismiss()
            }
        })
        userLevelDialog.init(
            userLevelAdapter,
            getString(R.string.searchUserType), {
                dbPaymentLinkViewModel.filterUserTypeList(it)
            })


        productCategoryDialog = BBPopDialog(requireContext())
        productCategoryAdapter =
            ProductCategoryAdapter(arrayListOf(), object : ProductCategoryAdapter.ItemDetailListener {
                override fun selectedCountryDetails(item: UserCategories) {
                    dbPaymentLinkViewModel.onUserCategories(item)
                    // Choosing a category also starts the product request, whose result arrives
                    // through productListLD and fills the product dialog.
                    dbPaymentLinkViewModel.getProductListForPaymentLink()
                    productCategoryDialog.dismiss()
                }
            })
        productCategoryDialog.init(
            productCategoryAdapter,
            getString(R.string.searchProductCategory), {
                dbPaymentLinkViewModel.filterCategoriesList(it)
            })


        productDialog = BBPopDialog(requireContext())
        productAdapter =
            ProductAdapter(arrayListOf(), object : ProductAdapter.ItemDetailListener {
                override fun selectedCountryDetails(item: PaymentLinkProduct) {
                    dbPaymentLinkViewModel.onProductSelected(item)
                    productDialog.dismiss()
                }
            })
        productDialog.init(
            productAdapter,
            getString(R.string.searchProduct), {
                dbPaymentLinkViewModel.filterProductList(it)
            })

        countryTypeDialog = BBPopDialog(requireContext())
        countryTypeAdapter =
            CountryTypeAdapter(arrayListOf(), object : CountryTypeAdapter.ItemDetailListener {
                // Picking a country only updates the selection; the amount and currency change
                // later, in the selectedCountryTypeLD observer.
                override fun selectedCountryDetails(item: CountryType) {
                    dbPaymentLinkViewModel.onCountryTypeSelected(item)
                    countryTypeDialog.dismiss()
                }
            })
        countryTypeDialog.init(
            countryTypeAdapter,
            getString(R.string.searchCountry), {
                dbPaymentLinkViewModel.filterCountryType(it)
            })
    }

    private fun shareUrl(url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        // A null chooser title gives the system's default chooser, so the user picks the target
        // app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        // If the fragment is detached, context is null and nothing is started.
        context?.startActivity(shareIntent)
    }

    private fun copyUrl(url: String) {
        val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is empty; only the URL text matters for pasting.
        val clip = ClipData.newPlainText("", url)
        clipboard?.setPrimaryClip(clip)
        // The toast shows even when the URL is empty or the clipboard is null.
        Toast.makeText(context, "Link copied!", Toast.LENGTH_SHORT).show()
    }

    private fun shareOverWhatApp(url: String) {
        // If the target app is not installed, startActivity throws ActivityNotFoundException,
        // which is caught here and reported with a toast.
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.putExtra("jid", "7****@s.whatsapp.net") //phone number without "+" prefix
            // Limiting the intent to this package skips the chooser and sends the text straight to
            // that app.
            intent.setPackage("com.whatsapp")
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Whatsapp is not Installed", Toast.LENGTH_SHORT).show()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from keeping
        // destroyed views alive.
        _binding = null
    }
}
