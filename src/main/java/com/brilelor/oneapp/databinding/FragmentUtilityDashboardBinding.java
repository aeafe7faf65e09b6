/*
 * Connects the fragment_utility_dashboard layout to typed, final references for the ID'd views it
 * lists, so callers use fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up every required child of the root in a fixed order, wraps each included sub-layout
 * in its own UtilsItemBinding or IcpScoreViewBinding, and passes everything to the private
 * constructor. The first ID with no matching child stops the lookups and becomes a
 * NullPointerException naming that ID, so a returned instance has every field set. bind creates no
 * views itself, so two bindings made from the same root refer to the same view objects.
 */
package com.brilelor.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilelor.oneapp.R;

/**
 * Holds one final reference per bound view plus the root, so nothing in the object changes after
 * construction; callers still change the views themselves through these references. The
 * constructor is private, so the only way to get an instance is bind, called directly or through
 * an inflate overload, and that path never yields a null field.
 */
public final class FragmentUtilityDashboardBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ScrollView there. A layout whose root is a
   * different view type therefore fails inside bind rather than later. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields below follow the same order as the constructor parameters. Most are named after
   * their resource IDs in camel case; a few IDs use underscores instead.
   */
  @NonNull
  public final TextView achievedHeading;

  @NonNull
  public final TextView achievedValue;

  @NonNull
  public final TextView airHeading;

  @NonNull
  public final TextView airValue;

  /**
   * Each of attend, efficiency, effort, leads, talkTime and token has an Arrow ImageView, Heading,
   * Progress and Value TextViews, and a plain View. The leads group's View field is leadView, not
   * leadsView. content and convert have the same four views but no View field.
   */
  @NonNull
  public final ImageView attendArrow;

  @NonNull
  public final TextView attendHeading;

  @NonNull
  public final TextView attendProgress;

  @NonNull
  public final TextView attendValue;

  /**
   * Typed as plain View, like efficiencyView, effortView, leadView, talkTimeView and tokenView.
   * bind accepts any view class for these IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View attendView;

  /**
   * Bound as a TextView, so the element for this ID may be a TextView or any subclass of it. Any
   * other class fails in bind with a ClassCastException.
   */
  @NonNull
  public final TextView bChangeDate;

  /**
   * One of the two Button-typed fields, with bPermission. bind checks presence and type but
   * attaches no listeners, so any click behaviour is left to the caller.
   */
  @NonNull
  public final Button bJoinNow;

  @NonNull
  public final Button bPermission;

  /**
   * Holds the wrapper built by UtilsItemBinding.bind from the included view, not the included view
   * itself. The field keeps the Include suffix, while the matching local in bind is
   * badaTestBinding.
   */
  @NonNull
  public final UtilsItemBinding badaTestInclude;

  /**
   * Looked up with the resource ID batch_name. The field name drops the underscore, so the layout
   * uses the other spelling.
   */
  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView batchTime;

  @NonNull
  public final UtilsItemBinding bounceBackInclude;

  /**
   * Typed AppCompatButton rather than Button. The view inflated for btnRedeem must be an
   * AppCompatButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final UtilsItemBinding commissionInvoiceInclude;

  @NonNull
  public final UtilsItemBinding commissionSummaryInclude;

  @NonNull
  public final UtilsItemBinding consultingSarahiInclude;

  @NonNull
  public final ImageView contentArrow;

  @NonNull
  public final TextView contentHeading;

  @NonNull
  public final TextView contentProgress;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final ImageView convertArrow;

  @NonNull
  public final TextView convertHeading;

  @NonNull
  public final TextView convertProgress;

  @NonNull
  public final TextView convertValue;

  @NonNull
  public final UtilsItemBinding createLeadInclude;

  @NonNull
  public final UtilsItemBinding customerServiceInclude;

  @NonNull
  public final UtilsItemBinding dashboardInclude;

  /**
   * dashboardLL, khataBookLL, leadManagementLL, learningModuleLL and sarathiModuleLL are all
   * LinearLayout containers. bind checks only that each exists and has that type.
   */
  @NonNull
  public final LinearLayout dashboardLL;

  @NonNull
  public final UtilsItemBinding digitalDukaanInclude;

  @NonNull
  public final ImageView efficiencyArrow;

  @NonNull
  public final TextView efficiencyHeading;

  @NonNull
  public final TextView efficiencyProgress;

  @NonNull
  public final TextView efficiencyValue;

  @NonNull
  public final View efficiencyView;

  @NonNull
  public final ImageView effortArrow;

  @NonNull
  public final TextView effortHeading;

  @NonNull
  public final TextView effortProgress;

  @NonNull
  public final TextView effortValue;

  @NonNull
  public final View effortView;

  /**
   * A CardView, so the element with this ID must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView icpBannerLayout;

  /**
   * Wraps the view with ID icp_score_details through IcpScoreViewBinding.bind. icpScoreDetailsTop
   * below is a second wrapper of the same class, built from the view with ID
   * icp_score_details_top, so the two share a type but are built from different views.
   */
  @NonNull
  public final IcpScoreViewBinding icpScoreDetails;

  @NonNull
  public final IcpScoreViewBinding icpScoreDetailsTop;

  @NonNull
  public final UtilsItemBinding invoiceSummaryInclude;

  @NonNull
  public final LinearLayout khataBookLL;

  @NonNull
  public final UtilsItemBinding knowledgeBankInclude;

  @NonNull
  public final LinearLayout leadManagementLL;

  @NonNull
  public final UtilsItemBinding leadSummaryInclude;

  @NonNull
  public final View leadView;

  @NonNull
  public final ImageView leadsArrow;

  @NonNull
  public final TextView leadsHeading;

  @NonNull
  public final TextView leadsProgress;

  @NonNull
  public final TextView leadsValue;

  @NonNull
  public final LinearLayout learningModuleLL;

  @NonNull
  public final UtilsItemBinding learningSarathiInclude;

  @NonNull
  public final UtilsItemBinding learningSessionInclude;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llICPBatchDetail;

  /**
   * Typed ConstraintLayout, unlike the LinearLayout fields llBanner and llICPBatchDetail, so
   * LinearLayout methods are not available on it. Changing the layout element to a LinearLayout
   * would make the cast in bind fail.
   */
  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final ImageView openTargetActivity;

  @NonNull
  public final UtilsItemBinding paymentLinkInclude;

  @NonNull
  public final TextView pendingHeading;

  @NonNull
  public final TextView pendingValue;

  @NonNull
  public final TextView permissionTxt;

  @NonNull
  public final UtilsItemBinding priceGridInclude;

  @NonNull
  public final UtilsItemBinding salesSupportInclude;

  /**
   * A ConstraintLayout found by its own ID. It is separate from salesSupportInclude above, which
   * holds a UtilsItemBinding; the two use different IDs even though their names overlap.
   */
  @NonNull
  public final ConstraintLayout salesSupportIncludeView;

  @NonNull
  public final LinearLayout sarathiModuleLL;

  @NonNull
  public final LinearLayout scoreboardView;

  /**
   * Bound from the ID scorecard_details_view. The neighbouring scoreboardView comes from an ID
   * without underscores.
   */
  @NonNull
  public final LinearLayout scorecardDetailsView;

  @NonNull
  public final UtilsItemBinding selfLearningInclude;

  @NonNull
  public final ImageView talkTimeArrow;

  @NonNull
  public final TextView talkTimeHeading;

  @NonNull
  public final TextView talkTimeProgress;

  @NonNull
  public final TextView talkTimeValue;

  @NonNull
  public final View talkTimeView;

  /**
   * A LinearLayout, not a Button, so click handling on it goes through View methods. targetScreen
   * below is also a LinearLayout, bound from the ID target_screen.
   */
  @NonNull
  public final LinearLayout targetButton;

  @NonNull
  public final TextView targetHeading;

  @NonNull
  public final TextView targetLabel;

  @NonNull
  public final TextView targetMessage;

  @NonNull
  public final LinearLayout targetMessageView;

  @NonNull
  public final LinearLayout targetScreen;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final ImageView tokenArrow;

  @NonNull
  public final TextView tokenHeading;

  @NonNull
  public final TextView tokenProgress;

  @NonNull
  public final TextView tokenValue;

  @NonNull
  public final View tokenView;

  @NonNull
  public final TextView tvCoin;

  /**
   * tvDay0 through tvMin1 are six separate TextViews, paired by the names Day, Hour and Min. bind
   * treats each one as an independent required view.
   */
  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvHour0;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvIcpStarted;

  @NonNull
  public final TextView tvMin0;

  @NonNull
  public final TextView tvMin1;

  /**
   * view1 to view4 are ImageViews. Like every other field they are required, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view4;

  /**
   * Only the reference is held. Neither inflate nor bind sets an adapter, so the pager shows no
   * pages until the caller supplies one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final UtilsItemBinding walletInclude;

  /**
   * The last view in bind's lookup order, so a bind that returns has checked this view and every
   * field above it.
   */
  @NonNull
  public final UtilsItemBinding youtubeURLInclude;

  /**
   * Private and called only from bind. Many parameters share a type, for example the many
   * TextViews, so swapping two arguments at the call site still compiles but binds a field to the
   * wrong view. The parameter order here, the field order and the argument order in bind must
   * therefore stay in step.
   */
  private FragmentUtilityDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TextView achievedHeading, @NonNull TextView achievedValue,
      @NonNull TextView airHeading, @NonNull TextView airValue, @NonNull ImageView attendArrow,
      @NonNull TextView attendHeading, @NonNull TextView attendProgress,
      @NonNull TextView attendValue, @NonNull View attendView, @NonNull TextView bChangeDate,
      @NonNull Button bJoinNow, @NonNull Button bPermission,
      @NonNull UtilsItemBinding badaTestInclude, @NonNull TextView batchName,
      @NonNull TextView batchTime, @NonNull UtilsItemBinding bounceBackInclude,
      @NonNull AppCompatButton btnRedeem, @NonNull UtilsItemBinding commissionInvoiceInclude,
      @NonNull UtilsItemBinding commissionSummaryInclude,
      @NonNull UtilsItemBinding consultingSarahiInclude, @NonNull ImageView contentArrow,
      @NonNull TextView contentHeading, @NonNull TextView contentProgress,
      @NonNull TextView contentValue, @NonNull ImageView convertArrow,
      @NonNull TextView convertHeading, @NonNull TextView convertProgress,
      @NonNull TextView convertValue, @NonNull UtilsItemBinding createLeadInclude,
      @NonNull UtilsItemBinding customerServiceInclude,
      @NonNull UtilsItemBinding dashboardInclude, @NonNull LinearLayout dashboardLL,
      @NonNull UtilsItemBinding digitalDukaanInclude, @NonNull ImageView efficiencyArrow,
      @NonNull TextView efficiencyHeading, @NonNull TextView efficiencyProgress,
      @NonNull TextView efficiencyValue, @NonNull View efficiencyView,
      @NonNull ImageView effortArrow, @NonNull TextView effortHeading,
      @NonNull TextView effortProgress, @NonNull TextView effortValue, @NonNull View effortView,
      @NonNull CardView icpBannerLayout, @NonNull IcpScoreViewBinding icpScoreDetails,
      @NonNull IcpScoreViewBinding icpScoreDetailsTop,
      @NonNull UtilsItemBinding invoiceSummaryInclude, @NonNull LinearLayout khataBookLL,
      @NonNull UtilsItemBinding knowledgeBankInclude, @NonNull LinearLayout leadManagementLL,
      @NonNull UtilsItemBinding leadSummaryInclude, @NonNull View leadView,
      @NonNull ImageView leadsArrow, @NonNull TextView leadsHeading,
      @NonNull TextView leadsProgress, @NonNull TextView leadsValue,
      @NonNull LinearLayout learningModuleLL, @NonNull UtilsItemBinding learningSarathiInclude,
      @NonNull UtilsItemBinding learningSessionInclude, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llICPBatchDetail, @NonNull ConstraintLayout llPermission,
      @NonNull ImageView openTargetActivity, @NonNull UtilsItemBinding paymentLinkInclude,
      @NonNull TextView pendingHeading, @NonNull TextView pendingValue,
      @NonNull TextView permissionTxt, @NonNull UtilsItemBinding priceGridInclude,
      @NonNull UtilsItemBinding salesSupportInclude,
      @NonNull ConstraintLayout salesSupportIncludeView, @NonNull LinearLayout sarathiModuleLL,
      @NonNull LinearLayout scoreboardView, @NonNull LinearLayout scorecardDetailsView,
      @NonNull UtilsItemBinding selfLearningInclude, @NonNull ImageView talkTimeArrow,
      @NonNull TextView talkTimeHeading, @NonNull TextView talkTimeProgress,
      @NonNull TextView talkTimeValue, @NonNull View talkTimeView,
      @NonNull LinearLayout targetButton, @NonNull TextView targetHeading,
      @NonNull TextView targetLabel, @NonNull TextView targetMessage,
      @NonNull LinearLayout targetMessageView, @NonNull LinearLayout targetScreen,
      @NonNull TextView targetValue, @NonNull ImageView tokenArrow, @NonNull TextView tokenHeading,
      @NonNull TextView tokenProgress, @NonNull TextView tokenValue, @NonNull View tokenView,
      @NonNull TextView tvCoin, @NonNull TextView tvDay0, @NonNull TextView tvDay1,
      @NonNull TextView tvHour0, @NonNull TextView tvHour1, @NonNull TextView tvIcpStarted,
      @NonNull TextView tvMin0, @NonNull TextView tvMin1, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ImageView view3, @NonNull ImageView view4,
      @NonNull ViewPager2 viewPager2, @NonNull UtilsItemBinding walletInclude,
      @NonNull UtilsItemBinding youtubeURLInclude) {
    // Assignments only, with no null checks. bind has already stopped at any missing view before
    // calling this, and @NonNull on the parameters is an annotation, not a runtime check.
    this.rootView = rootView;
    this.achievedHeading = achievedHeading;
    this.achievedValue = achievedValue;
    this.airHeading = airHeading;
    this.airValue = airValue;
    this.attendArrow = attendArrow;
    this.attendHeading = attendHeading;
    this.attendProgress = attendProgress;
    this.attendValue = attendValue;
    this.attendView = attendView;
    this.bChangeDate = bChangeDate;
    this.bJoinNow = bJoinNow;
    this.bPermission = bPermission;
    this.badaTestInclude = badaTestInclude;
    this.batchName = batchName;
    this.batchTime = batchTime;
    this.bounceBackInclude = bounceBackInclude;
    this.btnRedeem = btnRedeem;
    this.commissionInvoiceInclude = commissionInvoiceInclude;
    this.commissionSummaryInclude = commissionSummaryInclude;
    this.consultingSarahiInclude = consultingSarahiInclude;
    this.contentArrow = contentArrow;
    this.contentHeading = contentHeading;
    this.contentProgress = contentProgress;
    this.contentValue = contentValue;
    this.convertArrow = convertArrow;
    this.convertHeading = convertHeading;
    this.convertProgress = convertProgress;
    this.convertValue = convertValue;
    this.createLeadInclude = createLeadInclude;
    this.customerServiceInclude = customerServiceInclude;
    this.dashboardInclude = dashboardInclude;
    this.dashboardLL = dashboardLL;
    this.digitalDukaanInclude = digitalDukaanInclude;
    this.efficiencyArrow = efficiencyArrow;
    this.efficiencyHeading = efficiencyHeading;
    this.efficiencyProgress = efficiencyProgress;
    this.efficiencyValue = efficiencyValue;
    this.efficiencyView = efficiencyView;
    this.effortArrow = effortArrow;
    this.effortHeading = effortHeading;
    this.effortProgress = effortProgress;
    this.effortValue = effortValue;
    this.effortView = effortView;
    this.icpBannerLayout = icpBannerLayout;
    this.icpScoreDetails = icpScoreDetails;
    this.icpScoreDetailsTop = icpScoreDetailsTop;
    this.invoiceSummaryInclude = invoiceSummaryInclude;
    this.khataBookLL = khataBookLL;
    this.knowledgeBankInclude = knowledgeBankInclude;
    this.leadManagementLL = leadManagementLL;
    this.leadSummaryInclude = leadSummaryInclude;
    this.leadView = leadView;
    this.leadsArrow = leadsArrow;
    this.leadsHeading = leadsHeading;
    this.leadsProgress = leadsProgress;
    this.leadsValue = leadsValue;
    this.learningModuleLL = learningModuleLL;
    this.learningSarathiInclude = learningSarathiInclude;
    this.learningSessionInclude = learningSessionInclude;
    this.llBanner = llBanner;
    this.llICPBatchDetail = llICPBatchDetail;
    this.llPermission = llPermission;
    this.openTargetActivity = openTargetActivity;
    this.paymentLinkInclude = paymentLinkInclude;
    this.pendingHeading = pendingHeading;
    this.pendingValue = pendingValue;
    this.permissionTxt = permissionTxt;
    this.priceGridInclude = priceGridInclude;
    this.salesSupportInclude = salesSupportInclude;
    this.salesSupportIncludeView = salesSupportIncludeView;
    this.sarathiModuleLL = sarathiModuleLL;
    this.scoreboardView = scoreboardView;
    this.scorecardDetailsView = scorecardDetailsView;
    this.selfLearningInclude = selfLearningInclude;
    this.talkTimeArrow = talkTimeArrow;
    this.talkTimeHeading = talkTimeHeading;
    this.talkTimeProgress = talkTimeProgress;
    this.talkTimeValue = talkTimeValue;
    this.talkTimeView = talkTimeView;
    this.targetButton = targetButton;
    this.targetHeading = targetHeading;
    this.targetLabel = targetLabel;
    this.targetMessage = targetMessage;
    this.targetMessageView = targetMessageView;
    this.targetScreen = targetScreen;
    this.targetValue = targetValue;
    this.tokenArrow = tokenArrow;
    this.tokenHeading = tokenHeading;
    this.tokenProgress = tokenProgress;
    this.tokenValue = tokenValue;
    this.tokenView = tokenView;
    this.tvCoin = tvCoin;
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvHour0 = tvHour0;
    this.tvHour1 = tvHour1;
    this.tvIcpStarted = tvIcpStarted;
    this.tvMin0 = tvMin0;
    this.tvMin1 = tvMin1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager2 = viewPager2;
    this.walletInclude = walletInclude;
    this.youtubeURLInclude = youtubeURLInclude;
  }

  /**
   * Returns the root passed to bind, typed as ScrollView. Java allows this narrower return type
   * than the interface's View for an override, so callers that need ScrollView methods avoid a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent. It delegates with a null parent and no attaching, so the
   * returned root is detached and its layout parameters are not derived from any container.
   */
  @NonNull
  public static FragmentUtilityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh view tree on each call and binds it. With attachToParent true, the root is
   * added to parent as its last child, and parent must then be non-null.
   */
  @NonNull
  public static FragmentUtilityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then receive
    // the wrong view. A non-null parent still lets the inflater build layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_utility_dashboard, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so the value passed to bind stays the layout's own root. A
      // null parent with attachToParent true fails here with a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, provided it holds every required ID with a
   * compatible type and the root itself is a ScrollView. A child of the wrong class throws
   * ClassCastException at its own lookup rather than reaching the error message below.
   */
  @NonNull
  public static FragmentUtilityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // A labeled block rather than a loop. Each break missingId leaves the block and falls through
    // to the error code after it, while reaching the return inside the block skips that code
    // entirely.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the lookup that just
      // failed. For example, if airHeading is found but airValue is not, id equals R.id.airValue
      // when the block is left.
      id = R.id.achievedHeading;
      // findChildViewById is generic in its return type, so the result is cast to TextView at this
      // assignment; a view with this ID of an unrelated class throws here. The lookup searches
      // below rootView, so the root's own ID does not count as a match.
      TextView achievedHeading = ViewBindings.findChildViewById(rootView, id);
      if (achievedHeading == null) {
        break missingId;
      }

      id = R.id.achievedValue;
      TextView achievedValue = ViewBindings.findChildViewById(rootView, id);
      if (achievedValue == null) {
        break missingId;
      }

      id = R.id.airHeading;
      TextView airHeading = ViewBindings.findChildViewById(rootView, id);
      if (airHeading == null) {
        break missingId;
      }

      id = R.id.airValue;
      TextView airValue = ViewBindings.findChildViewById(rootView, id);
      if (airValue == null) {
        break missingId;
      }

      id = R.id.attendArrow;
      ImageView attendArrow = ViewBindings.findChildViewById(rootView, id);
      if (attendArrow == null) {
        break missingId;
      }

      id = R.id.attendHeading;
      TextView attendHeading = ViewBindings.findChildViewById(rootView, id);
      if (attendHeading == null) {
        break missingId;
      }

      id = R.id.attendProgress;
      TextView attendProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendProgress == null) {
        break missingId;
      }

      id = R.id.attendValue;
      TextView attendValue = ViewBindings.findChildViewById(rootView, id);
      if (attendValue == null) {
        break missingId;
      }

      id = R.id.attendView;
      // Declared as View, so any view class with this ID is accepted and only its presence is
      // checked.
      View attendView = ViewBindings.findChildViewById(rootView, id);
      if (attendView == null) {
        break missingId;
      }

      id = R.id.bChangeDate;
      TextView bChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (bChangeDate == null) {
        break missingId;
      }

      id = R.id.bJoinNow;
      // Must be a Button or a subclass. This and bPermission are the only lookups typed Button.
      Button bJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (bJoinNow == null) {
        break missingId;
      }

      id = R.id.bPermission;
      Button bPermission = ViewBindings.findChildViewById(rootView, id);
      if (bPermission == null) {
        break missingId;
      }

      id = R.id.badaTestInclude;
      // Included layouts are first found as plain View, so the null check needs no knowledge of
      // the included root's class.
      View badaTestInclude = ViewBindings.findChildViewById(rootView, id);
      if (badaTestInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so UtilsItemBinding.bind never receives null from here. It
      // runs immediately, so if it throws, no later IDs are looked up and the error path after the
      // labeled block is not reached.
      UtilsItemBinding badaTestBinding = UtilsItemBinding.bind(badaTestInclude);

      // The resource ID is batch_name, while the field is batchName. The same split holds for
      // batch_time, icp_score_details, icp_score_details_top, permission_txt,
      // scorecard_details_view and target_screen.
      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.batch_time;
      TextView batchTime = ViewBindings.findChildViewById(rootView, id);
      if (batchTime == null) {
        break missingId;
      }

      id = R.id.bounceBackInclude;
      View bounceBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (bounceBackInclude == null) {
        break missingId;
      }
      UtilsItemBinding bounceBackBinding = UtilsItemBinding.bind(bounceBackInclude);

      id = R.id.btnRedeem;
      // Typed AppCompatButton. A view with this ID that is a Button but not an AppCompatButton
      // passes no null check problem here but fails the cast.
      AppCompatButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.commissionInvoiceInclude;
      View commissionInvoiceInclude = ViewBindings.findChildViewById(rootView, id);
      if (commissionInvoiceInclude == null) {
        break missingId;
      }
      // Local names end in Include for the found view and Binding for its wrapper. The constructor
      // receives the wrapper, which is why the field named commissionInvoiceInclude holds a
      // UtilsItemBinding.
      UtilsItemBinding commissionInvoiceBinding = UtilsItemBinding.bind(commissionInvoiceInclude);

      id = R.id.commissionSummaryInclude;
      View commissionSummaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (commissionSummaryInclude == null) {
        break missingId;
      }
      UtilsItemBinding commissionSummaryBinding = UtilsItemBinding.bind(commissionSummaryInclude);

      id = R.id.consultingSarahiInclude;
      View consultingSarahiInclude = ViewBindings.findChildViewById(rootView, id);
      if (consultingSarahiInclude == null) {
        break missingId;
      }
      UtilsItemBinding consultingSarahiBinding = UtilsItemBinding.bind(consultingSarahiInclude);

      id = R.id.contentArrow;
      ImageView contentArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentArrow == null) {
        break missingId;
      }

      id = R.id.contentHeading;
      TextView contentHeading = ViewBindings.findChildViewById(rootView, id);
      if (contentHeading == null) {
        break missingId;
      }

      id = R.id.contentProgress;
      TextView contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.contentValue;
      TextView contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.convertArrow;
      ImageView convertArrow = ViewBindings.findChildViewById(rootView, id);
      if (convertArrow == null) {
        break missingId;
      }

      id = R.id.convertHeading;
      TextView convertHeading = ViewBindings.findChildViewById(rootView, id);
      if (convertHeading == null) {
        break missingId;
      }

      id = R.id.convertProgress;
      TextView convertProgress = ViewBindings.findChildViewById(rootView, id);
      if (convertProgress == null) {
        break missingId;
      }

      id = R.id.convertValue;
      TextView convertValue = ViewBindings.findChildViewById(rootView, id);
      if (convertValue == null) {
        break missingId;
      }

      id = R.id.createLeadInclude;
      View createLeadInclude = ViewBindings.findChildViewById(rootView, id);
      if (createLeadInclude == null) {
        break missingId;
      }
      UtilsItemBinding createLeadBinding = UtilsItemBinding.bind(createLeadInclude);

      id = R.id.customerServiceInclude;
      View customerServiceInclude = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceInclude == null) {
        break missingId;
      }
      UtilsItemBinding customerServiceBinding = UtilsItemBinding.bind(customerServiceInclude);

      id = R.id.dashboardInclude;
      View dashboardInclude = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInclude == null) {
        break missingId;
      }
      UtilsItemBinding dashboardBinding = UtilsItemBinding.bind(dashboardInclude);

      id = R.id.dashboardLL;
      // dashboardLL must be a LinearLayout. Changing the layout element to another ViewGroup type
      // makes this assignment throw.
      LinearLayout dashboardLL = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLL == null) {
        break missingId;
      }

      id = R.id.digitalDukaanInclude;
      View digitalDukaanInclude = ViewBindings.findChildViewById(rootView, id);
      if (digitalDukaanInclude == null) {
        break missingId;
      }
      UtilsItemBinding digitalDukaanBinding = UtilsItemBinding.bind(digitalDukaanInclude);

      id = R.id.efficiencyArrow;
      ImageView efficiencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyArrow == null) {
        break missingId;
      }

      id = R.id.efficiencyHeading;
      TextView efficiencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyHeading == null) {
        break missingId;
      }

      id = R.id.efficiencyProgress;
      TextView efficiencyProgress = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyProgress == null) {
        break missingId;
      }

      id = R.id.efficiencyValue;
      TextView efficiencyValue = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyValue == null) {
        break missingId;
      }

      id = R.id.efficiencyView;
      View efficiencyView = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyView == null) {
        break missingId;
      }

      id = R.id.effortArrow;
      ImageView effortArrow = ViewBindings.findChildViewById(rootView, id);
      if (effortArrow == null) {
        break missingId;
      }

      id = R.id.effortHeading;
      TextView effortHeading = ViewBindings.findChildViewById(rootView, id);
      if (effortHeading == null) {
        break missingId;
      }

      id = R.id.effortProgress;
      TextView effortProgress = ViewBindings.findChildViewById(rootView, id);
      if (effortProgress == null) {
        break missingId;
      }

      id = R.id.effortValue;
      TextView effortValue = ViewBindings.findChildViewById(rootView, id);
      if (effortValue == null) {
        break missingId;
      }

      id = R.id.effortView;
      View effortView = ViewBindings.findChildViewById(rootView, id);
      if (effortView == null) {
        break missingId;
      }

      id = R.id.icpBannerLayout;
      // Must be a CardView or a subclass of it for the assignment to succeed.
      CardView icpBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (icpBannerLayout == null) {
        break missingId;
      }

      id = R.id.icp_score_details;
      View icpScoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (icpScoreDetails == null) {
        break missingId;
      }
      // The included score view is wrapped with IcpScoreViewBinding rather than UtilsItemBinding.
      // This and the next include are the only two that use that class.
      IcpScoreViewBinding icpScoreDetailsBinding = IcpScoreViewBinding.bind(icpScoreDetails);

      id = R.id.icp_score_details_top;
      View icpScoreDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (icpScoreDetailsTop == null) {
        break missingId;
      }
      // Same class as the previous wrapper but built from a separate view found by a separate ID,
      // so the two fields hold distinct wrapper objects.
      IcpScoreViewBinding icpScoreDetailsTopBinding = IcpScoreViewBinding.bind(icpScoreDetailsTop);

      id = R.id.invoiceSummaryInclude;
      View invoiceSummaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSummaryInclude == null) {
        break missingId;
      }
      UtilsItemBinding invoiceSummaryBinding = UtilsItemBinding.bind(invoiceSummaryInclude);

      id = R.id.khataBookLL;
      LinearLayout khataBookLL = ViewBindings.findChildViewById(rootView, id);
      if (khataBookLL == null) {
        break missingId;
      }

      id = R.id.knowledgeBankInclude;
      View knowledgeBankInclude = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeBankInclude == null) {
        break missingId;
      }
      UtilsItemBinding knowledgeBankBinding = UtilsItemBinding.bind(knowledgeBankInclude);

      id = R.id.leadManagementLL;
      LinearLayout leadManagementLL = ViewBindings.findChildViewById(rootView, id);
      if (leadManagementLL == null) {
        break missingId;
      }

      id = R.id.leadSummaryInclude;
      View leadSummaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (leadSummaryInclude == null) {
        break missingId;
      }
      UtilsItemBinding leadSummaryBinding = UtilsItemBinding.bind(leadSummaryInclude);

      id = R.id.leadView;
      View leadView = ViewBindings.findChildViewById(rootView, id);
      if (leadView == null) {
        break missingId;
      }

      id = R.id.leadsArrow;
      ImageView leadsArrow = ViewBindings.findChildViewById(rootView, id);
      if (leadsArrow == null) {
        break missingId;
      }

      id = R.id.leadsHeading;
      TextView leadsHeading = ViewBindings.findChildViewById(rootView, id);
      if (leadsHeading == null) {
        break missingId;
      }

      id = R.id.leadsProgress;
      TextView leadsProgress = ViewBindings.findChildViewById(rootView, id);
      if (leadsProgress == null) {
        break missingId;
      }

      id = R.id.leadsValue;
      TextView leadsValue = ViewBindings.findChildViewById(rootView, id);
      if (leadsValue == null) {
        break missingId;
      }

      id = R.id.learningModuleLL;
      LinearLayout learningModuleLL = ViewBindings.findChildViewById(rootView, id);
      if (learningModuleLL == null) {
        break missingId;
      }

      id = R.id.learningSarathiInclude;
      View learningSarathiInclude = ViewBindings.findChildViewById(rootView, id);
      if (learningSarathiInclude == null) {
        break missingId;
      }
      UtilsItemBinding learningSarathiBinding = UtilsItemBinding.bind(learningSarathiInclude);

      id = R.id.learningSessionInclude;
      View learningSessionInclude = ViewBindings.findChildViewById(rootView, id);
      if (learningSessionInclude == null) {
        break missingId;
      }
      UtilsItemBinding learningSessionBinding = UtilsItemBinding.bind(learningSessionInclude);

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llICPBatchDetail;
      LinearLayout llICPBatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (llICPBatchDetail == null) {
        break missingId;
      }

      id = R.id.llPermission;
      // llPermission is cast to ConstraintLayout here, matching its field type rather than its
      // prefix.
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.openTargetActivity;
      ImageView openTargetActivity = ViewBindings.findChildViewById(rootView, id);
      if (openTargetActivity == null) {
        break missingId;
      }

      id = R.id.paymentLinkInclude;
      View paymentLinkInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinkInclude == null) {
        break missingId;
      }
      UtilsItemBinding paymentLinkBinding = UtilsItemBinding.bind(paymentLinkInclude);

      id = R.id.pendingHeading;
      TextView pendingHeading = ViewBindings.findChildViewById(rootView, id);
      if (pendingHeading == null) {
        break missingId;
      }

      id = R.id.pendingValue;
      TextView pendingValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingValue == null) {
        break missingId;
      }

      id = R.id.permission_txt;
      TextView permissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionTxt == null) {
        break missingId;
      }

      id = R.id.priceGridInclude;
      View priceGridInclude = ViewBindings.findChildViewById(rootView, id);
      if (priceGridInclude == null) {
        break missingId;
      }
      UtilsItemBinding priceGridBinding = UtilsItemBinding.bind(priceGridInclude);

      id = R.id.salesSupportInclude;
      View salesSupportInclude = ViewBindings.findChildViewById(rootView, id);
      if (salesSupportInclude == null) {
        break missingId;
      }
      UtilsItemBinding salesSupportBinding = UtilsItemBinding.bind(salesSupportInclude);

      id = R.id.salesSupportIncludeView;
      // Found directly as a ConstraintLayout with no wrapper, unlike salesSupportInclude just
      // above, which goes through UtilsItemBinding.bind.
      ConstraintLayout salesSupportIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (salesSupportIncludeView == null) {
        break missingId;
      }

      id = R.id.sarathiModuleLL;
      LinearLayout sarathiModuleLL = ViewBindings.findChildViewById(rootView, id);
      if (sarathiModuleLL == null) {
        break missingId;
      }

      id = R.id.scoreboardView;
      LinearLayout scoreboardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardView == null) {
        break missingId;
      }

      id = R.id.scorecard_details_view;
      LinearLayout scorecardDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (scorecardDetailsView == null) {
        break missingId;
      }

      id = R.id.selfLearningInclude;
      View selfLearningInclude = ViewBindings.findChildViewById(rootView, id);
      if (selfLearningInclude == null) {
        break missingId;
      }
      UtilsItemBinding selfLearningBinding = UtilsItemBinding.bind(selfLearningInclude);

      id = R.id.talkTimeArrow;
      ImageView talkTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeArrow == null) {
        break missingId;
      }

      id = R.id.talkTimeHeading;
      TextView talkTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeHeading == null) {
        break missingId;
      }

      id = R.id.talkTimeProgress;
      TextView talkTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeProgress == null) {
        break missingId;
      }

      id = R.id.talkTimeValue;
      TextView talkTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeValue == null) {
        break missingId;
      }

      id = R.id.talkTimeView;
      View talkTimeView = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeView == null) {
        break missingId;
      }

      id = R.id.targetButton;
      LinearLayout targetButton = ViewBindings.findChildViewById(rootView, id);
      if (targetButton == null) {
        break missingId;
      }

      id = R.id.targetHeading;
      TextView targetHeading = ViewBindings.findChildViewById(rootView, id);
      if (targetHeading == null) {
        break missingId;
      }

      id = R.id.targetLabel;
      TextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.targetMessage;
      TextView targetMessage = ViewBindings.findChildViewById(rootView, id);
      if (targetMessage == null) {
        break missingId;
      }

      id = R.id.targetMessageView;
      LinearLayout targetMessageView = ViewBindings.findChildViewById(rootView, id);
      if (targetMessageView == null) {
        break missingId;
      }

      id = R.id.target_screen;
      LinearLayout targetScreen = ViewBindings.findChildViewById(rootView, id);
      if (targetScreen == null) {
        break missingId;
      }

      id = R.id.targetValue;
      TextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      id = R.id.tokenArrow;
      ImageView tokenArrow = ViewBindings.findChildViewById(rootView, id);
      if (tokenArrow == null) {
        break missingId;
      }

      id = R.id.tokenHeading;
      TextView tokenHeading = ViewBindings.findChildViewById(rootView, id);
      if (tokenHeading == null) {
        break missingId;
      }

      id = R.id.tokenProgress;
      TextView tokenProgress = ViewBindings.findChildViewById(rootView, id);
      if (tokenProgress == null) {
        break missingId;
      }

      id = R.id.tokenValue;
      TextView tokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tokenValue == null) {
        break missingId;
      }

      id = R.id.tokenView;
      View tokenView = ViewBindings.findChildViewById(rootView, id);
      if (tokenView == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The day, hour and minute TextViews are looked up one by one like every other view. None is
      // optional, so each must exist for bind to return.
      id = R.id.tvDay0;
      TextView tvDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay0 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvHour0;
      TextView tvHour0 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour0 == null) {
        break missingId;
      }

      id = R.id.tvHour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tvIcpStarted;
      TextView tvIcpStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpStarted == null) {
        break missingId;
      }

      id = R.id.tvMin0;
      TextView tvMin0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin0 == null) {
        break missingId;
      }

      id = R.id.tvMin1;
      TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 to view4 are cast to ImageView, so an element with one of these IDs of another class
      // fails at its lookup.
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The ViewPager2 is only found, not configured. Any adapter or page settings come from the
      // caller after bind returns.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.walletInclude;
      View walletInclude = ViewBindings.findChildViewById(rootView, id);
      if (walletInclude == null) {
        break missingId;
      }
      UtilsItemBinding walletBinding = UtilsItemBinding.bind(walletInclude);

      id = R.id.youtubeURLInclude;
      // Last lookup. After it and its wrapper call, every local the constructor needs is non-null.
      View youtubeURLInclude = ViewBindings.findChildViewById(rootView, id);
      if (youtubeURLInclude == null) {
        break missingId;
      }
      UtilsItemBinding youtubeURLBinding = UtilsItemBinding.bind(youtubeURLInclude);

      // Reached only when no break happened. The cast makes the root's own class a requirement: a
      // root that is not a ScrollView throws ClassCastException here, after all child lookups have
      // passed. Wrapper locals such as badaTestBinding go where the constructor expects the
      // Include fields.
      return new FragmentUtilityDashboardBinding((ScrollView) rootView, achievedHeading,
          achievedValue, airHeading, airValue, attendArrow, attendHeading, attendProgress,
          attendValue, attendView, bChangeDate, bJoinNow, bPermission, badaTestBinding, batchName,
          batchTime, bounceBackBinding, btnRedeem, commissionInvoiceBinding,
          commissionSummaryBinding, consultingSarahiBinding, contentArrow, contentHeading,
          contentProgress, contentValue, convertArrow, convertHeading, convertProgress,
          convertValue, createLeadBinding, customerServiceBinding, dashboardBinding, dashboardLL,
          digitalDukaanBinding, efficiencyArrow, efficiencyHeading, efficiencyProgress,
          efficiencyValue, efficiencyView, effortArrow, effortHeading, effortProgress, effortValue,
          effortView, icpBannerLayout, icpScoreDetailsBinding, icpScoreDetailsTopBinding,
          invoiceSummaryBinding, khataBookLL, knowledgeBankBinding, leadManagementLL,
          leadSummaryBinding, leadView, leadsArrow, leadsHeading, leadsProgress, leadsValue,
          learningModuleLL, learningSarathiBinding, learningSessionBinding, llBanner,
          llICPBatchDetail, llPermission, openTargetActivity, paymentLinkBinding, pendingHeading,
          pendingValue, permissionTxt, priceGridBinding, salesSupportBinding,
          salesSupportIncludeView, sarathiModuleLL, scoreboardView, scorecardDetailsView,
          selfLearningBinding, talkTimeArrow, talkTimeHeading, talkTimeProgress, talkTimeValue,
          talkTimeView, targetButton, targetHeading, targetLabel, targetMessage, targetMessageView,
          targetScreen, targetValue, tokenArrow, tokenHeading, tokenProgress, tokenValue, tokenView,
          tvCoin, tvDay0, tvDay1, tvHour0, tvHour1, tvIcpStarted, tvMin0, tvMin1, view1, view2,
          view3, view4, viewPager2, walletBinding, youtubeURLBinding);
    }
    // Reached only through a break, with id set to the absent view's resource ID. getResourceName
    // turns it into the full resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound object. For example, a layout without batch_time yields a message ending in
    // :id/batch_time, and later IDs such as bounceBackInclude are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
