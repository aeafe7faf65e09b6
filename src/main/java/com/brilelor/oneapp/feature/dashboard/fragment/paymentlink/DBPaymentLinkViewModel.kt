/*
 * Backs a screen that builds a payment link: it loads the user types, categories and minimum
 * amount from the server, then a product list for the chosen category, and a fixed country list,
 * and publishes each as a Resource in LiveData. The selection handlers store the user's picks in
 * order (user type, category, product, country), and each one clears the picks that depend on it.
 * The filter methods search whichever list is already loaded. createPaymentLink checks the picks
 * and the amount against the loaded minimum, then sends the request. getPaymentLinkUserType should
 * finish before filtering or validating, and a category should be chosen before the product list
 * is loaded.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CountryType
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CreatePaymentRequest
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkProduct
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkUserTypeResponse
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.UserCategories
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.UserType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DBPaymentLinkViewModel @Inject constructor(
    val obRepo: PaymentLinkRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {
    /**
     * Holds the single response whose user_type, categories and minimum_amount feed the user type
     * and category filters and the minimum check in verifyPaymentRequest.
     */
    val paymentLinkUserTypeResponseLD =
        MutableLiveData<Resource<PaymentLinkUserTypeResponse>>()

    val productListLD: MutableLiveData<Resource<ArrayList<PaymentLinkProduct>>> =
        MutableLiveData()
    val countryTypeLD: MutableLiveData<Resource<ArrayList<CountryType>>> = MutableLiveData()
    val filterProductListLD = MutableLiveData<Resource<List<PaymentLinkProduct>>>()
    val filterCountryTypeLD = MutableLiveData<Resource<List<CountryType>>>()

    /**
     * These are reassignable vars, unlike the other LiveData here, but nothing in this class
     * replaces them.
     */
    var filterUserType: MutableLiveData<Resource<List<UserType>>> = MutableLiveData()
    var filterCategories: MutableLiveData<Resource<List<UserCategories>>> = MutableLiveData()

    /**
     * Starts false and changes only in onUserCategories, so the amount stays locked until a
     * category is picked.
     */
    val isAmountEditable = MutableLiveData(false)

    val selectedUserTypeLD = MutableLiveData<UserType?>()
    val selectedUserCategoriesLD =
        MutableLiveData<UserCategories?>()
    val selectedProductLD = MutableLiveData<PaymentLinkProduct?>()
    val selectedCountryTypeLD = MutableLiveData<CountryType?>()

    /**
     * Receives the created link. resetData sets it to null so an old link is not shown again.
     */
    val paymentLinkLD =
        MutableLiveData<Resource<String?>>()


    fun getProductListForPaymentLink() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading, success and errors all go to productListLD, so the stored user type
            // response, with the filters and minimum amount read from it, stays as it is.
            productListLD.postValue(Resource.Loading())
            try {
                // With no category selected the request is sent with id 0 rather than being
                // skipped.
                val categoryID = selectedUserCategoriesLD.value?.id ?: 0
                val rspApi = obRepo.getProductListForPaymentLink(categoryID)
                if (rspApi != null) {
                    // Success needs all three: an HTTP success, the body's success flag, and
                    // non-null data. Anything else becomes an Error carrying the HTTP code and the
                    // server message.
                    if (rspApi.isSuccessful && rspApi.body()?.success == true && rspApi.body()?.data != null) {
                        productListLD.postValue(Resource.Success(rspApi.body()!!.data!!))
                    } else {

                        // The default text is used when the body is missing or has no message, for
                        // example on an HTTP error.
                        productListLD.postValue(
                            Resource.Error(
                                rspApi.code(),
                                rspApi.body()?.message ?: "something went wrong"
                            )
                        )
                    }
                } else productListLD.postValue(Resource.Error(0, "something went wrong"))
            } catch (ex: Exception) {
                productListLD.postValue(
                    Resource.Error(
                        0,
                        Utils.handelException(ex)
                    )
                )
            }
        }
    }


    fun createPaymentLink(amount: String) {
        // This try only covers the parsing inside verifyPaymentRequest, because the launched block
        // runs later, outside it. For example, "12a" throws there and ends in "Check Amount".
        try {
            if (verifyPaymentRequest(amount)) {
                viewModelScope.launch(Dispatchers.IO) {
                    paymentLinkLD.postValue(Resource.Loading())
                    // Each missing pick falls back to 0 or "", but verification has already
                    // rejected missing picks and an unparsable amount.
                    val request = CreatePaymentRequest(
                        selectedUserTypeLD.value?.id ?: 0,
                        selectedUserCategoriesLD.value?.id ?: 0,
                        selectedProductLD.value?.product_id ?: 0,
                        amount.toDouble(),
                        selectedCountryTypeLD.value?.value ?: ""
                    )
                    val rspApi = obRepo.getCustomLink(request)
                    if (rspApi != null) {
                        if (rspApi.isSuccessful && rspApi.body()?.success == true && rspApi.body()?.data != null) {
                            // Unlike the other loaders, data is posted without a non-null
                            // assertion.
                            paymentLinkLD.postValue(Resource.Success(rspApi.body()!!.data))
                        } else {
                            paymentLinkLD.postValue(
                                Resource.Error(
                                    rspApi.code(),
                                    rspApi.body()?.message ?: "something went wrong"
                                )
                            )
                        }
                    } else paymentLinkLD.postValue(Resource.Error(0, "something went wrong"))

                }
            }
        } catch (ex: NumberFormatException) {
            msgLD.postValue("Check Amount")
        }
    }

    fun getPaymentLinkUserType() {
        viewModelScope.launch(Dispatchers.IO) {
            paymentLinkUserTypeResponseLD.postValue(Resource.Loading())
            try {
                val rspApi = obRepo.getPaymentLinkUserType()
                if (rspApi != null) {
                    // Same three-part success test as the product list, so an empty or
                    // unsuccessful body becomes an Error.
                    if (rspApi.isSuccessful && rspApi.body()?.success == true && rspApi.body()?.data != null) {
                        paymentLinkUserTypeResponseLD.postValue(
                            Resource.Success(
                                rspApi.body()!!.data!!
                            )
                        )
                    } else {
                        paymentLinkUserTypeResponseLD.postValue(
                            Resource.Error(
                                rspApi.code(),
                                rspApi.body()?.message ?: "something went wrong"
                            )
                        )
                    }
                } else paymentLinkUserTypeResponseLD.postValue(Resource.Error(0, "something went wrong"))
            } catch (ex: Exception) {
                paymentLinkUserTypeResponseLD.postValue(
                    Resource.Error(
                        0,
                        Utils.handelException(ex)
                    )
                )
            }
        }
    }

    fun getCountryType() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                countryTypeLD.postValue(Resource.Loading())
                val list = ArrayList<CountryType>()
                // The list is built locally with two fixed entries, so no network call is made.
                // The try only guards the posting.
                list.add(CountryType(1, "National", "National"))
                list.add(CountryType(2, "International", "International"))
                countryTypeLD.postValue(Resource.Success(list))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    fun onUserTypeSelected(userType: UserType) {
        // Uses setValue, so it must run on the main thread. Changing the user type clears the
        // category, product and country, so they can't be sent with a different user type.
        selectedUserTypeLD.value = userType

        selectedUserCategoriesLD.value = null
        selectedProductLD.value = null
        selectedCountryTypeLD.value = null

    }

    fun onUserCategories(userCategories: UserCategories) {
        selectedUserCategoriesLD.value = userCategories
        // A payment_type of 0 unlocks the amount field. Any other value locks it, and the amount
        // is not cleared.
        isAmountEditable.value = userCategories.payment_type == 0
        selectedProductLD.value = null
        selectedCountryTypeLD.value = null

    }

    fun onProductSelected(product: PaymentLinkProduct) {
        selectedProductLD.value = product
        // Changing the product clears only the country. The category and user type stay.
        selectedCountryTypeLD.value = null
    }

    fun onCountryTypeSelected(countryType: CountryType) {
        selectedCountryTypeLD.value = countryType
    }

    fun filterProductList(text: String) {
        // If the resource has no data yet, for example while loading or after an error, the filter
        // works on an empty list and posts an empty result.
        val list = productListLD.value?.data ?: listOf()
        // Matching ignores case and takes any substring. For example, "nat" matches both
        // "National" and "International".
        val filterList = list.filter { it ->
            it.product_name.contains(text, true)
        }
        filterProductListLD.postValue(
            Resource.Success(
                filterList, ""
            )
        )
    }

    fun filterCountryType(text: String) {
        // Filters the country list built in getCountryType, matching on value rather than index.
        val list = countryTypeLD.value?.data ?: listOf()
        val filterList = list.filter { it ->
            it.value.contains(text, true)
        }
        filterCountryTypeLD.postValue(
            Resource.Success(
                filterList, ""
            )
        )
    }

    fun filterUserTypeList(text: String) {
        // Reads user_type from the stored response, which stays the same while products and
        // countries load.
        val list = paymentLinkUserTypeResponseLD.value?.data?.user_type ?: listOf()
        val filterList = list.filter { it ->
            it.usertype.contains(text, true)
        }
        filterUserType.postValue(
            Resource.Success(
                filterList, ""
            )
        )
    }

    fun filterCategoriesList(text: String) {
        // Categories come from the same response as the user types, not from the selected user
        // type, so this filter does not narrow by user type.
        val list = paymentLinkUserTypeResponseLD.value?.data?.categories ?: listOf()
        val filterList = list.filter { it ->
            it.category_name.contains(text, true)

        }

        filterCategories.postValue(
            Resource.Success(
                filterList, ""
            )
        )
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time.
     */
    private fun verifyPaymentRequest(amount: String): Boolean {
        val userType = selectedUserTypeLD.value?.id ?: 0
        val categoryID = selectedUserCategoriesLD.value?.id ?: 0
        val productId = selectedProductLD.value?.product_id ?: 0
        // Both fixed country entries have positive indexes, so any pick passes this check.
        val country = selectedCountryTypeLD.value?.index ?: 0
        val minimumAmount =
            this.paymentLinkUserTypeResponseLD.value?.data?.minimum_amount ?: 0
        // A non-numeric amount throws NumberFormatException here, which createPaymentLink catches.
        // An empty string reads as 0.0 but is rejected by the empty check below.
        val amountD = if (amount.isNotEmpty()) amount.toDouble() else 0.0
        if (userType <= 0) {
            msgLD.postValue("Please Select any user level")
            return false
        }

        if (categoryID <= 0) {
            msgLD.postValue("Please Select any product category")
            return false
        }

        if (productId <= 0) {
            msgLD.postValue("Please Select any product")
            return false
        }
        if (country <= 0) {
            msgLD.postValue("Please Select any country")
            return false
        }
        if (amount.isEmpty()) {
            msgLD.postValue("Please Enter right amount")
            return false
        }
        // For example, with minimum_amount 100, "50" fails here, while "100" passes because the
        // test is strictly less than.
        if (amountD < minimumAmount) {
            msgLD.postValue("Enter amount is less than  min amount")
            return false
        }

        return true
    }


    fun resetData() {
        // Uses setValue, so it must run on the main thread. The loaded lists and isAmountEditable
        // are left as they are.
        selectedUserTypeLD.value = null
        selectedUserCategoriesLD.value = null
        selectedProductLD.value = null
        selectedCountryTypeLD.value = null
        paymentLinkLD.value = null
    }

}
