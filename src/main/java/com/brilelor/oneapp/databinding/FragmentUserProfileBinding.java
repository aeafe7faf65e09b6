/*
 * Holds the views of the fragment_user_profile layout so a fragment can reach them without doing
 * its own lookups. Either inflate overload builds the tree and passes its root to bind. bind finds
 * all 46 required views by id, in alphabetical order of id name, and wraps seven of them and the
 * action bar in nested bindings. It then passes everything to the private constructor. If any id
 * is absent, bind stops at the first one and throws rather than returning a partly filled object,
 * so every public field of a returned instance refers to a found view.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.oneapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Seven fields of this type (accountNumberView, bankNameView, gstNumberView, ifscCodeView,
   * userEmailView, userNameView, userPhoneNumberView) each hold a ProfileViewBinding built from
   * the found view, not the view itself. Reach that layout's inner views through it.
   */
  @NonNull
  public final ProfileViewBinding accountNumberView;

  /**
   * Same nested type as the actionBar field of FragmentUploadPaymentProofBinding.
   */
  @NonNull
  public final ActionbarBinding actionBar;

  /**
   * airRank, ibcScore and zonalRank are each a ConstraintLayout with two separate TextView ids,
   * Count and Txt, next to it. dayOfScoreView and dayOfScore pair a ConstraintLayout with a
   * TextView the same way. Every one of these ids is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout airRank;

  @NonNull
  public final TextView airRankCount;

  @NonNull
  public final TextView airRankTxt;

  @NonNull
  public final ConstraintLayout bankDetailsLayout;

  @NonNull
  public final ProfileViewBinding bankNameView;

  /**
   * Declared as TextView, so only TextView methods are available without a cast. A Button in the
   * layout would still pass the check, since Button extends TextView.
   */
  @NonNull
  public final TextView btnOBStartSubmit;

  @NonNull
  public final TextView btnPdfDownload;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView crmId;

  @NonNull
  public final TextView dayOfScore;

  @NonNull
  public final ConstraintLayout dayOfScoreView;

  @NonNull
  public final TextView designation;

  /**
   * downloadCertificateView, hierarchyInfo, nhitDownloadView, onBoardStepProcessView,
   * userBankInfo, userBasicInfo and userGamificationView are all CardViews. Setting one of them to
   * GONE hides everything inside it.
   */
  @NonNull
  public final CardView downloadCertificateView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ConstraintLayout gamificationView;

  @NonNull
  public final ProfileViewBinding gstNumberView;

  @NonNull
  public final CardView hierarchyInfo;

  @NonNull
  public final TextView ibcId;

  @NonNull
  public final ConstraintLayout ibcScore;

  @NonNull
  public final TextView ibcScoreCount;

  @NonNull
  public final TextView ibcScoreTxt;

  @NonNull
  public final ProfileViewBinding ifscCodeView;

  @NonNull
  public final TextView location;

  /**
   * Typed as AppCompatImageView, unlike editImg, which is a plain ImageView. The layout element
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView locationImg;

  @NonNull
  public final TextView nhitDownloadTxt;

  @NonNull
  public final CardView nhitDownloadView;

  @NonNull
  public final TextView nhitPdfDownload;

  @NonNull
  public final TextView obProcess;

  @NonNull
  public final TextView obStep;

  @NonNull
  public final CardView onBoardStepProcessView;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHierarchy;

  @NonNull
  public final CardView userBankInfo;

  @NonNull
  public final CardView userBasicInfo;

  @NonNull
  public final ConstraintLayout userDetailsInfo;

  @NonNull
  public final ProfileViewBinding userEmailView;

  @NonNull
  public final CardView userGamificationView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ProfileViewBinding userNameView;

  @NonNull
  public final ProfileViewBinding userPhoneNumberView;

  /**
   * userProfileImg is a RelativeLayout and userProfileImg1 a CircleImageView. Both ids are
   * required separately, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout userProfileImg;

  @NonNull
  public final CircleImageView userProfileImg1;

  @NonNull
  public final ConstraintLayout zonalRank;

  @NonNull
  public final TextView zonalRankCount;

  @NonNull
  public final TextView zonalRankTxt;

  /**
   * Private, so bind is the only way to get an instance, and arguments are stored with no checks
   * because bind has already rejected nulls. Adding a view takes four matching edits: a new field,
   * a parameter here in the same position as in bind's final call, an assignment, and a lookup.
   */
  private FragmentUserProfileBinding(@NonNull ScrollView rootView,
      @NonNull ProfileViewBinding accountNumberView, @NonNull ActionbarBinding actionBar,
      @NonNull ConstraintLayout airRank, @NonNull TextView airRankCount,
      @NonNull TextView airRankTxt, @NonNull ConstraintLayout bankDetailsLayout,
      @NonNull ProfileViewBinding bankNameView, @NonNull TextView btnOBStartSubmit,
      @NonNull TextView btnPdfDownload, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView crmId, @NonNull TextView dayOfScore,
      @NonNull ConstraintLayout dayOfScoreView, @NonNull TextView designation,
      @NonNull CardView downloadCertificateView, @NonNull ImageView editImg,
      @NonNull ConstraintLayout gamificationView, @NonNull ProfileViewBinding gstNumberView,
      @NonNull CardView hierarchyInfo, @NonNull TextView ibcId, @NonNull ConstraintLayout ibcScore,
      @NonNull TextView ibcScoreCount, @NonNull TextView ibcScoreTxt,
      @NonNull ProfileViewBinding ifscCodeView, @NonNull TextView location,
      @NonNull AppCompatImageView locationImg, @NonNull TextView nhitDownloadTxt,
      @NonNull CardView nhitDownloadView, @NonNull TextView nhitPdfDownload,
      @NonNull TextView obProcess, @NonNull TextView obStep,
      @NonNull CardView onBoardStepProcessView, @NonNull RecyclerView rvHierarchy,
      @NonNull CardView userBankInfo, @NonNull CardView userBasicInfo,
      @NonNull ConstraintLayout userDetailsInfo, @NonNull ProfileViewBinding userEmailView,
      @NonNull CardView userGamificationView, @NonNull TextView userName,
      @NonNull ProfileViewBinding userNameView, @NonNull ProfileViewBinding userPhoneNumberView,
      @NonNull RelativeLayout userProfileImg, @NonNull CircleImageView userProfileImg1,
      @NonNull ConstraintLayout zonalRank, @NonNull TextView zonalRankCount,
      @NonNull TextView zonalRankTxt) {
    this.rootView = rootView;
    this.accountNumberView = accountNumberView;
    this.actionBar = actionBar;
    this.airRank = airRank;
    this.airRankCount = airRankCount;
    this.airRankTxt = airRankTxt;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankNameView = bankNameView;
    this.btnOBStartSubmit = btnOBStartSubmit;
    this.btnPdfDownload = btnPdfDownload;
    this.constraintLayout = constraintLayout;
    this.crmId = crmId;
    this.dayOfScore = dayOfScore;
    this.dayOfScoreView = dayOfScoreView;
    this.designation = designation;
    this.downloadCertificateView = downloadCertificateView;
    this.editImg = editImg;
    this.gamificationView = gamificationView;
    this.gstNumberView = gstNumberView;
    this.hierarchyInfo = hierarchyInfo;
    this.ibcId = ibcId;
    this.ibcScore = ibcScore;
    this.ibcScoreCount = ibcScoreCount;
    this.ibcScoreTxt = ibcScoreTxt;
    this.ifscCodeView = ifscCodeView;
    this.location = location;
    this.locationImg = locationImg;
    this.nhitDownloadTxt = nhitDownloadTxt;
    this.nhitDownloadView = nhitDownloadView;
    this.nhitPdfDownload = nhitPdfDownload;
    this.obProcess = obProcess;
    this.obStep = obStep;
    this.onBoardStepProcessView = onBoardStepProcessView;
    this.rvHierarchy = rvHierarchy;
    this.userBankInfo = userBankInfo;
    this.userBasicInfo = userBasicInfo;
    this.userDetailsInfo = userDetailsInfo;
    this.userEmailView = userEmailView;
    this.userGamificationView = userGamificationView;
    this.userName = userName;
    this.userNameView = userNameView;
    this.userPhoneNumberView = userPhoneNumberView;
    this.userProfileImg = userProfileImg;
    this.userProfileImg1 = userProfileImg1;
    this.zonalRank = zonalRank;
    this.zonalRankCount = zonalRankCount;
    this.zonalRankTxt = zonalRankTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The covariant ScrollView return lets callers use scroll methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams, so whatever
    // container later takes the view supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, which bind needs, while parent still
    // shapes its LayoutParams. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a shared exit. Every failed lookup breaks out to the code after
    // it, and the only normal way out is the return at the end.
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.accountNumberView;
      View accountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the remaining checks, so a
      // later missing view discards it along with the other finds.
      ProfileViewBinding binding_accountNumberView = ProfileViewBinding.bind(accountNumberView);

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarBinding binding_actionBar = ActionbarBinding.bind(actionBar);

      id = R.id.airRank;
      // The declared type checks what findChildViewById returns. A view with this id but of
      // another class raises ClassCastException at this assignment, not the missing-view error.
      ConstraintLayout airRank = ViewBindings.findChildViewById(rootView, id);
      if (airRank == null) {
        break missingId;
      }

      id = R.id.airRankCount;
      TextView airRankCount = ViewBindings.findChildViewById(rootView, id);
      if (airRankCount == null) {
        break missingId;
      }

      id = R.id.airRankTxt;
      TextView airRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (airRankTxt == null) {
        break missingId;
      }

      id = R.id.bankDetailsLayout;
      ConstraintLayout bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bankNameView;
      View bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }
      ProfileViewBinding binding_bankNameView = ProfileViewBinding.bind(bankNameView);

      id = R.id.btnOBStartSubmit;
      TextView btnOBStartSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOBStartSubmit == null) {
        break missingId;
      }

      id = R.id.btnPdfDownload;
      TextView btnPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfDownload == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.crmId;
      TextView crmId = ViewBindings.findChildViewById(rootView, id);
      if (crmId == null) {
        break missingId;
      }

      id = R.id.dayOfScore;
      TextView dayOfScore = ViewBindings.findChildViewById(rootView, id);
      if (dayOfScore == null) {
        break missingId;
      }

      id = R.id.dayOfScoreView;
      ConstraintLayout dayOfScoreView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfScoreView == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.downloadCertificateView;
      CardView downloadCertificateView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCertificateView == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.gamificationView;
      ConstraintLayout gamificationView = ViewBindings.findChildViewById(rootView, id);
      if (gamificationView == null) {
        break missingId;
      }

      id = R.id.gstNumberView;
      View gstNumberView = ViewBindings.findChildViewById(rootView, id);
      if (gstNumberView == null) {
        break missingId;
      }
      ProfileViewBinding binding_gstNumberView = ProfileViewBinding.bind(gstNumberView);

      id = R.id.hierarchyInfo;
      CardView hierarchyInfo = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyInfo == null) {
        break missingId;
      }

      id = R.id.ibcId;
      TextView ibcId = ViewBindings.findChildViewById(rootView, id);
      if (ibcId == null) {
        break missingId;
      }

      id = R.id.ibcScore;
      ConstraintLayout ibcScore = ViewBindings.findChildViewById(rootView, id);
      if (ibcScore == null) {
        break missingId;
      }

      id = R.id.ibcScoreCount;
      TextView ibcScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (ibcScoreCount == null) {
        break missingId;
      }

      id = R.id.ibcScoreTxt;
      TextView ibcScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (ibcScoreTxt == null) {
        break missingId;
      }

      id = R.id.ifscCodeView;
      View ifscCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeView == null) {
        break missingId;
      }
      ProfileViewBinding binding_ifscCodeView = ProfileViewBinding.bind(ifscCodeView);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationImg;
      AppCompatImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.nhitDownloadTxt;
      TextView nhitDownloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (nhitDownloadTxt == null) {
        break missingId;
      }

      id = R.id.nhitDownloadView;
      CardView nhitDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (nhitDownloadView == null) {
        break missingId;
      }

      id = R.id.nhitPdfDownload;
      TextView nhitPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (nhitPdfDownload == null) {
        break missingId;
      }

      id = R.id.obProcess;
      TextView obProcess = ViewBindings.findChildViewById(rootView, id);
      if (obProcess == null) {
        break missingId;
      }

      id = R.id.obStep;
      TextView obStep = ViewBindings.findChildViewById(rootView, id);
      if (obStep == null) {
        break missingId;
      }

      id = R.id.onBoardStepProcessView;
      CardView onBoardStepProcessView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardStepProcessView == null) {
        break missingId;
      }

      id = R.id.rvHierarchy;
      RecyclerView rvHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (rvHierarchy == null) {
        break missingId;
      }

      id = R.id.userBankInfo;
      CardView userBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (userBankInfo == null) {
        break missingId;
      }

      id = R.id.userBasicInfo;
      CardView userBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfo == null) {
        break missingId;
      }

      id = R.id.userDetailsInfo;
      ConstraintLayout userDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsInfo == null) {
        break missingId;
      }

      id = R.id.userEmailView;
      View userEmailView = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacked userEmailView and every earlier id were present, the
      // lookups pass through ifscCodeView and break here with id set to R.id.userEmailView. The
      // five nested bindings made so far are dropped, and the message ends in "id/userEmailView".
      if (userEmailView == null) {
        break missingId;
      }
      ProfileViewBinding binding_userEmailView = ProfileViewBinding.bind(userEmailView);

      id = R.id.userGamificationView;
      CardView userGamificationView = ViewBindings.findChildViewById(rootView, id);
      if (userGamificationView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameView;
      View userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }
      ProfileViewBinding binding_userNameView = ProfileViewBinding.bind(userNameView);

      id = R.id.userPhoneNumberView;
      View userPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberView == null) {
        break missingId;
      }
      // Last of the seven ProfileViewBinding wraps; every lookup after this keeps the raw view.
      ProfileViewBinding binding_userPhoneNumberView = ProfileViewBinding.bind(userPhoneNumberView);

      id = R.id.userProfileImg;
      RelativeLayout userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      id = R.id.userProfileImg1;
      CircleImageView userProfileImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg1 == null) {
        break missingId;
      }

      id = R.id.zonalRank;
      ConstraintLayout zonalRank = ViewBindings.findChildViewById(rootView, id);
      if (zonalRank == null) {
        break missingId;
      }

      id = R.id.zonalRankCount;
      TextView zonalRankCount = ViewBindings.findChildViewById(rootView, id);
      if (zonalRankCount == null) {
        break missingId;
      }

      id = R.id.zonalRankTxt;
      TextView zonalRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (zonalRankTxt == null) {
        // Last check, so reaching the return means all 46 views were found.
        break missingId;
      }

      // Argument order must match the constructor exactly, and many neighbors share a type
      // (TextView, ConstraintLayout, CardView, ProfileViewBinding). A swap would compile and bind
      // the wrong view to a field. A root that is not a ScrollView throws ClassCastException at
      // this cast.
      return new FragmentUserProfileBinding((ScrollView) rootView, binding_accountNumberView,
          binding_actionBar, airRank, airRankCount, airRankTxt, bankDetailsLayout,
          binding_bankNameView, btnOBStartSubmit, btnPdfDownload, constraintLayout, crmId, dayOfScore,
          dayOfScoreView, designation, downloadCertificateView, editImg, gamificationView,
          binding_gstNumberView, hierarchyInfo, ibcId, ibcScore, ibcScoreCount, ibcScoreTxt,
          binding_ifscCodeView, location, locationImg, nhitDownloadTxt, nhitDownloadView,
          nhitPdfDownload, obProcess, obStep, onBoardStepProcessView, rvHierarchy, userBankInfo,
          userBasicInfo, userDetailsInfo, binding_userEmailView, userGamificationView, userName,
          binding_userNameView, binding_userPhoneNumberView, userProfileImg, userProfileImg1,
          zonalRank, zonalRankCount, zonalRankTxt);
    }
    // getResourceName yields the form "com.brilelor.oneapp:id/zonalRankTxt". The exception is
    // a NullPointerException, so callers catching a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. After adding it to the layout, the next run can fail
    // on another id further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
