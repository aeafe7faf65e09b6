/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one call to a
 * relative path, an HTTP verb and a way of encoding its arguments (JSON body, form fields,
 * multipart parts or path segments). Almost every method is a suspend function returning
 * Response<APIResponse<T>>, so the caller checks the status and unwraps the shared envelope
 * itself. The exception is the location log call, which returns a Call that the caller must
 * execute or enqueue and which alone takes its Authorization header as an argument. Some paths
 * begin with "/", and Retrofit resolves those from the host root rather than under the base URL's
 * path.
 */
package com.brilelor.oneapp.data.remote

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginAuthRequest
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginResponse
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.MemberRegisterRequest
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPResendModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPSendResponse
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyResponse
import com.brilelor.oneapp.feature.auth.model.ANRData
import com.brilelor.oneapp.feature.auth.model.AppInitResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BTResultResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BadaTestStats
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.badatestvideo.VideoResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz.OngoingQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuizAnswersRequest
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.testInstruction.TestInstructionResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data.CoinHistoryResponseItem
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.CoinDetailResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.RedeemCoinDetail
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.CouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.RedeemCoins
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.BBCoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OfferDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.RedeemHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BBPaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BounceBackRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.CustomLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Event
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Ticket
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.EMIResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalOTPRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceDeclineRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryStatsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.Product
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.RefernceListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMedia
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMediaResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.GeneratedOrderRequest
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.history.LeadHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadoptions.LeadOptionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadsummary.DMTLeadSummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.order.GeneratedOrderResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.termcondition.FreeLeadTermConditionResponse
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.GSTVerify
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.Invoice
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.InvoiceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategorySearchRequest
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.ParentCategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.WatermarkImageResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.CreateLeadRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.IBCListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.model.LeadSearchResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.ApplyCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.RemoveCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.AddRemarkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.CustomerDetailResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.DispositionListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadProductListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarkListRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.RemarksListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.UploadClientInterestRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.StaticLeadResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model.UpdateProductRequest
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model.LearningSession
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionAttendanceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionMeetingStatusResponse
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.PostDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.UserPostRequest
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CreatePaymentRequest
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkProduct
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkUserTypeResponse
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGCategoriesListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.price.model.PGProductListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyResponse
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.UserProfile
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.BenefitsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GetDayDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GreenDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.RoadMapResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.bannermodel.CoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails.IbcEffectDetailsResposne
import com.brilelor.oneapp.feature.dashboard.fragment.webview.model.SaarthiServiceData
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.ShortURLResponse
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.YoutubeURLResponse
import com.brilelor.oneapp.feature.dashboard.model.UserShortProfileDataResponse
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import com.brilelor.oneapp.feature.leadreport.data.LeadReportRequest
import com.brilelor.oneapp.feature.monthly_target.model.edittarget.AddEditMonthlyTargetRequest
import com.brilelor.oneapp.feature.monthly_target.model.targetgoal.MonthlyTargetGoalResponse
import com.brilelor.oneapp.feature.monthly_target.model.targetlist.MonthlyTargetListResponse
import com.brilelor.oneapp.feature.onboard.fragment.address.data.OBAddressRequest
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.AddressProof
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBBankListResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBSubmitBankDetailsModel
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBUserAccountVerifyResponse
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitBatchResponse
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitSelectedBatch
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.model.OBOTPSendModel
import com.brilelor.oneapp.feature.onboard.fragment.pan.model.VerifyPanGstResponse
import com.brilelor.oneapp.feature.onboard.fragment.signature.model.SignatureResponse
import com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model.FinalScreenResponse
import com.brilelor.oneapp.feature.onboard.fragment.useragreement.data.AgreementPdfResponse
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserPofileQuestion
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserProfileQuestionResponse
import com.brilelor.oneapp.feature.onboard.model.AddressLocationRequest
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.UpdateStep
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.VideoDetailsModel
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.WatchDuration
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideos
import com.brilelor.oneapp.feature.selflearning.searchList.data.SkillVideoSearchRequest
import com.brilelor.oneapp.feature.selflearning.videodetails.VideoDetailsRequest
import com.brilelor.oneapp.worker.model.CallsLog
import com.google.gson.JsonObject

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Retrofit builds a proxy for this interface, so each call's behaviour comes only from its
 * annotations and parameter types. A suspend call that returns Response does not throw on a 4xx or
 * 5xx status: isSuccessful() is false, body() is null and the payload is in errorBody(). Network
 * and parsing failures are thrown from the suspend call, so callers need both a status check and a
 * try/catch. Several methods share a path (lead/custom-link, nhit/activitylog, posts,
 * coin/redeem-coin-display) but differ in how they encode their arguments.
 */
interface OneAppAPIs {

    /*************
     * Auth Apis
     * **************/
    @POST("auth/send-otp")
    suspend fun loginSendOTPResponse(@Body body: LoginAuthRequest): Response<APIResponse<LoginResponse>>

    /**
     * This is the only auth call sent as PUT; the OTPVerifyModel is serialized as the JSON body by
     * the configured converter.
     */
    @PUT("auth/verify-otp")
    suspend fun authOTPVerify(@Body body: OTPVerifyModel): Response<APIResponse<OTPVerifyResponse>>

    /**
     * The resend call uses its own OTPResendModel body but returns the same OTPSendResponse type
     * as the onboarding and invoice-approval OTP sends further down.
     */
    @POST("auth/resend-otp")
    suspend fun authResendOTP(@Body body: OTPResendModel): Response<APIResponse<OTPSendResponse>>

    /**
     * Form-encoded, so the body becomes key=value pairs. Kotlin callers that omit sourceApp send
     * the default, for example "source_version=…&source_app=ANDROID", because the default is
     * resolved before the proxy sees the arguments.
     */
    @FormUrlEncoded
    @POST("auth/app-init-v2")
    suspend fun appInit(@Field("source_version") sourceVersion: String, @Field("source_app") sourceApp: String = "ANDROID"): Response<APIResponse<AppInitResponse>>

    /**
     * The ANRData object travels as JSON. The reply is typed as a plain String payload inside the
     * envelope.
     */
    @POST("extralog/anr-log")
    suspend fun logANR(@Body data: ANRData): Response<APIResponse<String>>

