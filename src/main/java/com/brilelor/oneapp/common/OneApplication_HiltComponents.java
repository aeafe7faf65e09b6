/*
 * Declares the application's whole Dagger component tree. A singleton root sits at the top, with
 * an activity-retained component under it, then activity, fragment, view, view-with-fragment,
 * view-model and service components, each an abstract nested class that Dagger implements. Parent
 * and child are not linked on the subcomponents themselves; small builder modules make the link.
 * Each one names one subcomponent and binds its builder to Hilt's generic builder type, and
 * whichever component installs that module becomes the parent. Hilt's managers fetch a child
 * builder through entry-point interfaces on the parent, so every level must be built from a live
 * instance of its parent, and the injector interfaces mixed into each component supply member
 * injection for the listed classes.
 */
package com.brilelor.oneapp.common;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.brilelor.oneapp.common.base.BaseActivity_GeneratedInjector;
import com.brilelor.oneapp.common.base.BaseViewModel_HiltModules;
import com.brilelor.oneapp.di.AppModule;
import com.brilelor.oneapp.di.DatabaseModule;
import com.brilelor.oneapp.di.NetworkModule;
import com.brilelor.oneapp.feature.SplashActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.auth.AuthActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.auth.AuthViewModel_HiltModules;
import com.brilelor.oneapp.feature.auth.fragment.login.AuthLoginFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.auth.fragment.member_register.AuthMemberRegisterFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.auth.fragment.otpverify.AuthOTPVerifyFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.DBViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.DashboardActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.HomeFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.HomeViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BBTestRulesFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BTSkilTestResultFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestBrightCoveVideoDetailsActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestBrightCoveVideoDetailsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestHomeFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestPastTestsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestQuizFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestResultFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestReviewAnsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestStartQuizzFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.BadaTestUpcomingTestFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.SelectLanguageFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui.SkillAssessmentHomeFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.BBCoinHomeFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.RedeemHistoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.BBCoinHistoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel.BBCoinHistoryVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.CoinRedeemFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.CoinVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.BBCouponsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.BBUsedCouponFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails.OfferDetailsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.DBBounceBackViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.DashBoardBounceBackFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.commission.CommissionVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.commission.InvoiceFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.commission.SummaryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.ApproveBottomDialog_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet.DeclineBottomDialog_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.DigitalDukanFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.DigitalDukanViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTLeadHistoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTLeadSummaryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTTermsConditionsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTTermsConditionsSuccessFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.LeadOptionsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.InvoiceHistoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.ModifyInvoiceFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels.InvoiceHistoryVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KBBrightCovePlayerActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments.KBSearchCategoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments.KBSelectedCategoryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments.KnowledgeBankFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.CreateLeadFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.CreateLeadVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.LeadSearchVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.SearchLeadFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.FilterScreenDialogFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.CustomerDetailFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.CustomerDetailsVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.LeadRemarkVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client.LeadSummaryRemarkFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.LSUpdateProductFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof.UploadPaymentProofFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof.UploadPaymentProofVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.leaderboard.LeaderBoardFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.learning.SelfLearningFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.LearningSessionFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.LearningSessionViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.BannerShowActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionDetailsActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.CreatePostFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.MyNetworkFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.MyNetworkNativeFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.MyNetworkVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.DBPaymentLinkFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.DBPaymentLinkViewModel_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.price.PriceGridFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.price.PriceGridVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.profile.UserProfileFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.profile.UserProfileVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.refer.ReferCommunityFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.BenefitsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.BenefitsVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.ScoringFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.ScoringVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.webview.DashBoardWebViewFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.webview.WebViewFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.whitelable.CalculatorFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.DBYoutubeLinkVM_HiltModules;
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.DBYoutubeURLFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.game.ZoomGameService_GeneratedInjector;
import com.brilelor.oneapp.feature.game.matchthefollowing.MatchTheFollowingGameService_GeneratedInjector;
import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.FlashTheCardGameService_GeneratedInjector;
import com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard.FlipTheCardGameService_GeneratedInjector;
import com.brilelor.oneapp.feature.leadreport.LeadReportFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.leadreport.LeadReportViewModel_HiltModules;
import com.brilelor.oneapp.feature.monthly_target.FragmentCard_GeneratedInjector;
import com.brilelor.oneapp.feature.monthly_target.TargetActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.monthly_target.TargetGoalFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.monthly_target.TargetListFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.monthly_target.TargetVM_HiltModules;
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.OnboardActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.address.OBAddressFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.address.OBAddressViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.OBAddressProofFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.OBAddressProofViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.OBBankDetailsVM_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.OBUserBankInfoFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.gretting.OBGreetingFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.kyc.OBKYCViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.kyc.OBUserKycVerificationFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.OBCompleteFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.OBOTPVerifyFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.OBOTPVerifyVM_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.pan.OBUserPanCardInfoFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.pan.PanCardGSTViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.signature.OBUserSignaturePadFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model.OBFinalScreenVM_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model.OBThankyouFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.OBUserAcknowledgementFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.OBUserAcknowledgementViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.useragreement.OBUserAgreementFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.useragreement.OBUserAgreementViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.OBProfileQuestionFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.OBProfileQuestionViewModel_HiltModules;
import com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto.OBUploadPhotoFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto.OBUploadPhotoViewModel_HiltModules;
import com.brilelor.oneapp.feature.qos.QOSActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.qos.fragments.videodetails.QOSVM_HiltModules;
import com.brilelor.oneapp.feature.qos.fragments.videodetails.VideoDetailsFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.qos.fragments.videodetails.VideoDetailsVM_HiltModules;
import com.brilelor.oneapp.feature.selflearning.home.SelfLearningViewModel_HiltModules;
import com.brilelor.oneapp.feature.selflearning.searchList.SelfLearningSearchFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.selflearning.searchList.SelfLearningSearchViewModel_HiltModules;
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity_GeneratedInjector;
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsViewModel_HiltModules;
import com.brilelor.oneapp.feature.selflearning.viewallvideos.SelfLearningViewAllFragment_GeneratedInjector;
import com.brilelor.oneapp.feature.selflearning.viewallvideos.SelfLearningViewAllViewModel_HiltModules;
import com.brilelor.oneapp.feature.zoom.ZoomVideoFragment_GeneratedInjector;
import com.brilelor.oneapp.worker.CallLogWorker_HiltModule;
import com.brilelor.oneapp.worker.zoom.ZoomFloatingWindowService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder with no state of its own: everything inside is a static nested type. The components
 * extend one another only through the builder modules at the bottom, and those modules in turn
 * name the components.
 */
