/*
 * Collects the app's shared key strings, status words, role titles, format patterns and page
 * address prefixes in one object, so other code matches and builds values against a single copy of
 * each. Almost every member is a compile-time constant copied into each caller; DATE_PARSER alone
 * is a runtime object, built once when Constants is first used. Several groups differ only in
 * letter case, and Kotlin string equality is case-sensitive, so a value must be matched exactly as
 * written.
 */
package com.brilelor.oneapp.common

import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    const val DATE_FORMAT = "yyyy-MM-dd"
    /**
     * hh is the 12-hour clock field, so hours run 01 to 12; DATE_PARSER uses HH instead, which
     * runs 00 to 23.
     */
    const val TIME_FORMAT = "hh:mm"

    /**
     * These four prefixes end in token= and are only complete once a token string is appended. The
     * notice board prefix expects a mobile number after mobile= instead. The privacy and terms
     * pages are full addresses with nothing appended.
     */
    const val dashBoardUrl = "https://web.sample.example/?token="
    const val leaderBoardUrl = "https://web.sample.example/leaderboard?token="
    const val myNetworkUrl = "https://web.sample.example/posts?token="
    const val bbCoinUrl = "https://web.sample.example/bb-coins?token="
    const val noticeBoardUrl = "https://www.sample.example/notice-board?mobile="
    const val privacyPolicyUrl = "https://www.sample.example/app/privacy-and-policy.html"

    const val SOME_THING_WENT_WRONG = "something went wrong"
    const val termConditionUrl = "https://www.sample.example/app/terms-and-conditions.html"
    const val ONBOARD_DATA = "onBoarding"

    const val MOBILE_NUMBER = "mobile_number"
    const val FORCED_MODE = "force"
    const val NAME = "name"

    const val SOURCE_APP = "ANDROID"
    const val BLOCK_USER = "blocked"
    const val SOURCE_REQUEST = "AGREEMENT"
    const val APPROVAL_SOURCE_REQ = "COMMISSION_APPROVE"
    const val CAMPAIGN_ID = "campaign_id"
    const val JOB_ID = "job_id"
    const val TERM_CONDITION = "term_condition"
    const val RESTRICTED_WORD = "restricted_words"
    const val CONUSLTING_SARATHI_CHAT_BOT_ID = "<consulting-chat-bot-id>"

    const val HASH_KEY = "hash_key"
    const val TEST_TYPE = "TEST_TYPE"
    const val WEB_VIEW_HEADER_TITLE = "title"
    const val WEB_VIEW_URL = "web_url"
    const val TERM_CONDITION_HEADER_TITLE = "header_title"
    const val NHIT = "NHIT"

    const val TAG_CALL_LOG = "call_log"

    //Bada Test
    const val BADA_TEST_QUZZ_ID = "BADA_TEST_QUZZ_ID"
    /**
     * Each key in this group holds its own constant name as its value, so the text is easy to
     * trace and cannot match lowercase keys such as VIDEO_ID.
     */
    const val BADA_TEST_QUZZ_TEXT  = "BADA_TEST_QUZZ_TEXT"
    const val BADA_TEST_QUZZ_INSTRUCTION = "BADA_TEST_QUZZ_INSTRUCTION"
    const val BADA_TEST_VIDEO_ID  = "BADA_TEST_VIDEO_ID"
    const val BADA_TEST_QUZZ_TIME = "BADA_TEST_QUZZ_TIME"
    const val BADA_TEST_VIDEO_URL = "BADA_TEST_VIDEO_URL"
    const val BADA_TEST_VIDEO_DURATION = "BADA_TEST_VIDEO_DURATION"
    const val BADA_TEST_VIDEO_DESCRIPTION = "BADA_TEST_VIDEO_DESCRIPTION"
    const val BADA_TEST_VIDEO_TITLE = "BADA_TEST_VIDEO_TITLE"
    const val BADA_TEST_VIDEO_CATEGORY_TITLE = "BADA_TEST_VIDEO_CATEGORY_TITLE"
    const val BADA_TEST_VIDEO_AUTHOR_NAME = "BADA_TEST_VIDEO_AUTHOR_NAME"
    const val BADA_TEST_QUESTION_INDEX = "BADA_TEST_QUESTION_INDEX"
    const val QUIZ_ATTEMPTED_STATUS = "Attempted"

    const val INTERVAL_SECONDS = "INTERVAL_SECONDS"

    const val IS_RETRY_BTN = "IS_RETRY_BTN"

    const val ZOOM_WEB_URL = "ZOOM_WEB_URL"

    //Self learning
    const val SELF_LEARNING_VIDEO_ID = "SELF_LEARNING_VIDEO_ID"
    const val SELF_LEARNING_TOPIC_ID = "SELF_LEARNING_TOPIC_ID"

    const val VIDEO_ID = "video_id"
    const val FILE_NANE = "OneAppData"
    /**
     * These state words are lowercase except PENDING, which is capitalised like
     * QUIZ_ATTEMPTED_STATUS, so any equality check against them must keep that exact case.
     */
    const val PROCESSING = "processing"
    const val COMPLETING = "completing"
    const val FINISHED = "finished"
    const val PENDING = "Pending"
    const val COMPLETED = "completed"
    const val DISCONNECTED = "disconnected"

    const val commentEnable = "commentEnable"
    const val DOWNLOAD_POST = "DownloadPost"
    const val SHARE_POST = "SharePost"
    const val LIKE_DISLIKE_POST = "LikeDislikePost"
    const val COMMENT_KEY = "comments"

    const val VIDEO_FILE_SIZE = 10L
    const val DELAYED = 1000L

    /**
     * Prefix for the public Google Docs viewer. embedded=true asks for the embeddable view, and a
     * document address appended after url= is what the viewer loads.
     */
    const val GOOGLE_DOC_STATIC_URL = "https://docs.google.com/gview?embedded=true&url="

    const val CAMERA = "camera"
    const val GALLERY = "gallery"
    const val SINGLE = "single"
    const val NOW = "now"
    const val LATER = "later"

    const val NORMAL_MODE = "normal"


    const val SKIP = "Skip"
    const val VIEW = "View"
    const val APPROVE = "Approve"
    const val DECLINE = "Decline"

    const val TIME = "time"
    const val DATE = "date"
    const val DMT_OPTION_ID = "DMT_OPTION_ID"

    /**
     * COUPON option type
     *
     ***/
    const val COUPON_TYPE_FRESH = "fresh"


    const val OB_STATE = "obState"

    /**
     * An Int rather than a String, unlike the keys around it.
     */
    const val GALLERY_RESULT_VIDEO = 100

    const val IMAGE_FILE_TYPE_FRONT = "front"
    const val IMAGE_FILE_TYPE_BACK = "back"


    /**
     * The only non-const member, because a SimpleDateFormat object cannot be a compile-time
     * constant; every caller shares this one instance. The pattern expects 24-hour HH, seconds, a
     * dot and three millisecond digits, with the T matched as literal text. It has no zone field,
     * so parsing uses the device's default time zone. Locale.ENGLISH keeps number handling
     * independent of the device language.
     */
    val DATE_PARSER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

    /**
     * DATE_FORMAT and TIME_FORMAT joined by a space, so hours are again on the 12-hour clock, 01
     * to 12.
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd hh:mm"

    /**
     * Short channel codes, all uppercase except ALL, whose value is the mixed-case All.
     */
    const val COO="COO"
    const val VBO="VBO"
    const val ALL="All"
    const val IBC="IBC"
    const val FOS="FOS"

    /**
     * Role titles keep spaces between words in their values, unlike the underscores in the
     * constant names.
     */
    const val ZONAL_MANAGER = "ZONAL MANAGER"
    const val REGIONAL_MANAGER = "REGIONAL MANAGER"
    const val SENIOR_TEAM_LEADER = "SENIOR TEAM LEADER"
    const val TEAM_LEADER = "TEAM LEADER"
    const val SALES_COUNSELOR = "SALES COUNSELOR"
    const val SENIOR_SALES_COUNSELOR = "SENIOR SALES COUNSELOR"
    const val IBC_MANAGER = "IBC MANAGER"
    /**
     * Unlike the role titles above, these two are keys whose value repeats the constant name.
     */
    const val NHIT_DATE_STATUS = "NHIT_DATE_STATUS"
    const val NHIT_DATE_EDIT = "NHIT_DATE_EDIT"

    const val LEAD_OPTION_PAID_TYPE = "paid"


    const val CI_INVOICE_DATE = "Commission_Invoice_Date"
    const val CI_INVOICE_NUMBER = "Commission_Invoice_Number"
    const val CS_INVOICE_ID= "Commission_Summary_Invoice_Id"
    const val CS_INVOICE_NUMBER = "Commission_Summary_Invoice_Number"
    const val CS_PURCHASE_DATE= "Commission_Summary_Purchase_Date"
    const val CS_CUSTOMER_NAME= "Commission_Summary_Customer_Name"

    const val STEP_COUNT="StepCount"



    /**
     * The DP_ values are mixed-case identifiers, each different from the others in this group.
     * DP_BADA_TEST_QUIZ is the only one whose value repeats its own constant name.
     */
    const val DP_leadsearch="leadsearch"
    const val DP_NHITTraining="NHITTraining"
    const val USER_PROFILE="UserProfile"
    const val DP_whitec="whitec"
    const val DP_badatest="badatest"
    const val DP_dmt="dmt"
    const val DP_BADA_TEST_QUIZ="DP_BADA_TEST_QUIZ"
    const val DP_PriceGrid="PriceGrid"
    const val DP_Gamification="Gamification"
    const val DP_LeadSumarry="LeadSumarry"


    const val International_IBC="International IBC"
    const val Channel_Partners="Channel Partners"
    const val Knowledge_Center="Knowledge Center"
    const val Regional_Head="Regional Head"
    const val Others="Others"
    const val Marg_IBC="Marg IBC"


    const val CUSTOMER_SERVICE_CHAT_BOT_ID="<customer-service-chat-bot-id>"
    const val L2_SUPPORT_CHAT_BOT_ID="<support-chat-bot-id>"
    const val LEARNING_SARATHI_CHAT_BOT_ID="<support-chat-bot-id>"
    const val SALES_SUPPORT_CHAT_BOT_ID="<sales-support-chat-bot-id>"

    //profile
    const val DP_ProfilePhoto="ProfilePhoto"
    const val DP_myprofile="myprofile"

    //sharecommApp
    const val DP_ShareCommApp="ShareCommApp"

    //dashboard
    const val DP_dashboard="dashboard"
    const val DP_onboarding="onboarding"


    //mynetowrk
    const val DP_mynetwork="mynetwork"

    //customlink
    const val DP_customlink="customlink"

    //createlead
    const val DP_createlead="createlead"

    //leaderBoard
    const val DP_leaderBoard="leaderBoard"

    //selflearning
    const val DP_selflearning="selflearning"

    const val DP_kb="kb"

    const val DP_bbc="bbc"

    //bounce back
    const val DP_bounceBack="bounceBack"

    //servicesarthi
    const val DP_servicesarthi="servicesarthi"

    //digitaldukan
    const val DP_digitaldukan="digitaldukan"

    //commissionSummary
    const val DP_commissionSummary="commissionSummary"

    const val DP_livesession="livesession"

    //consultingSarthi
    const val DP_consultingSarthi="consultingSarthi"
    const val DP_financerelated="financerelated"

    const val DP_ls="ls"
    const val DP_ld="ld"

    const val DP_noticeboard="noticeboard"

    //commInvoice
    const val DP_commInvoice="commInvoice"


    //communitypostshare
    const val DP_communitypostshare="communitypostshare"

    //EmailReport
    const val DP_EmailReport="EmailReport"

    const val SummaryInvoice="InvoiceDetails"
    const val SummaryCommissionInvoice="CommissionInvoiceDetails"
    const val EMI="EMIDetails"

    //pdf_url
    const val PDF_URL = "pdf_url"

}