    /**
     * Member Register Api's
     */
    @POST("lead/ibc-creation")
    suspend fun memberRequestSubmitResponse(@Body body: MemberRegisterRequest): Response<APIResponse<JSONObject>>

    /**
     * This takes no arguments. The state and city lookups below take the chosen country or state
     * id as a form field rather than as a path segment.
     */
    @GET("lead/country")
    suspend fun getCountryListResponse(): Response<APIResponse<List<Country>>>

    @POST("lead/state")
    @FormUrlEncoded
    suspend fun getStateListResponse(@Field("countryId") country_id: String): Response<APIResponse<List<State>>>

    /**
     * The same shape as the state lookup, keyed by stateId, so a state id obtained from
     * getStateListResponse can be passed straight in here.
     */
    @POST("lead/city")
    @FormUrlEncoded
    suspend fun getCityListResponse(@Field("stateId") state_id: String): Response<APIResponse<List<City>>>

    /**
     * Onboarding Api's
     */
    @GET("onboarding/onboarding-data")
    suspend fun getOnBoardingData(): Response<APIResponse<OnBoardingResponse>>

    /**
     * This overload posts JSON with PUT. Its namesake below posts multipart to a different path;
     * Kotlin picks between them by parameter types.
     */
    @PUT("onboarding/update-address-pin")
    suspend fun updateAddress(@Body body: OBAddressRequest): Response<APIResponse<JSONObject>>

    /**
     * The list returned here describes the address proofs the user may choose from before the
     * multipart upload that follows.
     */
    @GET("onboarding/address-proof-list")
    suspend fun getAddressProofList(): Response<APIResponse<List<AddressProof>>>