public final class OneApplication_HiltComponents {
  /**
   * Never called; with only static nested types there is nothing an instance could carry, and the
   * private constructor keeps the holder from being created.
   */
  private OneApplication_HiltComponents() {
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, so ViewComponentManager can ask FragmentC for the generic
     * type through ViewWithFragmentComponentBuilderEntryPoint without naming this class. A fresh
     * component comes from each build() call, so every view inside a fragment gets its own
     * view-scoped instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component: a child of ActivityC through FragmentCBuilderModule and the parent of
   * ViewWithFragmentC through the module it installs here. Each *_GeneratedInjector it extends
   * contributes the injection method for one fragment or dialog type, so a type left out of this
   * list cannot be injected from this component. Two injectors share the simple name
   * SelfLearningFragment_GeneratedInjector, one from the learning package and one from
   * selflearning.home. Only one can be imported, so the home one is written fully qualified.
   * FragmentEntryPoint hands fragments their default view model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements AuthLoginFragment_GeneratedInjector,
      AuthMemberRegisterFragment_GeneratedInjector,
      AuthOTPVerifyFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      BadaTestFragment_GeneratedInjector,
      BBTestRulesFragment_GeneratedInjector,
      BTSkilTestResultFragment_GeneratedInjector,
      BadaTestBrightCoveVideoDetailsFragment_GeneratedInjector,
      BadaTestHomeFragment_GeneratedInjector,
      BadaTestPastTestsFragment_GeneratedInjector,
      BadaTestQuizFragment_GeneratedInjector,
      BadaTestResultFragment_GeneratedInjector,
      BadaTestReviewAnsFragment_GeneratedInjector,
      BadaTestStartQuizzFragment_GeneratedInjector,
      BadaTestUpcomingTestFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      SkillAssessmentHomeFragment_GeneratedInjector,
      BBCoinHomeFragment_GeneratedInjector,
      RedeemHistoryFragment_GeneratedInjector,
      BBCoinHistoryFragment_GeneratedInjector,
      CoinRedeemFragment_GeneratedInjector,
      BBCouponsFragment_GeneratedInjector,
      BBUsedCouponFragment_GeneratedInjector,
      OfferDetailsFragment_GeneratedInjector,
      DashBoardBounceBackFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      ApproveBottomDialog_GeneratedInjector,
      DeclineBottomDialog_GeneratedInjector,
      DigitalDukanFragment_GeneratedInjector,
      DMTLeadHistoryFragment_GeneratedInjector,
      DMTLeadSummaryFragment_GeneratedInjector,
      DMTTermsConditionsFragment_GeneratedInjector,
      DMTTermsConditionsSuccessFragment_GeneratedInjector,
      LeadOptionsFragment_GeneratedInjector,
      InvoiceHistoryFragment_GeneratedInjector,
      ModifyInvoiceFragment_GeneratedInjector,
      KBSearchCategoryFragment_GeneratedInjector,
      KBSelectedCategoryFragment_GeneratedInjector,
      KnowledgeBankFragment_GeneratedInjector,
      CreateLeadFragment_GeneratedInjector,
      SearchLeadFragment_GeneratedInjector,
      FilterScreenDialogFragment_GeneratedInjector,
      LeadSummaryFragment_GeneratedInjector,
      CustomerDetailFragment_GeneratedInjector,
      LeadSummaryRemarkFragment_GeneratedInjector,
      LSUpdateProductFragment_GeneratedInjector,
      UploadPaymentProofFragment_GeneratedInjector,
      LeaderBoardFragment_GeneratedInjector,
      SelfLearningFragment_GeneratedInjector,
      LearningSessionFragment_GeneratedInjector,
      LiveSessionFragment_GeneratedInjector,
      CreatePostFragment_GeneratedInjector,
      MyNetworkFragment_GeneratedInjector,
      MyNetworkNativeFragment_GeneratedInjector,
      DBPaymentLinkFragment_GeneratedInjector,
      PriceGridFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      ReferCommunityFragment_GeneratedInjector,
      BenefitsFragment_GeneratedInjector,
      ScoringFragment_GeneratedInjector,
      DBUtilityFragment_GeneratedInjector,
      DashBoardWebViewFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      CalculatorFragment_GeneratedInjector,
      DBYoutubeURLFragment_GeneratedInjector,
      LeadReportFragment_GeneratedInjector,
      FragmentCard_GeneratedInjector,
      TargetGoalFragment_GeneratedInjector,
      TargetListFragment_GeneratedInjector,
      OBAddressFragment_GeneratedInjector,
      OBAddressProofFragment_GeneratedInjector,
      OBUserBankInfoFragment_GeneratedInjector,
      OBGreetingFragment_GeneratedInjector,
      OBUserKycVerificationFragment_GeneratedInjector,
      OBCompleteFragment_GeneratedInjector,
      OBOTPVerifyFragment_GeneratedInjector,
      OBUserPanCardInfoFragment_GeneratedInjector,
      OBUserSignaturePadFragment_GeneratedInjector,
      OBThankyouFragment_GeneratedInjector,
      OBUserAcknowledgementFragment_GeneratedInjector,
      OBUserAgreementFragment_GeneratedInjector,
      OBProfileQuestionFragment_GeneratedInjector,
      OBUploadPhotoFragment_GeneratedInjector,
      VideoDetailsFragment_GeneratedInjector,
      com.brilelor.oneapp.feature.selflearning.home.SelfLearningFragment_GeneratedInjector,
      SelfLearningSearchFragment_GeneratedInjector,
      SelfLearningViewAllFragment_GeneratedInjector,
      ZoomVideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as FragmentComponentBuilder by FragmentCBuilderModule, which only ActivityC installs.
    // FragmentComponentManager therefore gets it through ActivityC's
    // FragmentComponentBuilderEntryPoint, and a fragment's component can be built only after its
    // activity's component exists. @FragmentScoped bindings are cached per built instance, so two
    // fragments on the same activity get separate copies while still sharing that activity's
    // @ActivityScoped ones.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component for views attached directly to an activity, not inside a fragment;
   * ViewCBuilderModule places it under ActivityC. Having no modules or injectors of its own, it
   * sees ActivityC's bindings and everything above, but never fragment-scoped ones, because
   * FragmentC is a sibling here, not an ancestor.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder by ViewCBuilderModule. ViewComponentManager reaches it through
     * the ViewComponentBuilderEntryPoint that ActivityC implements, so the owning activity must
     * already have its component when the view asks for injection.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component instance per view model, attached under ActivityRetainedC by
   * ViewModelCBuilderModule. It installs each view model's BindsModule, which contributes that
   * view model's provider, and HiltViewModelFactory's ViewModelModule.
   * ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads those providers back out. Every
   * BindsModule here pairs with a KeyModule of the same name in ActivityRetainedC; for example,
   * AuthViewModel_HiltModules appears in both lists. A view model added to only one list would be
   * missing either its key or its provider when the factory looks it up.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          BBCoinHistoryVM_HiltModules.BindsModule.class,
          BBCoinVM_HiltModules.BindsModule.class,
          BadaTestVM_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BenefitsVM_HiltModules.BindsModule.class,
          CoinVM_HiltModules.BindsModule.class,
          CommissionVM_HiltModules.BindsModule.class,
          CreateLeadVM_HiltModules.BindsModule.class,
          CustomerDetailsVM_HiltModules.BindsModule.class,
          DBBounceBackViewModel_HiltModules.BindsModule.class,
          DBPaymentLinkViewModel_HiltModules.BindsModule.class,
          DBUtilityVM_HiltModules.BindsModule.class,
          DBViewModel_HiltModules.BindsModule.class,
          DBYoutubeLinkVM_HiltModules.BindsModule.class,
          DMTViewModel_HiltModules.BindsModule.class,
          DigitalDukanViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InvoiceHistoryVM_HiltModules.BindsModule.class,
          KnowledgeBankVM_HiltModules.BindsModule.class,
          LeadRemarkVM_HiltModules.BindsModule.class,
          LeadReportViewModel_HiltModules.BindsModule.class,
          LeadSearchVM_HiltModules.BindsModule.class,
          LeadSummaryVM_HiltModules.BindsModule.class,
          LearningSessionViewModel_HiltModules.BindsModule.class,
          LiveSessionVM_HiltModules.BindsModule.class,
          MyNetworkVM_HiltModules.BindsModule.class,
          OBAddressProofViewModel_HiltModules.BindsModule.class,
          OBAddressViewModel_HiltModules.BindsModule.class,
          OBBankDetailsVM_HiltModules.BindsModule.class,
          OBFinalScreenVM_HiltModules.BindsModule.class,
          OBKYCViewModel_HiltModules.BindsModule.class,
          OBOTPVerifyVM_HiltModules.BindsModule.class,
          OBOnboardViewModel_HiltModules.BindsModule.class,
          OBProfileQuestionViewModel_HiltModules.BindsModule.class,
          OBUploadPhotoViewModel_HiltModules.BindsModule.class,
          OBUserAcknowledgementViewModel_HiltModules.BindsModule.class,
          OBUserAgreementViewModel_HiltModules.BindsModule.class,
          PanCardGSTViewModel_HiltModules.BindsModule.class,
          PriceGridVM_HiltModules.BindsModule.class,
          QOSVM_HiltModules.BindsModule.class,
          SLVideoDetailsViewModel_HiltModules.BindsModule.class,
          ScoringVM_HiltModules.BindsModule.class,
          SelfLearningSearchViewModel_HiltModules.BindsModule.class,
          SelfLearningViewAllViewModel_HiltModules.BindsModule.class,
          SelfLearningViewModel_HiltModules.BindsModule.class,
          TargetVM_HiltModules.BindsModule.class,
          UploadPaymentProofVM_HiltModules.BindsModule.class,
          UserProfileVM_HiltModules.BindsModule.class,
          VideoDetailsVM_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder through ViewModelCBuilderModule in ActivityRetainedC.
    // Because ActivityC is its sibling, a view model can depend on retained-scoped and singleton
    // bindings but not on activity-, fragment- or view-scoped ones. Each build() yields a separate
    // component, so @ViewModelScoped instances are never shared between two view models.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component: a child of ActivityRetainedC through ActivityCBuilderModule and the
   * parent of FragmentC and ViewC through the two builder modules it installs. Each activity
   * injector it extends, BaseActivity's included, supplies one inject method.
   * HiltWrapper_ActivityModule brings activity-level bindings. The default-factory module,
   * together with ActivityEntryPoint and ActivityCreatorEntryPoint, lets Hilt assemble an
   * activity's default view model factory from this component. The two builder entry points expose
   * the child builders to FragmentComponentManager and ViewComponentManager.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      BadaTestBrightCoveVideoDetailsActivity_GeneratedInjector,
      KBBrightCovePlayerActivity_GeneratedInjector,
      BannerShowActivity_GeneratedInjector,
      LiveSessionDetailsActivity_GeneratedInjector,
      TargetActivity_GeneratedInjector,
      OnboardActivity_GeneratedInjector,
      QOSActivity_GeneratedInjector,
      SLVideoDetailsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule. ActivityComponentManager
    // fetches it through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so the retained
    // component must exist first. A new ActivityC is built for each activity instance while its
    // retained parent persists, so on a configuration change @ActivityScoped objects are recreated
    // and @ActivityRetainedScoped ones are kept.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes: a child of SingletonC through
   * ActivityRetainedCBuilderModule and the parent of both ActivityC and ViewModelC through the two
   * builder modules in this list. It installs every view model's KeyModule, the counterparts of
   * the BindsModules in ViewModelC, so the key set is available at this level, above any single
   * activity instance. The lifecycle module binds the retained lifecycle that
   * ActivityRetainedLifecycleEntryPoint exposes, and ActivityComponentBuilderEntryPoint hands
   * ActivityComponentManager the builder for ActivityC.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          BBCoinHistoryVM_HiltModules.KeyModule.class,
          BBCoinVM_HiltModules.KeyModule.class,
          BadaTestVM_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BenefitsVM_HiltModules.KeyModule.class,
          CoinVM_HiltModules.KeyModule.class,
          CommissionVM_HiltModules.KeyModule.class,
          CreateLeadVM_HiltModules.KeyModule.class,
          CustomerDetailsVM_HiltModules.KeyModule.class,
          DBBounceBackViewModel_HiltModules.KeyModule.class,
          DBPaymentLinkViewModel_HiltModules.KeyModule.class,
          DBUtilityVM_HiltModules.KeyModule.class,
          DBViewModel_HiltModules.KeyModule.class,
          DBYoutubeLinkVM_HiltModules.KeyModule.class,
          DMTViewModel_HiltModules.KeyModule.class,
          DigitalDukanViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InvoiceHistoryVM_HiltModules.KeyModule.class,
          KnowledgeBankVM_HiltModules.KeyModule.class,
          LeadRemarkVM_HiltModules.KeyModule.class,
          LeadReportViewModel_HiltModules.KeyModule.class,
          LeadSearchVM_HiltModules.KeyModule.class,
          LeadSummaryVM_HiltModules.KeyModule.class,
          LearningSessionViewModel_HiltModules.KeyModule.class,
          LiveSessionVM_HiltModules.KeyModule.class,
          MyNetworkVM_HiltModules.KeyModule.class,
          OBAddressProofViewModel_HiltModules.KeyModule.class,
          OBAddressViewModel_HiltModules.KeyModule.class,
          OBBankDetailsVM_HiltModules.KeyModule.class,
          OBFinalScreenVM_HiltModules.KeyModule.class,
          OBKYCViewModel_HiltModules.KeyModule.class,
          OBOTPVerifyVM_HiltModules.KeyModule.class,
          OBOnboardViewModel_HiltModules.KeyModule.class,
          OBProfileQuestionViewModel_HiltModules.KeyModule.class,
          OBUploadPhotoViewModel_HiltModules.KeyModule.class,
          OBUserAcknowledgementViewModel_HiltModules.KeyModule.class,
          OBUserAgreementViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PanCardGSTViewModel_HiltModules.KeyModule.class,
          PriceGridVM_HiltModules.KeyModule.class,
          QOSVM_HiltModules.KeyModule.class,
          SLVideoDetailsViewModel_HiltModules.KeyModule.class,
          ScoringVM_HiltModules.KeyModule.class,
          SelfLearningSearchViewModel_HiltModules.KeyModule.class,
          SelfLearningViewAllViewModel_HiltModules.KeyModule.class,
          SelfLearningViewModel_HiltModules.KeyModule.class,
          TargetVM_HiltModules.KeyModule.class,
          UploadPaymentProofVM_HiltModules.KeyModule.class,
          UserProfileVM_HiltModules.KeyModule.class,
          VideoDetailsVM_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule in
    // SingletonC, and obtained via SingletonC's ActivityRetainedComponentBuilderEntryPoint. Each
    // build() creates a distinct retained component, so @ActivityRetainedScoped objects are shared
    // by one activity's successive instances and its view models, never across different
    // activities.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ZoomGameService_GeneratedInjector,
      MatchTheFollowingGameService_GeneratedInjector,
      FlashTheCardGameService_GeneratedInjector,
      FlipTheCardGameService_GeneratedInjector,
      ZoomFloatingWindowService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CallLogWorker_HiltModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OneApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only by FragmentC, which makes FragmentC the sole parent of ViewWithFragmentC. The
   * subcomponents attribute lets Dagger supply ViewWithFragmentC.Builder inside any component that
   * installs this module; installing it in a second component would add a second parent for the
   * same child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the generic interface without running any code of its own.
     * The entry point on FragmentC is typed with ViewWithFragmentComponentBuilder, so without this
     * binding that request could not be satisfied.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making it FragmentC's parent, so every fragment component inherits
   * that activity's bindings. The subcomponents attribute is what makes FragmentC.Builder
   * injectable inside ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, which only knows FragmentComponentBuilder, receive
     * FragmentC's builder from ActivityC's entry point. Without it the fragment builder entry
     * point on ActivityC would have no binding.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under the activity, and a plain view cannot see fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder under ViewComponentBuilder, the type ActivityC's
     * ViewComponentBuilderEntryPoint returns to ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view model components hang off the
   * retained level and survive activity recreation along with the view models they serve.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Publishes ViewModelC's builder as ViewModelComponentBuilder, the type Hilt's view model
     * factory asks for when it needs a fresh component for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, placing ActivityC beneath it so each activity instance's
   * component sees retained-scoped bindings; without this module ActivityRetainedC would have no
   * child builder for ActivityComponentBuilderEntryPoint to return.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder as ActivityComponentBuilder, the type ActivityComponentManager
     * requests through the retained component's entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC its direct child and so the top of every
   * activity and view model chain below the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC's builder to ActivityRetainedComponentBuilder, which SingletonC
     * returns through ActivityRetainedComponentBuilderEntryPoint when the first activity needs its
     * retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ServiceC hangs directly off the root and sits beside, not under,
   * the activity-retained branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder, the type ServiceComponentManager gets
     * back from SingletonC's ServiceComponentBuilderEntryPoint before it injects a listed service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
