/*
 * Collects a new member's sign-up details, checks them on screen and sends them through
 * AuthViewModel, moving to the login screen once the server accepts them. Country, state and city
 * are picked as a cascade. The country list is requested when the view is created, picking a
 * country requests its states, and picking a state requests its cities. Each response builds a
 * searchable list dialog that opens when its field is tapped. Every view-model response passes
 * through an observer that hides progress, skips events already marked observed, then handles
 * success, error or loading. Selected ids, gender and date of birth are held in fields until the
 * submit button assembles a MemberRegisterRequest.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentAuthMemberRegisterBinding
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.auth.AuthViewModel
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.CityAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.CountryAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.adapter.StateAdapter
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.MemberRegisterRequest
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

@AndroidEntryPoint
class AuthMemberRegisterFragment : Hilt_AuthMemberRegisterFragment(), CountryAdapter.ItemDetailListener,
    StateAdapter.StateDetailListener, CityAdapter.CityDetailListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding exposes it still nullable, so
     * every view access below goes through binding?. and does nothing once the view is gone.
     */
    private var _binding: FragmentAuthMemberRegisterBinding? = null
    private val binding get() = _binding

    /**
     * Set in onAttach by casting the host activity, so this fragment only works inside
     * AuthActivity; used to show and hide the progress indicator.
     */
    private lateinit var authActivity: AuthActivity

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData survives configuration
     * changes but is not shared with other fragments.
     */
    private val viewModel: AuthViewModel by viewModels()

    // Dialog UI
    private var dialog: Dialog? = null
    /**
     * These fields, and dialog for countries, are replaced each time a list response arrives. Each
     * dialog is created hidden and shown only when its matching field is tapped.
     */
    private var stateDialog: Dialog? = null
    private var cityDialog: Dialog? = null
    /**
     * These four view references are shared by all three dialogs and overwritten by each
     * initDialogViews call, so they point to the most recently built dialog. The filter methods
     * therefore look their views up through their own dialog.
     */
    private var dialogRecyclerView: RecyclerView? = null
    private var dialogSearchView: SearchView? = null
    private var dialogUpdateSkipButton: TextView? = null
    private var dialogNoDataFound: TextView? = null

    // Handle Country Data
    private lateinit var countryAdapter: CountryAdapter
    /**
     * Id of the chosen country as a string. It is null until a pick, and the submit request is
     * built only when this, stateId and cityId are all non-null.
     */
    private var countryId: String? = null
    /**
     * Last country list received; while null or empty, tapping the country field opens nothing.
     */
    private var countryData: List<Country>? = null

    // Handle State Data
    private lateinit var stateAdapter: StateAdapter
    /**
     * Reset to null whenever a new country is picked, so a state from an earlier country can't be
     * submitted.
     */
    private var stateId: String? = null
    private var stateData: List<State>? = null

    // Handle City Data
    private lateinit var cityAdapter: CityAdapter
    /**
     * Reset to null whenever a new country or state is picked.
     */
    private var cityId: String? = null
    private var cityData: List<City>? = null

    // Date Set
    private var cal = Calendar.getInstance()

    /**
     * Written by checkInputFieldValidation, then recomputed on submit from the error state of
     * seven layouts. Only the recomputed value decides whether to send.
     */
    private var memberRegisterFlag = false
    /**
     * Gender code matching the tag of the checked radio button: "1" male, "2" female, "0" others.
     * It starts at "1", so male is sent if the group is never changed.
     */
    private var selectedGenderValue = "1"
    /**
     * Holds the server's register response; assigned only on success, just before navigating away.
     */
    private lateinit var memberRegisterResponse: JSONObject


    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as AuthActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pans the window instead of resizing it when the soft keyboard opens, keeping the focused
        // field in view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = FragmentAuthMemberRegisterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country request goes out before the observers are attached. LiveData hands its
        // latest value to an observer once it becomes active, so an early response is still
        // delivered.
        if (binding != null) {
            loadCountryListData()
            initObserver()
            handlingUIView()
        }
    }

    /**
     * Each observer below hides progress, then ignores null or already-observed events. It marks
     * the event observed, so a value re-delivered to a recreated view is handled once, and
     * dispatches on the result type. Errors all go to Utils.handleError with the response code and
     * message.
     */
    private fun initObserver() {
        // Country List Response
        viewModel.countryListResponse.observe(viewLifecycleOwner) {
            // Progress is hidden for every event, including Loading. For states, cities and
            // registration, the Loading branch shows it again straight away.
            authActivity.hideProgress()
            if (it == null || it.isObserved)
                return@observe

            // if data already fetched then we can return here
            it.isObserved = true

            when (it) {
                is Resource.Success -> {
                    // A success with null data does nothing, so no dialog is built.
                    it.data?.let { countryList ->
                        countryData = countryList
                        // Builds, but doesn't show, the country dialog; it opens when the country
                        // field is tapped.
                        showCustomUpdateDialog("1")
                    }
                }
                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                is Resource.Loading -> {

                }
            }
        }

        // State List Response
        viewModel.stateListResponse.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            if (it == null || it.isObserved)
                return@observe

            // if data already fetched then we can return here
            it.isObserved = true

            when (it) {
                is Resource.Success -> {
                    it.data?.let { stateListData ->
                        stateData = stateListData
                        // "2" selects the state branch of showCustomUpdateDialog, replacing any
                        // state dialog built for an earlier country.
                        showCustomUpdateDialog("2")
                    }
                }
                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                is Resource.Loading -> authActivity.showProgress()
            }
        }

        // City List Response
        viewModel.cityListResponse.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            if (it == null || it.isObserved)
                return@observe

            // if data already fetched then we can return here
            it.isObserved = true

            when (it) {
                is Resource.Success -> {
                    it.data?.let { cityListData ->
                        cityData = cityListData
                        // "3" falls to the else branch of showCustomUpdateDialog, which builds the
                        // city dialog.
                        showCustomUpdateDialog("3")
                    }
                }
                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                is Resource.Loading -> authActivity.showProgress()
            }
        }

        // Member Register Observer
        viewModel.memberRegisterResponse.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            if (it == null || it.isObserved)
                return@observe

            // if data already fetched then we can return here
            it.isObserved = true

            when (it) {
                is Resource.Success -> {
                    it.data?.let { memberRegResponse ->
                        memberRegisterResponse = memberRegResponse
                        // On success the user is sent to the login screen and shown the server's
                        // message through the activity.
                        findNavController().navigate(R.id.action_AuthMemberRegisterFragment_to_AuthLoginFragment)
                        requireActivity().toast(it.message)
                    }
                }
                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)

                is Resource.Loading -> authActivity.showProgress()
            }
        }


    }

    // Handling All UI View
    private fun handlingUIView() {
        // All tappable views share clickListener, which tells them apart by view id.
        binding?.apply {
            userActionBar.headerTxt.text = resources.getString(R.string.become_ibc)

            userActionBar.ibBack.setOnClickListener(clickListener)
            countryName.setOnClickListener(clickListener)
            stateName.setOnClickListener(clickListener)
            cityName.setOnClickListener(clickListener)
            dobTxt.setOnClickListener(clickListener)
            memberSubmitBtn.setOnClickListener(clickListener)

            // handling radio button click
            rbMale.tag = "1"
            rbFemale.tag = "2"
            rbOthers.tag = "0"
            radioGroup.setOnCheckedChangeListener { group, p1 ->
                val selectedRadioButton = group.findViewById<RadioButton>(p1).tag
                selectedGenderValue = selectedRadioButton.toString()
            }

            // all error hints
            removeErrorHints()
        }

    }

    /**
     * Attaches a watcher to each of the ten input fields, so its error appears as soon as the text
     * becomes empty and clears once it is non-empty, without waiting for submit. The email and
     * phone watchers check only emptiness, not the format and length rules applied on submit.
     */
    private fun removeErrorHints() {
        binding?.apply {
            textWatcherChangeListener(
                userName,
                userNameInput,
                resources.getString(R.string.user_name_error_msg)
            )
            textWatcherChangeListener(
                userEmail,
                userEmailInput,
                resources.getString(R.string.email_id_error_msg)
            )
            textWatcherChangeListener(
                userPhoneNumberLayout.userPhoneNumber,
                userPhoneNumberLayout.userPhoneInput,
                resources.getString(R.string.phone_number_error_msg)
            )
            textWatcherChangeListener(
                userAddress,
                userAddressInput,
                resources.getString(R.string.address_erro_msg)
            )
            textWatcherChangeListener(
                userLocality,
                userLocalityInput,
                resources.getString(R.string.locality_error_msg)
            )
            // The country, state and city fields are filled by code in the selection callbacks,
            // and their watchers fire on those setText calls. A pick clears the field's error.
            // Blanking state or city after a new higher-level pick shows their error until a new
            // choice is made.
            textWatcherChangeListener(
                countryName,
                countryNameInput,
                resources.getString(R.string.country_error_msg)
            )
            textWatcherChangeListener(
                stateName,
                stateNameInput,
                resources.getString(R.string.state_error_msg)
            )
            textWatcherChangeListener(
                cityName,
                cityNameInput,
                resources.getString(R.string.city_error_msg)
            )
            textWatcherChangeListener(
                pinCode,
                pinCodeInput,
                resources.getString(R.string.pincode_error_msg)
            )
            // dobTxt is filled by dateSetListener, so its error clears as soon as a date is
            // chosen.
            textWatcherChangeListener(dobTxt, DOBInput, resources.getString(R.string.dob_error_msg))
        }
    }

    /**
     * Only onTextChanged acts, and it passes the whole current text, so the check sees the field
     * as it is after the edit.
     */
    private fun textWatcherChangeListener(
        textInput: TextInputEditText,
        textInputLayout: TextInputLayout,
        errorMsg: String
    ) {
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
                checkInputFieldValidation(txt, textInputLayout, errorMsg)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ibBack -> findNavController().popBackStack()

            // Every field is checked before deciding, so all errors show at once rather than
            // stopping at the first.
            R.id.memberSubmitBtn -> {
                binding?.apply {
                    val mUserName = userName.text.toString()
                    val mEmail = userEmail.text.toString()
                    val mAddress = userAddress.text.toString()
                    val mLocality = userLocality.text.toString()
                    val mCPhoneCode = userPhoneNumberLayout.ccp.selectedCountryCode
                    val mPhone = userPhoneNumberLayout.userPhoneNumber.text.toString()
                    val mCountry = countryName.text.toString()
                    val mState = stateName.text.toString()
                    val mCity = cityName.text.toString()
                    val mDOB = dobTxt.text.toString()

                    // send data to server after validation
                    checkInputFieldValidation(
                        mUserName,
                        userNameInput,
                        resources.getString(R.string.user_name_error_msg)
                    )
                    // Email needs a full match of Patterns.EMAIL_ADDRESS. An error of "" rather
                    // than null still counts as no error in the check below, which uses
                    // isNullOrEmpty.
                    if (mEmail.isEmpty() || !isValidEmail(mEmail)) {
                        userEmailInput.error = resources.getString(R.string.email_id_error_msg)
                    } else {
                        userEmailInput.error = ""
                    }
                    // Only length is checked: 9 characters gets the error, and 10 or more passes.
                    // The calling code from the country-code picker is sent unchecked.
                    if (mPhone.isEmpty() || mPhone.length < 10) {
                        userPhoneNumberLayout.userPhoneInput.error =
                            resources.getString(R.string.phone_number_error_msg)
                    } else {
                        userPhoneNumberLayout.userPhoneInput.error = ""
                    }
                    checkInputFieldValidation(
                        mAddress,
                        userAddressInput,
                        resources.getString(R.string.address_erro_msg)
                    )
                    checkInputFieldValidation(
                        mLocality,
                        userLocalityInput,
                        resources.getString(R.string.locality_error_msg)
                    )
                    // The place fields are checked only while no id has been chosen; once a pick
                    // exists, its text is not rechecked here.
                    if (countryId == null) {
                        checkInputFieldValidation(
                            mCountry,
                            countryNameInput,
                            resources.getString(R.string.country_error_msg)
                        )
                    }
                    if (stateId == null) {
                        checkInputFieldValidation(
                            mState,
                            stateNameInput,
                            resources.getString(R.string.state_error_msg)
                        )
                    }
                    if (cityId == null) {
                        checkInputFieldValidation(
                            mCity,
                            cityNameInput,
                            resources.getString(R.string.city_error_msg)
                        )
                    }
                    checkInputFieldValidation(
                        pinCode.text.toString(),
                        pinCodeInput,
                        resources.getString(R.string.pincode_error_msg)
                    )
                    checkInputFieldValidation(
                        mDOB,
                        DOBInput,
                        resources.getString(R.string.dob_error_msg)
                    )

                    // Every field check above must have passed (no error left on any field).
                    memberRegisterFlag = listOf(userNameInput, userEmailInput, userPhoneNumberLayout.userPhoneInput, userAddressInput, userLocalityInput, pinCodeInput, DOBInput).all { it.error.isNullOrEmpty() }
                    // The place layouts aren't in the list above. A missing country, state or city
                    // blocks sending through the id check below, and its field shows the error set
                    // earlier.
                    if (memberRegisterFlag) {
                        if (countryId != null && stateId != null && cityId != null) {
                            // The !! operators are covered by the null checks just above. Ids go
                            // as strings, and the date goes as the year/month/day text written by
                            // dateSetListener.
                            val memberRegObject = MemberRegisterRequest(
                                addressLine1 = mAddress,
                                cityId = cityId!!,
                                countryCode = mCPhoneCode,
                                countryId = countryId!!,
                                dateOfBirth = mDOB,
                                emailId = mEmail,
                                gender = selectedGenderValue,
                                locality = mLocality,
                                name = mUserName,
                                phoneNo = mPhone,
                                pincode = pinCode.text.toString(),
                                stateId = stateId!!
                            )
                            // The result comes back through the memberRegisterResponse observer.
                            viewModel.sendMemberRegisterData(memberRegObject)
                        }
                    }
                }

            }

            R.id.countryName -> {
                // A tap opens a dialog only after its list has arrived with at least one item. For
                // example, tapping state before any country is picked does nothing.
                if ((countryData?.size ?: 0) > 0)
                    dialog?.show()
            }
            R.id.stateName -> {
                if ((stateData?.size ?: 0) > 0)
                    stateDialog?.show()
            }
            R.id.cityName -> {
                if ((cityData?.size ?: 0) > 0)
                    cityDialog?.show()
            }
            R.id.dobTxt -> {
                // The picker opens on the date held in cal, which is the moment the fragment was
                // created.
                DatePickerDialog(
                    requireActivity(),
                    dateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // A maximum of the current time stops a future birth date from being chosen.
                    datePicker.maxDate = System.currentTimeMillis()
                    show()
                }
            }
        }
    }

    /**
     * The picker's month is zero-based, so one is added, and month and day are padded to two
     * digits. For example, monthOfYear 2 and dayOfMonth 7 give "03" and "07", written as
     * year/03/07.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val temp = monthOfYear + 1
            var month = temp.toString()
            var day = dayOfMonth.toString()

            if (temp < 10)
                month = "0$month"
            if (dayOfMonth < 10)
                day = "0$day"
            binding?.dobTxt?.setText("$year/$month/$day")

        }

    /**
     * Empty means zero characters, so a field holding only spaces passes. The method sets or
     * clears the layout's error, stores the result in memberRegisterFlag and returns it.
     */
    private fun checkInputFieldValidation(
        inputTxt: CharSequence,
        inputTextLayout: TextInputLayout,
        errorMsg: String
    ): Boolean {
        if (inputTxt.isNotEmpty()) {
            inputTextLayout.error = ""
            memberRegisterFlag = true
        } else {
            inputTextLayout.error = errorMsg
            memberRegisterFlag = false
        }
        return memberRegisterFlag
    }

    //    Email address validation
    private fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input is rejected before matching, so the matcher never receives the text
        // "null" from toString.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target.toString()).matches()
        }
    }

    private fun showCustomUpdateDialog(dialogFlag: String) {

        // Flag "1" builds the country dialog, "2" the state dialog and any other value the city
        // dialog. All three use the same layout and setup, differing only in which field holds the
        // dialog and the label passed on.
        when (dialogFlag) {
            "1" -> {
                dialog = Dialog(requireActivity())
                // Width is 98% of the screen width (for example, 1080 pixels gives 1058) and
                // height wraps the content.
                val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
                // Android requires window features to be requested before content is added, so
                // this must precede setContentView.
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so back presses and outside taps leave it open; only the cancel
                // button or a selection closes it.
                dialog?.setCancelable(false)
                val dialogView: View =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.custom_dialog_fragment, null, false)
                dialog?.setContentView(dialogView)
                dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                initDialogViews(dialog, dialogFlag, "Country", dialogView)

            }
            "2" -> {
                stateDialog = Dialog(requireActivity())
                val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
                stateDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                stateDialog?.setCancelable(false)
                val dialogView: View =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.custom_dialog_fragment, null, false)
                stateDialog?.setContentView(dialogView)
                stateDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                initDialogViews(stateDialog, dialogFlag, "State", dialogView)
            }
            else -> {
                cityDialog = Dialog(requireActivity())
                val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
                cityDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                cityDialog?.setCancelable(false)
                val dialogView: View =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.custom_dialog_fragment, null, false)
                cityDialog?.setContentView(dialogView)
                cityDialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                initDialogViews(cityDialog, dialogFlag, "City", dialogView)
            }
        }
    }

    /**
     * Binds the shared view fields to this dialog's views, wires cancel to dismiss, sets the
     * search hint (for example "Select State") and installs the matching adapter. The !! relies on
     * the observer having stored the list just before showCustomUpdateDialog ran.
     */
    private fun initDialogViews(dialog: Dialog?, flag: String, type: String, view: View) {
        dialogRecyclerView = view.findViewById(R.id.recyclerView)
        dialogSearchView = view.findViewById(R.id.searchView)
        dialogUpdateSkipButton = view.findViewById(R.id.cancelButton)
        dialogNoDataFound = view.findViewById(R.id.noDataFound)

        dialogUpdateSkipButton?.setOnClickListener {
            dialog?.dismiss()
        }

        dialogSearchView?.queryHint = "Select $type"

        // Tells RecyclerView that adapter content changes won't change its own size, so it can
        // skip re-measuring.
        dialogRecyclerView?.setHasFixedSize(true)
        dialogRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())

        when (flag) {
            "1" -> {
                countryAdapter = CountryAdapter(countryData!!, this)
                dialogRecyclerView?.adapter = countryAdapter
                // initSearchView has to follow the assignments above, because it attaches to
                // dialogSearchView, which now refers to this dialog.
                initSearchView("1")
            }
            "2" -> {
                stateAdapter = StateAdapter(stateData!!, this)
                dialogRecyclerView?.adapter = stateAdapter
                initSearchView("2")
            }
            else -> {
                cityAdapter = CityAdapter(cityData!!, this)
                dialogRecyclerView?.adapter = cityAdapter
                initSearchView("3")
            }
        }
    }

    /**
     * Only typing filters. Submit returns false, leaving the SearchView's default handling, while
     * text changes return true to mark them handled.
     */
    private fun initSearchView(filterFlag: String) {
        dialogSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                when (filterFlag) {
                    "1" -> filterCountryList(newText)
                    "2" -> filterStateList(newText)
                    else -> filterCityList(newText)
                }
                return true
            }
        })
    }

    /**
     * Keeps countries whose name contains the query, ignoring case; for example, "in" matches a
     * name containing "IN". An empty query keeps every named entry, so clearing the search
     * restores the full list. Entries with a null name never match, and a null query changes
     * nothing.
     */
    fun filterCountryList(query: String?) {
        query?.let {
            val filteredList = ArrayList<Country>()
            for (country in countryData!!) {
                if (country.countryName?.lowercase(Locale.ROOT)
                        ?.contains(it, ignoreCase = true) == true
                ) {
                    filteredList.add(country)
                }
            }

            // When nothing matches, the list is hidden and the no-data text shown, and the adapter
            // keeps its previous items. Both reappear as soon as a later query matches.
            if (filteredList.isEmpty()) {
                dialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.GONE
                dialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.VISIBLE
            } else {
                dialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.VISIBLE
                dialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.GONE
                countryAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Works like filterCountryList, against stateData, stateAdapter and the views of stateDialog.
     */
    fun filterStateList(query: String?) {
        query?.let {
            val filteredList = ArrayList<State>()
            for (state in stateData!!) {
                if (state.stateName?.lowercase(Locale.ROOT)?.contains(it, ignoreCase = true) == true) {
                    filteredList.add(state)
                }
            }

            if (filteredList.isEmpty()) {
                stateDialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.GONE
                stateDialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.VISIBLE
            } else {
                stateDialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.VISIBLE
                stateDialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.GONE
                stateAdapter.filterListData(filteredList)
            }
        }


    }

    /**
     * Works like filterCountryList, against cityData, cityAdapter and the views of cityDialog.
     */
    fun filterCityList(query: String?) {
        query?.let {
            val filteredList = ArrayList<City>()
            for (city in cityData!!) {
                if (city.cityName?.lowercase(Locale.ROOT)?.contains(it, ignoreCase = true) == true) {
                    filteredList.add(city)
                }
            }

            if (filteredList.isEmpty()) {
                cityDialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.GONE
                cityDialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.VISIBLE
            } else {
                cityDialog?.findViewById<View>(R.id.recyclerView)?.visibility = android.view.View.VISIBLE
                cityDialog?.findViewById<View>(R.id.noDataFound)?.visibility = android.view.View.GONE
                cityAdapter.filterListData(filteredList)
            }
        }
    }

    /**
     * Called by CountryAdapter when a row is tapped; itemId becomes countryId as a string.
     */
    override fun selectedCountryDetails(itemName: String, itemId: Int) {
        countryId = itemId.toString()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            // Clearing the query after dismissing fires onQueryTextChange with an empty string,
            // which restores the full list for the next opening. clearFocus then drops focus from
            // the search box.
            dialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
            dialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
        }

        // A new country invalidates earlier state and city picks, so their ids and texts are
        // cleared before the new state list is requested.
        stateId = null
        cityId = null
        binding?.apply {
            countryName.setText(itemName)
            stateName.setText("")
            cityName.setText("")
        }
        // Requests the states; the response rebuilds stateDialog through the stateListResponse
        // observer.
        loadStateListOnCountryIdBasis(countryId!!)

    }

    /**
     * Same dismissal and query reset as a country pick, one level down: only the city is cleared,
     * and cities for this state are requested.
     */
    override fun selectedStateDetails(itemName: String, itemId: Int) {
        stateId = itemId.toString()
        if (stateDialog?.isShowing == true) {
            stateDialog?.dismiss()
            stateDialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
            stateDialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
        }

        cityId = null
        binding?.apply {
            stateName.setText(itemName)
            cityName.setText("")
        }
        loadCityListOnStateIdBasis(stateId!!)
    }

    /**
     * Last level of the cascade: records the city and fills its field, with no further request.
     */
    override fun selectedCityDetails(itemName: String, itemId: Int) {
        cityId = itemId.toString()
        if (cityDialog?.isShowing == true) {
            cityDialog?.dismiss()
            cityDialog?.findViewById<SearchView>(R.id.searchView)?.setQuery("", false)
            cityDialog?.findViewById<SearchView>(R.id.searchView)?.clearFocus()
        }
        binding?.cityName?.setText(itemName)
    }

    /**
     * The three loaders only forward to the view model; their results arrive through the observers
     * set up in initObserver.
     */
    private fun loadCountryListData() {
        viewModel.getCountryList()
    }

    private fun loadStateListOnCountryIdBasis(countryId: String) {
        viewModel.fetchStateList(countryId)
    }

    private fun loadCityListOnStateIdBasis(stateId: String) {
        viewModel.fetchCityList(stateId)
    }

    /**
     * Drops the binding so the fragment doesn't hold the destroyed view hierarchy. Any callback
     * after this sees a null binding and skips its view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
