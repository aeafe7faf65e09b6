/*
 * Holds app-wide helpers as static members of a companion object, together with mutable fields for
 * the signed-in user's identity, location and screen state that other screens read and write. The
 * identity fields feed the chatbot payloads built by startChat and startL2SupportChat.
 * clearingUtilsData empties most of them, and handleError calls it on a 401 before it logs out of
 * MoEngage, blanks the Retrofit token and opens AuthActivity. The permission helpers check for
 * media permissions on Android 13 (TIRAMISU) and later, and for external storage permissions below
 * it. The other helpers build dialogs, format dates, times and counts, and send MoEngage analytics
 * events.
 */
package com.brilelor.oneapp.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.R
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.CustomerDetailResponse
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.VideoSize
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.Gamification
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.NHITDownload
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.UserProfile
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.showToast
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.sql.Timestamp
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

/**
 * All members live in the companion object, so instances of Utils carry no state.
 */
class Utils {

    /**
     * Callback run when the proceed button of showDialogConfirmation is tapped.
     */
    interface OnPositiveButtonClickListener {
        fun onButtonClick()
    }

    /**
     * Every field here is process-wide and shared by all callers. A value stays until it is
     * overwritten, clearingUtilsData resets it, or the process ends.
     */
    companion object {

        var userProfileImageFile: File? = null

        var userProfileImage: String = ""

        var currentDay = ""

        var selectedFilterType = ""

        var latitude = ""
        var longitude = ""

        /**
         * These identity values are copied into the chat payloads, and userMobileNumber is also
         * used as the chat authentication token, so they must be set before a chat starts.
         */
        var userMobileNumber = ""
        var userEmail = ""
        var userName = ""

        var clientId = ""
        var crmId = ""
        /**
         * ibcId is not reset by clearingUtilsData, unlike clientId and crmId.
         */
        var ibcId = ""

        var targetMonth = ""
        var coinMode = ""

        var videoQualityPos = 0

        var userProfile: UserProfile? = null

        /**
         * clearingUtilsData swaps in a new MutableLiveData here, so observers of the old instance
         * receive nothing set afterwards.
         */
        var gamification = MutableLiveData<Gamification>()
        var nhit_download = MutableLiveData<NHITDownload>()

        var onBoardingStepComplete = ""
        var onboardStepCount = 0
        var isHomeEnable = false
        var isQOSEnable = false
        var isForceHomeEnable = false
        var celebrateData: Celebrate? = null
        var lastSelectedPosition = 0

        var consent = false

        /**
         * profileImageLiveData is not replaced on clear, so its observers keep the last image
         * value.
         */
        var profileImageLiveData = MutableLiveData<String>()

        var liveSessionDetailsFlag: Boolean = false

        /**
         * Only one confirmation dialog is tracked at a time, and cantShowDialog uses it to block a
         * second one.
         */
        private lateinit var dialogConfirmation: AlertDialog
        /**
         * Assigned only when the proceed button is tapped, then invoked at once.
         */
        private var btnClickListener: OnPositiveButtonClickListener? = null

        /**
         * Any text, whitespace included, counts as filled. An empty field takes focus and shows
         * the message as its inline error.
         */
        fun verifyEditText(editText: EditText, message: String = ""): Boolean {
            if (editText.text.toString().isNotEmpty()) {
                return true
            } else {
                editText.requestFocus()
                editText.error = message
                return false
            }
        }

        /**
         * Same check as verifyEditText, but it reports an empty field through a toast instead of
         * the field's error.
         */
        fun verifyEditTextWithToast(
            editText: EditText, message: String = "", context: Context
        ): Boolean {
            if (editText.text.toString().isNotEmpty()) {
                return true
            } else {
                editText.requestFocus()
                showToast(context, message)
                return false
            }
        }

        /**
         * On 200, 500 and any other code, it only toasts the server message or a fallback text.
         */
        fun handleError(code: Int, context: Activity, message: String? = "") {
            when (code) {
                200 -> {
                    toast(context, message = if (message.isNullOrEmpty()) "Success" else message)
                }

                // Shared state is cleared and the token blanked before AuthActivity starts, so the
                // login screen sees no leftover user. finish() removes the calling screen from the
                // back stack.
                401 -> {
                    clearingUtilsData()
                    MoECoreHelper.logoutUser(context)
                    RetrofitClient.token = ""
                    toast(
                        context = context,
                        message = if (message.isNullOrEmpty()) "You are logged out. Please login again." else message)
                    context.startActivity(Intent(context, AuthActivity::class.java))
                    context.finish()
                }

                500 -> {
                    toast(
                        context = context,
                        message = if (message.isNullOrEmpty()) "Something went wrong! Please try again." else message)
                }

                else -> {
                    toast(
                        context = context,
                        message = if (message.isNullOrEmpty()) "Something went wrong! Please try again." else message)
                }
            }
        }

        /**
         * Minutes are not wrapped at 60. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
         * seconds, which prints "02 min : 05 sec", while 3900000 ms prints "65 min : 00 sec".
         */
        fun milliSecondToMinuteString(millis: Long): String {
            return String.format(
                "%02d min : %02d sec", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(
                    millis
                ) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        }

        /**
         * The date picker gives and takes each day as its UTC midnight. These turn it into that
         * day's local midnight and back, so the local date formats show the picked day.
         */
        fun pickerDayToLocal(utcMillis: Long): Long = utcMillis - TimeZone.getDefault().getOffset(utcMillis)

        /**
         * In a zone at UTC+5:30 the offset is 19800000 ms. A local midnight plus that offset lands
         * on the same day's UTC midnight, which the picker expects.
         */
        fun localDayToPicker(localMillis: Long): Long = localMillis + TimeZone.getDefault().getOffset(localMillis)

        /**
         * Timeouts and unresolvable hosts are shown as a slow connection. Every other exception
         * gets the generic message.
         */
        fun handelException(e: Exception): String {
            return if (e is SocketTimeoutException || e is UnknownHostException) {
                "Slow Internet connection, Please try again."
            } else {
                "Something went wrong! Please try again."
            }
        }

        /**
         * The dialog cannot be cancelled by back or outside taps, so the single positive button is
         * the only way out unless the caller dismisses the returned dialog.
         */
        fun showCommonDialog(
            context: Context,
            dialogTitle: String,
            message: String,
            btnTitle: String,
            listener: DialogInterface.OnClickListener
        ): Dialog {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setCancelable(false)
            dialog.setTitle(dialogTitle)
            dialog.setMessage(message)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, btnTitle, listener)
            dialog.show()
            return dialog
        }

        /**
         * The result stays false when there is no active network or its capabilities are null. Any
         * transport other than Wi-Fi, cellular or Ethernet also gives false.
         */
        fun isInternetAvailable(context: Context): Boolean {
            var result = false
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.run {
                connectivityManager.activeNetwork?.run {
                    connectivityManager.getNetworkCapabilities(this)?.run {
                        result = when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    }
                }
            }
            return result
        }


        /**
         * Only a negative button, labelled "Settings", is set, and the dialog is not cancelable.
         * Tapping it opens this app's details page in system settings so the user can grant
         * permissions there.
         */
        fun openAlertDialogPermission(context: Activity, msg: String?) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setMessage(msg)
                .setNegativeButton("Settings") { _, _ ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                }
            alertDialogBuilder.setCancelable(false)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

        /**
         * The 'Z' is matched as a literal, so the time is read and printed in the device's default
         * zone without conversion. If parsing fails, the input string is returned unchanged.
         */
        fun handleDateTime(date: String): String {

            var mDate = date
            try {
                val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val newDate = spf.parse(date)
                val mSpf = SimpleDateFormat("dd-MMM hh:mm a", Locale.ENGLISH)
                mDate = mSpf.format(newDate!!)
            } catch (e: Exception) {
                // ignore
            }
            return mDate
        }

        /**
         * The isInitialized check avoids touching the lateinit field before the first dialog has
         * been created.
         */
        private fun cantShowDialog(): Boolean {
            return ::dialogConfirmation.isInitialized && dialogConfirmation.isShowing
        }

        fun showDialogConfirmation(
            context: Context,
            positiveBtnClickListener: OnPositiveButtonClickListener,
            title: String,
            msg: String
        ) {
            // A second call while a confirmation is still showing does nothing, so dialogs do not
            // stack.
            if (cantShowDialog()) return
            val builder = AlertDialog.Builder(context)
            builder.setMessage(msg).setCancelable(false)
                .setPositiveButton(context.getString(R.string.proceed)) { dialog, id ->
                    btnClickListener = positiveBtnClickListener
                    btnClickListener!!.onButtonClick()
                }.setNegativeButton(context.getString(R.string.cancel)) { dialog, id ->
                    dialog.cancel()
                }
            dialogConfirmation = builder.create()
            dialogConfirmation.setTitle(title)
            dialogConfirmation.show()
        }

        /**
         * chatBotId must be non-null or the !! throws. A null qasStatus is sent as the text
         * "null", because toString on a null value gives that.
         */
        fun startChat(chatBotId: String?, deviceFCMToken: String?, context: Context, qasStatus:String?) {

            val ymChat = YMChat.getInstance()
            ymChat.config = YMConfig(chatBotId!!)

            val payloadMap: HashMap<String, Any?> = HashMap()
            payloadMap["clientId"] = clientId
            payloadMap["crmId"] = crmId
            payloadMap["Custmer_Type"] = "IBC"
            payloadMap["username"] = userName
            payloadMap["email"] = userEmail
            payloadMap["mobile"] = userMobileNumber
            payloadMap["qos_status"] = qasStatus.toString()

            ymChat.config.payload = payloadMap

            // These are colour resource ids passed as they are, not resolved colour values.
            ymChat.config.statusBarColor = R.color.teal_700
            ymChat.config.closeButtonColor = R.color.colorWhite

            ymChat.config.ymAuthenticationToken = userMobileNumber

            ymChat.config.enableSpeech = true

            ymChat.onBotClose {
                Log.d("Example App", "Bot Was closed")
            }

            // The device token is set only when one is present, so an empty or null token leaves
            // the config default.
            if (!TextUtils.isEmpty(deviceFCMToken)) {
                ymChat.config.deviceToken = deviceFCMToken
            }

            // Without a Wi-Fi, cellular or Ethernet network the chat is not started and a toast is
            // shown. Exceptions from startChatbot are only printed.
            if (isInternetAvailable(context)) {
                try {
                    ymChat.startChatbot(context)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                toast(context = context, message = context.getString(R.string.network_connection_msg))
            }
        }

        /**
         * Copy text to clipboard
         * @param textCopied it is the text which you want to copy
         * @param context    current context eg. MainActivity.this
         */
        @SuppressLint("ServiceCast")
        fun copyText(textCopied: String, context: Context) {
            // The toast always reads "Link copied!", whatever text was copied.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", textCopied)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Link copied!", Toast.LENGTH_SHORT).show()
        }

        /**
         * The result is 0 when d1 is later than d2, 1 when it is earlier and 2 when they are
         * equal. A string that does not match dateFormat makes parse throw, and this method does
         * not catch that.
         */
        fun compareDates(d1: String, d2: String, dateFormat: String): Int {
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            val date1 = sdf.parse(d1) ?: Date()
            val date2 = sdf.parse(d2) ?: Date()
            val i: Int
            if (date1.compareTo(date2) > 0) {
                i = 0
            } else if (date1.compareTo(date2) < 0) {
                i = 1
            } else i = 2
            return i

        }

        /**
         * The list items are joined with "|" into one case-insensitive regex alternation and
         * searched anywhere in the word. For example, ["loan", "card"] finds "Card" in
         * "CreditCard" and returns true. Items are not quoted, so regex characters in them act as
         * regex. A null word or list throws.
         */
        fun isWordFoundInList(wordToMatch: String?, list: List<String>?): Boolean {
            return Pattern.compile(java.lang.String.join("|", list!!),
                Pattern.CASE_INSENSITIVE).matcher(wordToMatch!!).find()
        }

        /**
         * Only these fields and the gamification value are reset. ibcId, targetMonth, coinMode, the
         * onboarding flags and the other LiveData values keep their contents.
         */
        fun clearingUtilsData() {
            // A new instance replaces the old one, so anything still observing the previous
            // gamification LiveData stops getting updates.
            gamification = MutableLiveData()
            selectedFilterType = ""

            latitude = ""
            longitude = ""

            userMobileNumber = ""
            userEmail = ""
            userName = ""

            clientId = ""
            crmId = ""
            userProfileImage = ""

            userProfile = null
            liveSessionDetailsFlag = false
        }

        /**
         * The payload includes the lead's details from data. crmId is sent under both "crmId" and
         * "CRM_Id". The rest of the setup and the network check match startChat.
         */
        fun startL2SupportChat(chatBotId: String, deviceFCMToken: String?, context: FragmentActivity, data: CustomerDetailResponse) {
            val ymChat = YMChat.getInstance()
            ymChat.config = YMConfig(chatBotId)
            val payloadMap: HashMap<String, Any?> = HashMap()
            payloadMap["clientId"] = clientId
            payloadMap["crmId"] = crmId
            payloadMap["CRM_Id"] = crmId
            payloadMap["Custmer_Type"] = "IBC"
            payloadMap["username"] = userName
            payloadMap["email"] = userEmail
            payloadMap["mobile"] = userMobileNumber
            payloadMap["leadName"] = data.customer_name
            payloadMap["leadId"] = data.customer_id
            payloadMap["leadMobile"] = data.mobile
            payloadMap["leadEmail"] = data.email
            payloadMap["productName"] = data.product_name
            payloadMap["productId"] = data.product_id
            payloadMap["creationDate"] = data.py_date
            payloadMap["disposition"] = data.status_name


            ymChat.config.payload = payloadMap

            ymChat.config.statusBarColor = R.color.teal_700
            ymChat.config.closeButtonColor = R.color.colorWhite

            ymChat.config.ymAuthenticationToken = userMobileNumber

            ymChat.config.enableSpeech = true

            ymChat.onBotClose {
                Log.d("Example App", "Bot Was closed")
            }

            if (!TextUtils.isEmpty(deviceFCMToken)) {
                ymChat.config.deviceToken = deviceFCMToken
            }

            if (isInternetAvailable(context)) {
                try {
                    ymChat.startChatbot(context)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                toast(context = context, message = context.getString(R.string.network_connection_msg))
            }
        }

        /**
         * Returns true when either the GPS or the network location provider is on.
         */
        fun isLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /**
         * Requires coarse and fine location, call log, camera and audio recording permissions. It
         * then adds either the Android 13 media and notification permissions or the older storage
         * pair. Any denied permission makes it return false.
         */
        fun checkPermissions(context: Context): Boolean {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                // From Android 13 (TIRAMISU), media access is split into image and video
                // permissions and notifications need a runtime grant, so those are checked instead
                // of the storage permissions.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

                } else {
                    ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }

            } else {
                return false
            }
        }

        /**
         * Timestamp.toString gives the current time in the default zone in JDBC form, as
         * yyyy-mm-dd hh:mm:ss with fractional seconds.
         */
        fun getTimeStamp():String{
            return Timestamp(System.currentTimeMillis()).toString()
        }

        /**
         * Sends the event with the current timestamp under "PageLoadtimestamp" as its only
         * attribute.
         */
        fun sendTimeStampEvent(eventName: String, requireActivity: FragmentActivity) {
            val moEProperties = Properties()
            moEProperties.addAttribute("PageLoadtimestamp", getTimeStamp())
            MoEAnalyticsHelper.trackEvent(requireActivity, eventName, moEProperties)
        }

        /**
         * Copies four invoice fields of the summary into the event attributes under fixed names.
         */
        fun sendCommissionSummaryDetails(summaryObj: SummaryResponse, eventName: String, requireActivity: FragmentActivity) {
            val moEProperties = Properties()
            moEProperties.addAttribute("Purchase Date", summaryObj.invoice_date)
            moEProperties.addAttribute("Customer Name", summaryObj.customer_name)
            moEProperties.addAttribute("invoice number", summaryObj.invoice_number)
            moEProperties.addAttribute("invoice id", summaryObj.invoice_id)
            MoEAnalyticsHelper.trackEvent(requireActivity, eventName, moEProperties)
        }

        /**
         * A null invoiceResponse still sends the event, with null values for both attributes.
         */
        fun sendCommissionInvoiceData(invoiceResponse: InvoiceResponse?, eventName: String, requireActivity: FragmentActivity) {
            val moEProperties = Properties()
            moEProperties.addAttribute("Invoice Number", invoiceResponse?.invoice_no)
            moEProperties.addAttribute("Invoice Creation Date", invoiceResponse?.date)
            MoEAnalyticsHelper.trackEvent(requireActivity, eventName, moEProperties)
        }

        /**
         * Uses the framework AlertDialog rather than the AppCompat one. Tapping OK dismisses the
         * dialog and opens this app's settings page in a new task.
         */
        fun showDialog(requireActivity: FragmentActivity, permissionRequestMsg: String) {
            val alertDialog: android.app.AlertDialog =
                android.app.AlertDialog.Builder(requireActivity).create()
            alertDialog.setCancelable(false)
            alertDialog.setTitle("Important Permissions")
            alertDialog.setMessage(permissionRequestMsg)
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, "OK"
            ) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts(
                    "package", requireActivity.packageName, null
                )
                intent.data = uri
                requireActivity.startActivity(intent)
            }
            alertDialog.show()
        }

        /**
         * Returns true only when both storage permissions for the running Android version are
         * granted: images and video from Android 13, external read and write below it.
         */
        fun checkStoragePermissions(context: FragmentActivity): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
            return false
        }

        /**
         * Requests the same permission pair that checkStoragePermissions tests. The grant results
         * arrive at the launcher's own callback.
         */
        fun requestStoragePermissions(requestMultiplePermissions: ActivityResultLauncher<Array<String>>) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                    )
                )

            } else {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }

        /**
         * The event name is fixed, and stepCount is sent as its "OnBoarding" attribute.
         */
        fun sendStepCountEvent(requireActivity: FragmentActivity, stepCount: String) {
            val moEProperties = Properties()
            moEProperties.addAttribute("OnBoarding", stepCount)
            MoEAnalyticsHelper.trackEvent(requireActivity, "OA - OnBoarding - 1", moEProperties)
        }

        /**
         * The listener gets "camera" or "gallery" from the two layout rows, or null when the
         * dialog is cancelled or the cancel button is tapped. Dismissing after a pick does not
         * fire the cancel listener, so no extra null follows.
         */
        fun showChooseImageDialog(context: Context, listener: ResultListener) {
            val editView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_app, null)
            val chooserDialog = AlertDialog.Builder(context).setTitle(R.string.title_choose_image)
                .setView(editView).setOnCancelListener { dialog ->
                    listener.onResult(null)
                    dialog.dismiss()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    listener.onResult(null)
                    dialog.dismiss()
                }.show()

            editView.findViewById<View>(R.id.lytCameraPick).setOnClickListener {
                listener.onResult("camera")
                chooserDialog.dismiss()
            }
            editView.findViewById<View>(R.id.lytGalleryPick).setOnClickListener {
                listener.onResult("gallery")
                chooserDialog.dismiss()
            }
        }

        /**
         * No output Uri is attached, so the camera app decides where the captured image goes.
         */
        fun getCameraIntent(): Intent {
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }

        /**
         * Picks from the shared external image collection through MediaStore.
         */
        fun getGalleryIntent(): Intent {
            return Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        }

        /**
         * Same version split as checkStoragePermissions, with the camera permission also required
         * in both branches.
         */
        fun checkCameraAndStoragePermission(context: FragmentActivity): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Requests the same set that checkCameraAndStoragePermission tests.
         */
        fun requestCameraAndStoragePermissions(requestMultiplePermissions: ActivityResultLauncher<Array<String>>) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA
                    )
                )

            } else {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }

        /**
         * Formats the current local time, keeps the date part before the space, then returns its
         * third dash-separated part. That is the two-digit day of the month, for example "07".
         */
        fun getTodayDate(): String {
            val calendar = Calendar.getInstance().time
            val dtFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = dtFormat.format(calendar)
            val todayDate = date.split("\\s".toRegex()).toTypedArray()[0]
            return todayDate.split("-".toRegex()).toTypedArray()[2]
        }

        /**
         * Every SIM state except absent counts as supported, including unknown and locked.
         */
        fun isSimSupport(context: Context): Boolean {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
        }

        /**
         * Sets a user attribute rather than tracking an event, so each call overwrites the
         * previous stage.
         */
        fun stageNumberEvent(requireActivity: FragmentActivity, step: String) {
            MoEAnalyticsHelper.setUserAttribute(requireActivity, "onboarding_stage", step)
        }

        /**
         * Low-RAM devices always return false here, even when the overlay permission is not
         * granted.
         */
        fun needsOverlayPermission(context: Context): Boolean {
            val am = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager

            // True when the overlay permission is still missing, so the caller should ask for it
            return !Settings.canDrawOverlays(context) && !am.isLowRamDevice
        }

        /**
         * Null or empty input gives an empty string. The flags are used only from Android N. Any
         * exception while parsing also gives an empty string.
         */
        fun parseHtmlString(htmlStr: String?, flags: Int): String {
            return try {
                htmlStr
                    ?.takeIf { it.isNotEmpty() }  // Null & empty check.
                    ?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(it, flags)
                        } else {
                            Html.fromHtml(it)
                        }
                    }
                    ?.toString() ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        private fun Context.isAndroidGoEdition(): Boolean {
            val isGmailLiteInstalled = this.isPreInstalledApp(
                "com.google.android.gm.lite"
            ) // Gmail GO
            val isYouTubeGoInstalled = this.isPreInstalledApp(
                "com.google.android.apps.youtube.mango"
            ) // YouTube GO
            val isSearchLiteInstalled = this.isPreInstalledApp(
                "com.google.android.apps.searchlite"
            ) // Google GO
            val isGoogleAssistantGoInstalled = this.isPreInstalledApp(
                "com.google.android.apps.assistant"
            ) // Assistant GO
            return (isSearchLiteInstalled or isGoogleAssistantGoInstalled
                    or (isGmailLiteInstalled and isYouTubeGoInstalled))
        }

        private fun Context.isPreInstalledApp(packageName: String): Boolean {
            return try {
                (packageManager.getPackageInfo(
                    packageName, PackageManager.GET_ACTIVITIES
                )?.applicationInfo?.flags?.and(
                    ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
                ) ?: 0) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Size is computed in whole megabytes by integer division. For example, 15728639 bytes
         * gives 15359 KB and then 14 MB. A null Uri gives size 0. An IOException reports the file
         * as large, with its size set to requiredFileSizeInMB.
         */
        fun isVideoSizeLarge(applicationContext: Context, videoPostUri: Uri?, requiredFileSizeInMB: Long): VideoSize {
            return try {
                val fd = videoPostUri?.let { applicationContext.contentResolver.openAssetFileDescriptor(it, "r") }
                val fileSize = fd?.length?.div(1024)?.div(1024) ?: 0L
                fd?.close()
                VideoSize(fileSize >= requiredFileSizeInMB, fileSize)
            } catch (e: IOException) {
                VideoSize(true, requiredFileSizeInMB)
            }

        }

        /**
         * A synthetic down and up touch at (0, 0) makes the field react as to a real tap, so it
         * takes focus as the user's touch would.
         */
        fun showKeyBoard(etUserPost: EditText) {
            etUserPost.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            etUserPost.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        }

        /**
         * Values up to 999, including zero and negatives, print with grouping and no suffix.
         * Larger values are scaled by a power of 1000 and printed with one decimal plus a suffix,
         * for example 1500 becomes "1.5k".
         */
        fun numberCountingFormat(numbers: Int):String{
            val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            val value = numbers.toLong()
            val isSmall = numbers <= 999
            // Gives the digit count minus one, so 1500 gives 3 and index 1. For zero or negatives,
            // log10 gives a non-finite value, but isSmall then keeps index from being used.
            val length = log10(value.toDouble()).toInt()
            var index = (length / 3).coerceAtMost(suffix.size-1)
            // This moves up a suffix when the scaled value would round to 1000. For example,
            // 999950 starts at index 1, and 999950 / 10^2 rounds to 10000, so index becomes 2 and
            // it prints "1.0M". The largest Int, 2147483647, reaches index 3 and prints "2.1B".
            if (!isSmall && index < suffix.size - 1 && Math.round(value / 10.0.pow((index * 3 - 1).toDouble())) >= 10000) index++
            return if (!isSmall) DecimalFormat("#0.0").format(value / 10.0.pow((index * 3).toDouble())) + suffix[index]
            else DecimalFormat("#,##0").format(value)
        }
    }
}