    @Multipart
    @POST("onboarding/addressProof/update")
    suspend fun updateAddress(@Part file: MultipartBody.Part, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Response<APIResponse<UploadImageResponse>>

    /**
     * There is a single file part and no extra fields. The part name still comes from how the
     * caller created the MultipartBody.Part.
     */
    @Multipart
    @POST("onboarding/cancelCheque/update")
    suspend fun updateCancelCheque(@Part file: MultipartBody.Part): Response<APIResponse<UploadImageResponse>>

    /**
     * This is the same single-part upload shape as the cancelled cheque, sent to the PAN path, and
     * it returns UploadImageResponse.
     */
    @Multipart
    @POST("onboarding/pan/update")
    suspend fun updatePan(@Part file: MultipartBody.Part): Response<APIResponse<UploadImageResponse>>

    /**
     * This is the same single-part upload shape again, for the GST document. Number checks for PAN
     * and GST are separate form calls further down.
     */
    @Multipart
    @POST("onboarding/gst/update")
    suspend fun updateGst(@Part file: MultipartBody.Part): Response<APIResponse<UploadImageResponse>>

    /**
     * This matches the other single-file uploads except for the result, which is typed
     * SignatureResponse instead of UploadImageResponse.
     */
    @Multipart
    @POST("onboarding/signature/update")
    suspend fun updateUserSignature(@Part file: MultipartBody.Part): Response<APIResponse<SignatureResponse>>

    /**
     * The result payload is a bare String, unlike the document uploads, which return a structured
     * response.
     */
    @Multipart
    @POST("onboarding/update-image")
    suspend fun uploadUserPhoto(@Part file: MultipartBody.Part): Response<APIResponse<String>>

    /**
     * This is a file plus a map of extra text parts, built the same way as the address-proof
     * upload, including the wildcard suppression on the map value type.
     */
    @Multipart
    @POST("onboarding/aadhaar/update")
    suspend fun updateAadhaarInfo(@Part file: MultipartBody.Part, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Response<APIResponse<UploadImageResponse>>

    /**
     * The AddressLocationRequest is sent as JSON to the pincode endpoint; its fields are defined
     * by that model.
     */
    @POST("onboarding/pincode")
    suspend fun sendUserLocation(@Body locationRequest: AddressLocationRequest): Response<APIResponse<JSONObject>>

    /**
     * This returns the bank list used on the bank details step. The account check and the submit
     * call below are separate requests.
     */
    @GET("onboarding/banks")
    suspend fun getBankList(): Response<APIResponse<List<OBBankListResponse>>>

    @GET("onboarding/acknowledgement-list")
    suspend fun getAcknowledgementList(): Response<APIResponse<List<String>>>

    /**
     * Sends the otp and hash as two form fields, for example "otp=1234&hash=…". Both are required
     * String parameters, so neither can be left out from Kotlin.
     */
    @FormUrlEncoded
    @POST("onboarding/agreement/approve")
    suspend fun approveAgreement(@Field("otp") otp: String, @Field("hash") hash: String): Response<APIResponse<JSONObject>>

    /**
     * Issues a GET with no parameters and returns AgreementPdfResponse, which has to be fetched
     * separately from the OTP-based approval above.
     */
    @GET("onboarding/aggreement-pdf")
    suspend fun getAgreementPdf(): Response<APIResponse<AgreementPdfResponse>>

    /**
     * Sends the account number and IFSC code as form fields named account_number and ifsc_code. It
     * only checks the account; saving it is submitBankDetailsResponse.
     */
    @FormUrlEncoded
    @POST("onboarding/bank/verification")
    suspend fun verifyUserAccountNumber(@Field("account_number") account_number: String, @Field("ifsc_code") ifsc_code: String): Response<APIResponse<OBUserAccountVerifyResponse>>

    /**
     * The whole OBSubmitBankDetailsModel goes as one JSON body, unlike the form-encoded
     * verification call above it.
     */
    @POST("onboarding/users-bank-accounts")
    suspend fun submitBankDetailsResponse(@Body body: OBSubmitBankDetailsModel): Response<APIResponse<JSONObject>>

    /**
     * onboard_step is sent as a String form field, so a numeric step must be converted by the
     * caller, for example "onboard_step=3".
     */
    @FormUrlEncoded
    @POST("onboarding/update-step")
    suspend fun updateStep(@Field("onboard_step") onboard_step: String): Response<APIResponse<JSONObject>>

    /**
     * A GET with no parameters that returns the FinalScreenResponse payload.
     */
    @GET("onboarding/final-message")
    suspend fun finalMsg(): Response<APIResponse<FinalScreenResponse>>

    /**
     * This sits under auth/ even though it is grouped with the onboarding calls. It returns the
     * short profile model used by the dashboard package.
     */
    @GET("auth/short-profile")
    suspend fun getShortProfileResponse(): Response<APIResponse<UserShortProfileDataResponse>>

    /* Location */
    @FormUrlEncoded
    @POST("location/logs")
    fun updateLocation(@Header("Authorization") token: String, @Field("latitude") lat: Double, @Field("longitude") lon: Double): Call<APIResponse<JSONObject>>


    /*************
     * OTP Api's
     * **************/

    @POST("onboarding/verified/send-otp")
    suspend fun obOTPSend(@Body body: OBOTPSendModel): Response<APIResponse<OTPSendResponse>>

    /**
     * The body type is the same as obOTPSend's and only the path differs, so the same
     * OBOTPSendModel instance can be reused for a resend.
     */
    @POST("onboarding/verified/resend-otp")
    suspend fun obOTPReSend(@Body body: OBOTPSendModel): Response<APIResponse<OTPSendResponse>>

    /*************
     * Dashboard
     **************/
    @GET("product/banner")
    suspend fun getBannerList(): Response<APIResponse<List<BannerListResponse>>>

    /**
     * The leading "/" makes Retrofit resolve this from the host root. With a base URL whose path
     * is /x/, the request goes to /api/v1/coin/banners and not /x/api/v1/coin/banners.
     */
    @GET("/api/v1/coin/banners")
    suspend fun getBBCoinBannerList(): Response<APIResponse<List<BBCoinBannerResponse>>>

    /**
     * This is a POST without any body parameter or form fields, and it is also root-relative
     * because of the leading slash.
     */
    @POST("/api/v1/coin")
    suspend fun getCoinBanner(): Response<APIResponse<CoinBannerResponse>>

    /**
     * This is root-relative like the other /api/v1/coin calls, whereas the coupon and offer-detail
     * calls below are relative to the base URL.
     */
    @GET("/api/v1/coin/history")
    suspend fun getCoinHistoryAPI(): Response<APIResponse<List<CoinHistoryResponseItem>>>

    /**
     * Both path values are URL-encoded and put in place, so type "offer" and id "12" give
     * coin/coupons/offer/12. A "/" inside either value is sent as %2F and does not add a segment.
     */
    @GET("coin/coupons/{type}/{id}")
    suspend fun getCouponDetails(@Path("type") type: String, @Path("id") id: String): Response<APIResponse<List<BBCoupon>>>

    /**
     * offerId is substituted as one encoded segment. The path is relative, unlike the
     * root-relative offer lists that follow.
     */
    @GET("coin/offer-details/{offerId}")
    suspend fun getOfferDetails(@Path("offerId") id: String): Response<APIResponse<OfferDetailsResponse>>

    /**
     * Both offer lists share OffersResponse and differ only in the last path segment, current
     * versus upcoming.
     */
    @GET("/api/v1/coin/offers/current")
    suspend fun getCurrentOfferList(): Response<APIResponse<List<OffersResponse>>>

    /**
     * Same as the current offer list, with the upcoming segment; root-relative.
     */
    @GET("/api/v1/coin/offers/upcoming")
    suspend fun getUpComingOfferList(): Response<APIResponse<List<OffersResponse>>>

    /**
     * Root-relative GET of the redeem history; takes no parameters.
     */
    @GET("/api/v1/coin/redeem-history")
    suspend fun getRedeemHistoryList(): Response<APIResponse<List<RedeemHistoryResponse>>>

    @POST("coin/redeem-coin-display")
    @FormUrlEncoded
    suspend fun getRedeemCoins(@Field("offerId") offerId: String,
                               @Field("couponIds") couponIds: ArrayList<Int>, @Field("orderId") orderId: String): Response<APIResponse<RedeemCoins>>

    /**
     * This hits the same path as getRedeemCoins but sends a JSON CouponRequest body and expects
     * RedeemCoinDetail, so the two differ in content type as well as result model.
     */
    @POST("coin/redeem-coin-display")
    suspend fun getRedeemCoinDisplay(@Body request: CouponRequest): Response<APIResponse<RedeemCoinDetail>>

    /**
     * This takes the same CouponRequest body type as the display call above, so one request object
     * can serve both the preview and the redeem.
     */
    @POST("coin/coin-redeem")
    suspend fun submitRedeem(@Body request: CouponRequest): Response<APIResponse<CoinDetailResponse>>

    /*************
     * Video across app
     **************/
    @POST("monetizeyoutube/short-url")
    @FormUrlEncoded
    suspend fun getShortLink(@Field("youtube_id") youtubeId: String): Response<APIResponse<ShortURLResponse>>

    /**
     * A GET with no parameters that returns the list of YoutubeURLResponse items, while the
     * short-link call above posts a single youtube_id form field.
     */
    @GET("monetizeyoutube/list")
    suspend fun getYoutubeURLList(): Response<APIResponse<List<YoutubeURLResponse>>>

    /*************
     * Knowledge Bank
     **************/
    @GET("knowledgebank/get_category_list/{id}")
    suspend fun getCategoryListRequest(@Path("id") id: String): Response<APIResponse<List<CategoryListResponse>>>

    /**
     * categoryID fills the placeholder, so "9" gives knowledgebank/category/9/documents/FILE. The
     * last segment is the upper-case literal FILE, while the image variant uses lower-case image.
     */
    @GET("knowledgebank/category/{categoryID}/documents/FILE")
    suspend fun getCategoryFileListRequest(@Path("categoryID") categoryID: String): Response<APIResponse<List<CategoryFileListResponse>>>

    /**
     * This uses the same category path pattern with the literal segment image.
     */
    @GET("knowledgebank/category/{categoryID}/documents/image")
    suspend fun getCategoryImageListRequest(@Path("categoryID") categoryID: String): Response<APIResponse<List<CategoryImageListResponse>>>

    /**
     * This uses the same category path pattern with the literal segment VIDEO.
     */
    @GET("knowledgebank/category/{categoryID}/documents/VIDEO")
    suspend fun getCategoryVideoListRequest(@Path("categoryID") categoryID: String): Response<APIResponse<List<CategoryVideoIListResponse>>>

    /**
     * The page's Int value is written in decimal, so 2 gives ".../file/2". The search criteria
     * travel in the JSON body.
     */
    @POST("knowledgebank/search/documents/file/{page}")
    suspend fun getKBSearchFileListRequest(@Path("page") page: Int, @Body body: CategorySearchRequest): Response<APIResponse<List<CategoryFileListResponse>>>

    /**
     * This shares the page-plus-body shape of the file search, with image in place of file in the
     * path.
     */
    @POST("knowledgebank/search/documents/image/{page}")
    suspend fun getKBSearchImageListRequest(@Path("page") page: Int, @Body body: CategorySearchRequest): Response<APIResponse<List<CategoryImageListResponse>>>

    /**
     * The video search has the same shape and returns the video list model used by
     * getCategoryVideoListRequest.
     */
    @POST("knowledgebank/search/documents/video/{page}")
    suspend fun getKBSearchVideoListRequest(@Path("page") page: Int, @Body body: CategorySearchRequest): Response<APIResponse<List<CategoryVideoIListResponse>>>


    /**
     * The category types returned here come from knowledgebank/category-type and are a separate
     * list from getCategoryListRequest's per-id results.
     */
    @GET("knowledgebank/category-type")
    suspend fun getParentCategoryListRequest(): Response<APIResponse<List<ParentCategoryListResponse>>>

    /**
     * The trailing slash is part of the literal path, so id "5" gives knowledgebank/5/share/.
     */
    @GET("knowledgebank/{id}/share/")
    suspend fun getShareFileDescRequest(@Path("id") id: String): Response<APIResponse<String>>

    /**
     * The image URL travels as a single form field named url, so it is form-encoded in the body
     * rather than placed in the path.
     */
    @POST("knowledgebank/download-image")
    @FormUrlEncoded
    suspend fun kbWatermarkImageRequest(@Field("url") url: String): Response<APIResponse<WatermarkImageResponse>>

    /**
     * All five values are required String form fields. A caller that has no value for one must
     * still pass a String.
     */
    @POST("knowledgebank/download-logs")
    @FormUrlEncoded
    suspend fun uploadDownloadLogsRequest(@Field("video_id") video_id: String,
                                          @Field("file_name") file_name: String,
                                          @Field("video_url") video_url: String,
                                          @Field("type") type: String,
                                          @Field("category_id") category_id: String): Response<APIResponse<JSONObject>>

    /*************
     * Saarthi
     **************/
    @GET("saarthi/qas-status")
    suspend fun getQASStatus(): Response<APIResponse<String>>

    /**
     * Issues a GET with no parameters and returns SaarthiServiceData, while the QAS status call
     * above returns a bare String.
     */
    @GET("saarthi/service-init")
    suspend fun getSaarthiResponse(): Response<APIResponse<SaarthiServiceData>>


    /*************
     * Bada Test
     **************/
    @GET("badatest/stats")
    suspend fun getBadaTestStats(): Response<APIResponse<BadaTestStats>>

    /**
     * lang is an encoded path segment, so "en" gives badatest/en/quizzes/upcoming-all. The same
     * substitution applies to every Bada Test call that has {lang}.
     */
    @GET("badatest/{lang}/quizzes/upcoming-all")
    suspend fun allUpcomingQuizDataRequest(@Path("lang") lang: String): Response<APIResponse<List<UpcomingQuizDataResposne>>>

    /**
     * This has the same lang substitution as upcoming-all and returns the same list model, but
     * from the upcoming path.
     */
    @GET("badatest/{lang}/quizzes/upcoming")
    suspend fun upcomingQuizDataRequest(@Path("lang") lang: String): Response<APIResponse<List<UpcomingQuizDataResposne>>>

    /**
     * This uses the same lang path pattern as the upcoming list and returns the ongoing quizzes
     * model instead.
     */
    @GET("badatest/{lang}/quizzes/ongoing")
    suspend fun ongoingQuizDataRequest(@Path("lang") lang: String): Response<APIResponse<List<OngoingQuizDataResponse>>>

    /**
     * This uses the same lang path pattern as the ongoing list and returns the completed quizzes
     * model.
     */
    @GET("badatest/{lang}/quizzes/completed")
    suspend fun completedQuizDataRequest(@Path("lang") lang: String): Response<APIResponse<List<CompletedQuizDataResponse>>>

    /**
     * It fills two placeholders, so lang "en" and ongoingID "17" give
     * badatest/en/quizzes/17/questions.
     */
    @GET("badatest/{lang}/quizzes/{ongoingID}/questions")
    suspend fun getQuizQuestionData(@Path("lang") lang: String, @Path("ongoingID") ongoingID: String): Response<APIResponse<List<QuestionsResponse>>>

    /**
     * It uses the same two path values as the questions call, and the QuizAnswersRequest goes as
     * the JSON body.
     */
    @POST("badatest/{lang}/quizzes/{ongoingID}/results")
    suspend fun submitBadaTest(@Path("lang") lang: String, @Path("ongoingID") ongoingID: String, @Body qizzRequest: QuizAnswersRequest): Response<APIResponse<JSONObject>>

    /**
     * This reads from the results/answer sub-path of the same quiz, which is where
     * submitBadaTest's results path leads.
     */
    @GET("badatest/{lang}/quizzes/{ongoingID}/results/answer")
    suspend fun getBadaTestQuzzResult(@Path("lang") lang: String, @Path("ongoingID") ongoingID: String): Response<APIResponse<BTResultResponse>>

    /**
     * Only lang is substituted, and the call returns the list of instruction items.
     */
    @GET("badatest/{lang}/instructions")
    suspend fun getBadaTestInstruction(@Path("lang") lang: String): Response<APIResponse<List<TestInstructionResponse>>>

    /**
     * This path has no lang segment, unlike the other quiz calls, and the id goes in the
     * placeholder between quizzes and videos.
     */
    @GET("badatest/quizzes/{videoData_Id}/videos")
    suspend fun getQuizVideos(@Path("videoData_Id") videoData_Id: String): Response<APIResponse<VideoResponse>>

    /**
     * It returns a single UpcomingQuizDataResposne, not a list, even though it shares the model of
     * the upcoming lists.
     */
    @GET("badatest/{lang}/quizzes/skill")
    suspend fun getFillAssesment(@Path("lang") lang: String): Response<APIResponse<UpcomingQuizDataResposne>>

    /*************
     *  Skills Banner
     **************/

    @GET("/api/v1/learningsaarthi/en/skills-videos")
    suspend fun getSkillsVideo(): Response<APIResponse<ArrayList<SkillVideos>>>

    /*************
     * CL / CLY / IBC LIST
     **************/
    @GET("user/ibc-list")
    suspend fun getIBCListRequest(): Response<APIResponse<List<IBCListResponse>>>

    /*************
     * KBANK Bounchback
     **************/
    @POST("bounceback/lead")
    suspend fun bounceBackSubmitApi(@Body body: BounceBackRequest): Response<APIResponse<JSONObject>>

    /**
     * This sends a CreatePaymentRequest to lead/custom-link and receives the link as a String.
     * createBounceBackPaymentLink posts a different body type to the same path.
     */
    @POST("lead/custom-link")
    suspend fun getCustomLink(@Body body: CreatePaymentRequest): Response<APIResponse<String>>

    /**
     * Returns the event list. An event's Int id is then passed to getBounceBackTickets and
     * getDigitalDukaan.
     */
    @GET("bounceback/event")
    suspend fun getBounceBackEvents(): Response<APIResponse<ArrayList<Event>>>

    /**
     * eventid is an Int written in decimal in the path, so 4 gives bounceback/ticket/4.
     */
    @GET("bounceback/ticket/{eventid}")
    suspend fun getBounceBackTickets(@Path("eventid") eventid: Int): Response<APIResponse<ArrayList<Ticket>>>

    /**
     * This shares lead/custom-link with getCustomLink, but the body is BBPaymentLinkRequest. Gson
     * serializes each type's own fields, so the JSON sent differs.
     */
    @POST("lead/custom-link")
    suspend fun createBounceBackPaymentLink(@Body body: BBPaymentLinkRequest): Response<APIResponse<String>>


    /*************
     * Lead Home Screen
     **************/
    @GET("lead/summary-filter")
    suspend fun getFilterListRequest(): Response<APIResponse<List<FilterListResponse>>>

    /**
     * The filter choice travels inside the LeadSummaryRequest JSON body, not as query or path
     * parameters.
     */
    @POST("lead/lead-summary")
    suspend fun getLeadSummaryListRequest(@Body body: LeadSummaryRequest): Response<APIResponse<List<LeadSummaryResponse>>>

    /**
     * A GET with no parameters that returns the disposition status list.
     */
    @GET("lead/disposition-status-list")
    suspend fun getDispositionListRequest(): Response<APIResponse<List<DispositionListResponse>>>

    /**
     * A GET with no parameters that returns one StaticLeadResponse object, not a list.
     */
    @GET("lead/lead-static")
    suspend fun getStaticLeadListRequest(): Response<APIResponse<StaticLeadResponse>>

    /**
     * The CreateLeadRequest goes as JSON. The envelope's payload is typed as org.json JSONObject.
     */
    @POST("lead/lead-creation")
    suspend fun createLeadRequest(@Body body: CreateLeadRequest): Response<APIResponse<JSONObject>>

    /*************
     * Payment Link
     **************/
    @GET("lead/user-type")
    suspend fun getPaymentLinkUserType(): Response<APIResponse<PaymentLinkUserTypeResponse>>

    /**
     * categoryId is an Int placed in the path in decimal, so 12 gives lead/categories-product/12.
     */
    @GET("lead/categories-product/{id}")
    suspend fun getProductListForPaymentLink(@Path("id") categoryId: Int): Response<APIResponse<ArrayList<PaymentLinkProduct>>>

    /*************
     * Customer Details
     **************/
    @GET("lead/customer-details/{leadId}/{customerId}/{productType}")
    suspend fun getCustomerDetailsRequest(@Path("leadId") leadId: String, @Path("customerId") customerId: String,
                                          @Path("productType") productType: String): Response<APIResponse<CustomerDetailResponse>>


    /*************
     * Payment Link
     **************/

    @POST("lead/send-partial-payment")
    suspend fun getPaymentLinkRequest(@Body body: PaymentLinkRequest): Response<APIResponse<PaymentLinkResponse>>


    /*************
     * Controls API
     **************/

    @POST("coupon/apply")
    suspend fun applyCouponRequest(@Body body: ApplyCouponRequest): Response<APIResponse<JSONObject>>

    /**
     * Posts a RemoveCouponRequest body to coupon/remove, which is a separate path from
     * coupon/apply.
     */
    @POST("coupon/remove")
    suspend fun removeCouponRequest(@Body body: RemoveCouponRequest): Response<APIResponse<JSONObject>>

    /**
     * Although the remark list is read-only, it is fetched with a POST so that RemarkListRequest
     * can travel as a body.
     */
    @POST("lead/remark-list")
    suspend fun getRemarksListRequest(@Body body: RemarkListRequest): Response<APIResponse<List<RemarksListResponse>>>

    /**
     * Posts an AddRemarkRequest JSON body and returns the JSONObject-typed envelope.
     */
    @POST("lead/add-remark")
    suspend fun submitRemarkRequest(@Body body: AddRemarkRequest): Response<APIResponse<JSONObject>>

    /**
     * The number goes into the path URL-encoded, so a leading "+" is sent as %2B.
     */
    @GET("lead-clash-search/user-details/{number}")
    suspend fun getLeadSearchRequest(@Path("number") number: String): Response<APIResponse<LeadSearchResponse>>

    /**
     * A receipt file plus a map of text parts, built like the onboarding uploads. The map keys
     * become the part names the server reads.
     */
    @Multipart
    @POST("lead/upload-payment-receipt")
    suspend fun uploadPaymentReceipt(@Part file: MultipartBody.Part, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Response<APIResponse<JSONObject>>

    /**
     * userLevelId is an Int, so it is sent in decimal, for example
     * "leadType=a&typeOfProduct=b&userLevelId=2".
     */
    @POST("lead/lead-product")
    @FormUrlEncoded
    suspend fun getLeadProductListRequest(@Field("leadType") leadType: String,
                                          @Field("typeOfProduct") typeOfProduct: String,
                                          @Field("userLevelId") userLevelId: Int): Response<APIResponse<LeadProductListResponse>>

    /**
     * Posts an UpdateProductRequest as the JSON body.
     */
    @POST("lead/update-product")
    suspend fun updateProductRequest(@Body body: UpdateProductRequest): Response<APIResponse<JSONObject>>

    /**
     * Posts an UploadClientInterestRequest as the JSON body.
     */
    @POST("lead/upload-client-interest")
    suspend fun uploadClientInterestRequest(@Body body: UploadClientInterestRequest): Response<APIResponse<JSONObject>>

    /*************
     * Dmt LEAD
     **************/
    @GET("dmt/terms-condition")
    suspend fun getFreeLeadTermConditionRequest(): Response<APIResponse<List<FreeLeadTermConditionResponse>>>

    /**
     * id fills the single placeholder, so "8" gives dmt/purchase-lead-summary/8.
     */
    @GET("dmt/purchase-lead-summary/{id}")
    suspend fun getDMTLeadSummaryRequest(@Path("id") id: String): Response<APIResponse<DMTLeadSummaryResponse>>

    /**
     * Posts the GeneratedOrderRequest as JSON and returns a GeneratedOrderResponse.
     */
    @POST("dmt/generate-order")
    suspend fun getGeneratedOrderRequest(@Body orderRequest: GeneratedOrderRequest): Response<APIResponse<GeneratedOrderResponse>>

    /**
     * A GET with no parameters that returns the list of lead options.
     */
    @GET("dmt/purchase-lead-options")
    suspend fun getLeadOptionsRequest(): Response<APIResponse<List<LeadOptionsResponse>>>

    /**
     * Posts a LeadReportRequest JSON body to the mailer-report path.
     */
    @POST("mailer-report/leads")
    suspend fun getLeadReport(@Body body: LeadReportRequest): Response<APIResponse<JSONObject>>

    /**
     * A GET with no parameters that returns the spends history list.
     */
    @GET("dmt/spends-history")
    suspend fun getLeadHistoryRequest(): Response<APIResponse<List<LeadHistoryResponse>>>

    /*************
     * LIVE SESSIONS
     **************/
    @GET("nhit/get-sessions/ongoing")
    suspend fun getOngoingSessionList(): Response<APIResponse<List<LearningSession>>>

    /**
     * The three session lists share one model and differ only in the last segment: ongoing,
     * upcoming or past.
     */
    @GET("nhit/get-sessions/upcoming")
    suspend fun getUpcomingSessionList(): Response<APIResponse<List<LearningSession>>>

    /**
     * This uses the same session path and model as the two calls above, with past as the last
     * segment.
     */
    @GET("nhit/get-sessions/past")
    suspend fun getPastSessionList(): Response<APIResponse<List<LearningSession>>>

    /**
     * It returns the same LearningSession list from a two-segment suffix, live-upcoming/all.
     */
    @GET("nhit/get-sessions/live-upcoming/all")
    suspend fun getLiveUpcoming(): Response<APIResponse<List<LearningSession>>>

    /*************
     * Price Grid
     **************/

    @GET("price-grid/categories")
    suspend fun getPGCategoriesListRequest(): Response<APIResponse<List<PGCategoriesListResponse>>>

    /**
     * Both values are URL-encoded, so id "5" and keyword "a b/c" give
     * price-grid/category-products/5/a%20b%2Fc; the slash stays inside one segment.
     */
    @GET("price-grid/category-products/{id}/{keyword}")
    suspend fun getPGProductsRequest(@Path("id") id: String, @Path("keyword") keyword: String): Response<APIResponse<List<PGProductListResponse>>>

    /*************
     * Invoice
     **************/

    @POST("invoice/generate-invoice")
    suspend fun generateInvoice(@Body invoiceRequest: InvoiceRequest): Response<APIResponse<String>>

    /**
     * Sends four String form fields. The dates are sent in whatever format the caller's strings
     * hold, because no conversion happens here.
     */
    @POST("invoice/list")
    @FormUrlEncoded
    suspend fun getInvoiceList(@Field("invoiceType") invoiceType: String,
                               @Field("invoiceStatus") invoiceStatus: String,
                               @Field("invoiceStartDate") invoiceStartDate: String,
                               @Field("invoiceEndDate") invoiceEndDate: String): Response<APIResponse<List<Invoice>>>

    /**
     * Form-encoded PUT carrying invoiceType and invoiceId.
     */
    @PUT("invoice/cancel")
    @FormUrlEncoded
    suspend fun cancelInvoice(@Field("invoiceType") invoiceType: String,
                              @Field("invoiceId") invoiceId: String): Response<APIResponse<String>>

    /**
     * Sends the GST number together with the invoice type, while verifyGst below sends only
     * gst_number to an onboarding path.
     */
    @POST("invoice/gst-verify")
    @FormUrlEncoded
    suspend fun verifyInvoice(@Field("gstNo") gstNo: String,
                              @Field("invoiceType") invoiceType: String): Response<APIResponse<GSTVerify>>


    /**
     * Form field pan_number; returns the same VerifyPanGstResponse model as verifyGst.
     */
    @POST("onboarding/pan/verification")
    @FormUrlEncoded
    suspend fun verifyPan(@Field("pan_number") pan: String): Response<APIResponse<VerifyPanGstResponse>>

    /**
     * Form field gst_number; returns the VerifyPanGstResponse model that verifyPan also uses.
     */
    @POST("onboarding/gst/verification")
    @FormUrlEncoded
    suspend fun verifyGst(@Field("gst_number") gstNumber: String): Response<APIResponse<VerifyPanGstResponse>>

    /*************
     * LIVE SESSION BANNER CTA
     **************/

    @POST("livesession/banner-cta")
    suspend fun liveSessionBannerRequest(@Body body: JsonObject): Response<APIResponse<List<LIveSessionBannerResponse>>>

    /**
     * Posts a LiveSessionAttendanceRequest JSON body, while the banner call above takes a
     * free-form Gson JsonObject whose keys are whatever the caller adds.
     */
    @POST("livesession/attendance")
    suspend fun uploadLiveSessionAttendanceRequest(@Body body: LiveSessionAttendanceRequest): Response<APIResponse<JSONObject>>


    /**
     * A GET with no parameters that returns the meeting status.
     */
    @GET("meeting/status")
    suspend fun getLiveSessionMeetingStatusRequest(): Response<APIResponse<LiveSessionMeetingStatusResponse>>

    /*************
     * REFERRAL DIGITAL DUKAAN
     **************/

    @GET("product/product-list")
    suspend fun getDigitalDuakanProductList(): Response<APIResponse<List<Product>>>

    /**
     * Returns one RefernceListResponse object, while the product list above returns a list.
     */
    @GET("product/reference-list")
    suspend fun getDigitalDukanProductReferenceList(): Response<APIResponse<RefernceListResponse>>

    /**
     * eventid is an Int written in decimal into the path, and the result is the CustomLinkResponse
     * model.
     */
    @GET("bounceback/digital-dukan/{eventid}")
    suspend fun getDigitalDukaan(@Path("eventid") eventid: Int): Response<APIResponse<CustomLinkResponse>>

    /**
     * This shares product/social-media with the GET below. POST sends a SocialMedia JSON body and
     * GET reads the saved info back.
     */
    @POST("product/social-media")
    suspend fun postDigitalDukanSocialMedialInfo(@Body body: SocialMedia): Response<APIResponse<JSONObject>>

    /**
     * Reads the social media info back from the path the POST above writes to.
     */
    @GET("product/social-media")
    suspend fun getDigitalDukanSocialMedialInfo(): Response<APIResponse<SocialMediaResponse>>


    /* GAMIFICARTION */
    @GET("gamification/benefits")
    suspend fun getGamificationBenefitsDataRequest(): Response<APIResponse<List<BenefitsResponse>>>

    /**
     * A GET with no parameters that returns the road map list.
     */
    @GET("gamification/road-map")
    suspend fun getGamificationRoadMapDataRequest(): Response<APIResponse<List<RoadMapResponse>>>

    /**
     * Returns one GreenDaysResponse object.
     */
    @GET("gamification/green-days")
    suspend fun getGamificationGreenDaysRequest(): Response<APIResponse<GreenDaysResponse>>

    /**
     * Both Ints are written in decimal.
     */
    @FormUrlEncoded
    @POST("gamification/get-day-details")
    suspend fun getGamificationGetDayDetailsRequest(@Field("dayId") dayId: Int, @Field("seasonId") seasonId: Int): Response<APIResponse<GetDayDetailsResponse>>

    /**
     * seasonid is an Int placed in the path in decimal, so 2 gives gamification/seasons/2/days.
     */
    @GET("gamification/seasons/{seasonid}/days")
    suspend fun getGamificationSeasonDaysDetailsRequest(@Path("seasonid") seasonid: Int): Response<APIResponse<List<SeasonDaysResponse>>>

    /**
     * The CallsLog model goes as the JSON body, and the reply is typed as a String payload.
     */
    @POST("gamification/call-record")
    suspend fun updateCallLog(@Body body: CallsLog): Response<APIResponse<String>>


    /* NHIT */
    @GET("nhit/activity/{activity_id}")
    suspend fun getNHITGame(@Path("activity_id") id: String): Response<APIResponse<GameQuestionList>>

    /**
     * Posts a GameAnswersList body to nhit/activitylog, the same path and body type as
     * sendFlipAnswerData.
     */
    @POST("nhit/activitylog")
    suspend fun sendMTFAnswerData(@Body gameResponse: GameAnswersList): Response<APIResponse<List<String>>>

    /**
     * This is root-relative because of the leading "/". It reaches the same endpoint as the
     * relative nhit/activitylog calls only when the base URL's path is /api/v1/.
     */
    @POST("/api/v1/nhit/activitylog")
    suspend fun sendGameData(@Body gameResponse: GameAnswersList): Response<APIResponse<List<String>>>

    /**
     * This is identical in path, verb and body type to sendMTFAnswerData; only the Kotlin method
     * name differs.
     */
    @POST("nhit/activitylog")
    suspend fun sendFlipAnswerData(@Body gameResponse: GameAnswersList): Response<APIResponse<List<String>>>


    /**
     * Returns one NhitBatchResponse, while the upcoming list below returns a list of the same
     * model.
     */
    @GET("nhit/user-batch-details")
    suspend fun getNHITUserBatchDetail(): Response<APIResponse<NhitBatchResponse>>

    /**
     * Returns a list of NhitBatchResponse from nhit/upcoming-list.
     */
    @GET("nhit/upcoming-list")
    suspend fun getNHITUpcomingList(): Response<APIResponse<List<NhitBatchResponse>>>

    /**
     * This has no path id, while updateNHITBatch appends the previous batch id to the same base
     * path.
     */
    @POST("nhit/save-user-batch")
    suspend fun saveNHITBatch(@Body nhitSelectedBatch: NhitSelectedBatch): Response<APIResponse<Boolean>>

    /**
     * previousSelectedId is appended as an encoded segment, so "42" gives nhit/save-user-batch/42,
     * and the JSON body has the same type as saveNHITBatch.
     */
    @POST("nhit/save-user-batch/{id}")
    suspend fun updateNHITBatch(@Body nhitSelectedBatch: NhitSelectedBatch, @Path("id") previousSelectedId: String): Response<APIResponse<Boolean>>

    /**
     * Kotlin callers that give only the first two arguments send direction=Entry and an empty
     * remarks field, for example "session_id=s1&type=t&direction=Entry&remarks=".
     */
    @FormUrlEncoded
    @POST("nhit/attendance")
    suspend fun logNhitAttendance(
            @Field("session_id") sessionId: String,
            @Field("type") type: String,
            @Field("direction") direction: String = "Entry",
            @Field("remarks") remarks: String = ""
    ): Response<APIResponse<String>>

    /* SELF LEARNING */
    @GET("learningsaarthi/en/video/{videoId}/{pageCount}")
    suspend fun getViewAllSkillVideo(@Path("videoId") videoId: String, @Path("pageCount") pageCount: Int?): Response<APIResponse<List<SkillVideo>>>

    /**
     * The VideoDetailsRequest is sent as the JSON body of a POST, even though the call only reads
     * topic details.
     */
    @POST("saarthi/search-topic-detail")
    suspend fun getSkillVideoDetails(@Body body: VideoDetailsRequest): Response<APIResponse<SkillVideo>>

    /**
     * Returns an ArrayList of SkillVideo, the same element type as getViewAllSkillVideo and
     * getSkillVideoDetails.
     */
    @POST("saarthi/search")
    suspend fun searchSkillVideo(@Body body: SkillVideoSearchRequest): Response<APIResponse<ArrayList<SkillVideo>>>

    /* QAS VIDEOS */
    @GET("qos/details")
    suspend fun getQOSVideoDetails(): Response<APIResponse<VideoDetailsModel>>

    /**
     * Posts a WatchDuration JSON body.
     */
    @POST("qos/watch-duration")
    suspend fun setWatchVideoDuration(@Body watchDuration: WatchDuration): Response<APIResponse<String>>

    /**
     * Posts an UpdateStep JSON body to qos/update-step, which is separate from
     * onboarding/update-step.
     */
    @POST("qos/update-step")
    suspend fun updateQosStep(@Body updateStep: UpdateStep): Response<APIResponse<String>>


    /* MyNetwork */

    @GET("posts")
    suspend fun getUserPostListDetails(): Response<APIResponse<List<PostDetailsResponse>>>

    /**
     * Multipart POST to posts with a file and text parts. updatePostDetails posts JSON to the same
     * path.
     */
    @Multipart
    @POST("posts")
    suspend fun updateUserPostImage(@Part requestFile: MultipartBody.Part, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Response<APIResponse<String>>

    /**
     * This shares the posts path with the multipart upload but sends a UserPostRequest JSON body.
     */
    @POST("posts")
    suspend fun updatePostDetails(@Body postTxt: UserPostRequest): Response<APIResponse<String>>

    /**
     * postId is substituted into the path, so "7" gives posts/7/download.
     */
    @GET("posts/{postId}/download")
    suspend fun downloadUserPost(@Path("postId") id: String): Response<APIResponse<JSONObject>>

    /**
     * Same path pattern with the share suffix.
     */
    @GET("posts/{postId}/share")
    suspend fun shareUserPost(@Path("postId") id: String): Response<APIResponse<JSONObject>>

    /**
     * Uses GET with the like suffix and has no flag in the request.
     */
    @GET("posts/{postId}/like")
    suspend fun likeDislikeUserPost(@Path("postId") id: String): Response<APIResponse<JSONObject>>


    /*Update monthly Target*/
    @GET("monthly-target/goal")
    suspend fun getMonthlyTargetGoal(): Response<APIResponse<MonthlyTargetGoalResponse>>

    /**
     * Posts the AddEditMonthlyTargetRequest as JSON and returns a String payload.
     */
    @POST("monthly-target/add-edit-target")
    suspend fun getAddEditTargetResponse(@Body body: AddEditMonthlyTargetRequest): Response<APIResponse<String>>

    /**
     * A GET with no parameters that returns the target list model.
     */
    @GET("monthly-target/target-list")
    suspend fun getMonthlyTargetList(): Response<APIResponse<MonthlyTargetListResponse>>

    /* Profanity */
    @GET("meeting/profanity-check-words")
    suspend fun profanity_words(): Response<APIResponse<List<String>>>

    /* INVOICE APPROVAL */
    @GET("auth/hierarchy")
    suspend fun getHierarchyList(): Response<APIResponse<HierarchyResponse>>

    /**
     * This posts to auth/verified/send-otp, separate from onboarding/verified/send-otp, and
     * returns the same OTPSendResponse type.
     */
    @POST("auth/verified/send-otp")
    suspend fun invoiceApprovalOTPReq(@Body body: InvoiceApprovalOTPRequest): Response<APIResponse<OTPSendResponse>>

    /**
     * This takes the same InvoiceApprovalOTPRequest body as the send call, with only the path
     * changed to resend-otp.
     */
    @POST("auth/verified/resend-otp")
    suspend fun invoiceApprovalResendOTPReq(@Body body: InvoiceApprovalOTPRequest): Response<APIResponse<OTPSendResponse>>

    /**
     * Posts an InvoiceApprovalRequest JSON body to commission/invoice/approve.
     */
    @POST("commission/invoice/approve")
    suspend fun invoiceApprovalReq(@Body body: InvoiceApprovalRequest): Response<APIResponse<JSONObject>>

    /**
     * Posts an InvoiceDeclineRequest to commission/invoice/cancel, while cancelInvoice above uses
     * invoice/cancel with form fields.
     */
    @POST("commission/invoice/cancel")
    suspend fun invoiceDeclineReq(@Body body: InvoiceDeclineRequest): Response<APIResponse<JSONObject>>

    /**
     * This takes the same SummaryRequest body type as getSummaryStatsDetail, so one request object
     * can drive both the list and the stats.
     */
    @POST("khata/commission-summary")
    suspend fun getCommissionSummaryListData(@Body body: SummaryRequest): Response<APIResponse<List<SummaryResponse>>>

    /**
     * A GET with no parameters that returns the commission invoice list.
     */
    @GET("commission/invoice/list")
    suspend fun getCommissionInvoiceListData(): Response<APIResponse<List<InvoiceResponse>>>

    /**
     * paymentTzxId fills the placeholder as one encoded segment.
     */
    @GET("khata/emi-details/{paymentTzxId}")
    suspend fun getSummaryEMIDetails(@Path("paymentTzxId") paymentTzxId: String): Response<APIResponse<List<EMIResponse>>>

    /**
     * invoiceId fills the placeholder, and the payload is typed as a String.
     */
    @GET("khata/commission-invoice-detail/{invoiceId}")
    suspend fun getSummaryInvoicePdf(@Path("invoiceId") invoiceId: String): Response<APIResponse<String>>

    /**
     * Sends the same SummaryRequest body as the commission summary list, but to
     * dashboard/stats-commission.
     */
    @POST("dashboard/stats-commission")
    suspend fun getSummaryStatsDetail(@Body body: SummaryRequest): Response<APIResponse<SummaryStatsResponse>>

    /* FAQ */
    @GET("faqs")
    suspend fun getFaq(): Response<APIResponse<List<UserPofileQuestion>>>

    /**
     * The reply payload is typed as a list of org.json JSONObject.
     */
    @POST("faqs/results")
    suspend fun uploadFaq(@Body body: UserProfileQuestionResponse): Response<APIResponse<List<JSONObject>>>

    /**
     * A GET with no parameters that returns the IBC effort details model.
     */
    @GET("ibceffert/detail")
    suspend fun getIBCEffortDetails(): Response<APIResponse<IbcEffectDetailsResposne>>

    /**
     * Returns the full UserProfile, while getShortProfileResponse returns a shorter model.
     */
    @GET("auth/profile")
    suspend fun getUserProfileResponse(): Response<APIResponse<UserProfile>>

    /**
     * This is a single-part upload to profile/update-image, a different path from onboarding's
     * update-image, and both return a String payload.
     */
    @Multipart
    @POST("profile/update-image")
    suspend fun updateProfileImage(@Part file: MultipartBody.Part): Response<APIResponse<String>>

}
