/*
 * Shows the community referral screen: a banner image and bullet-style rules taken from a referral
 * config in a Firebase Realtime Database, plus a button that shares a personal referral link. On
 * resume, the fragment checks whether the activity-scoped view model already holds the config and
 * whether a listener is already attached. If neither is true, it attaches a value listener that
 * writes results into that view model, and onDestroy detaches it. The Compose UI built in
 * onCreateView reads the config from the view model, and the share button hands a link built from
 * Utils.crmId to the system chooser.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.refer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import coil.compose.rememberAsyncImagePainter
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppBar
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.fontFamily
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.feature.dashboard.DBViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.Referral
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferCommunityFragment : Hilt_ReferCommunityFragment() {

    /**
     * Scoped to the hosting activity, so the loaded config outlives recreation of this fragment
     * and is seen by any other fragment of that activity that reads the same view model. A
     * non-null realTimeData lets onResume skip the database read entirely.
     */
    private val dashboardViewModel by activityViewModels<DBViewModel>()

    /**
     * Kept together with configListener so onDestroy can remove the listener from the same
     * reference it was added to. A non-null configListener also marks a listener as attached, so
     * repeated onResume calls do not add a second one.
     */
    private var configRef: DatabaseReference? = null
    private var configListener: ValueEventListener? = null

    override fun onResume() {
        // Load the referral program config once it is not cached in the shared view model
        if (dashboardViewModel.realTimeData == null && configListener == null) {
            // Passing a URL to getInstance selects that database instance instead of the app's
            // default one, and the config is read from the one-app-config/referralProgram path
            // under it.
            val ref = FirebaseDatabase.getInstance("https://referral-db.example/")
                .getReference("one-app-config")
                .child("referralProgram")
            // addValueEventListener keeps delivering later changes as well as the first read, so
            // each remote update overwrites realTimeData; the listener is removed in onDestroy.
            configListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A missing node leaves realTimeData null; the attached listener keeps
                    // waiting for it.
                    if (snapshot.exists()) {
                        // Firebase maps the snapshot's child keys onto Referral's properties by
                        // name, so keys that match no property are not copied and unmatched
                        // properties keep their defaults.
                        dashboardViewModel.realTimeData = snapshot.getValue(Referral::class.java)
                    }
                }

                // Read failures leave realTimeData null, so the screen shows no image and a
                // lone "- " rule line; the user is told the details could not be loaded.
                override fun onCancelled(error: DatabaseError) {
                    // context is null once the fragment is detached, so a failure reported after
                    // that point shows no toast.
                    context?.toast("Unable to load referral details")
                }
            }.also { ref.addValueEventListener(it); configRef = ref }
        }
        super.onResume()

    }

    /**
     * The listener is removed only here, so updates keep arriving while the fragment is paused or
     * sits in the back stack. The let block runs only when a listener was attached, and both
     * fields are cleared afterwards.
     */
    override fun onDestroy() {
        configListener?.let { configRef?.removeEventListener(it) }
        configListener = null
        configRef = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The whole screen is a ComposeView. realTimeData is read while the content composes, so
        // the image and rules show whatever the view model holds at that moment.
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                    topBar = { AppBar(getString(R.string.title_refer_community_app), findNavController()) },
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(it)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Before the config arrives, realTimeData is null and the painter
                            // receives an empty string.
                            val imageUrl = dashboardViewModel.realTimeData?.imageUrl ?: ""
                            // aspectRatio(2f) sizes the box from the full column width before the
                            // padding applies. On a 360dp-wide column the box is 360 by 180dp, and
                            // the image is drawn in the 328dp left after 16dp on each side, scaled
                            // to fill that width.
                            Image(
                                painter = rememberAsyncImagePainter(imageUrl),
                                contentDescription = null,
                                modifier = Modifier
                                    .aspectRatio(2f)
                                    .padding(horizontal = 16.dp, vertical = 0.dp),
                                contentScale = ContentScale.FillWidth,
                            )
                            Column(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = getString(R.string.title_rules),
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = fontFamily,
                                    style = TextStyle(
                                        color = colorResource(R.color.colorBlack),
                                        fontSize = 20.sp,
                                        fontStyle = FontStyle(700)
                                    )
                                )
                                // A Spacer has no size of its own, so 4dp of vertical padding on
                                // each side gives an 8dp gap. The 3dp and 13dp spacers below give
                                // 6dp and 26dp gaps the same way.
                                Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp))
                                Divider(modifier = Modifier.background(color = colorResource(id = R.color.colorBlack)))
                                // After this gap, rules such as "Invite a friend||Earn points"
                                // become "- Invite a friend\n- Earn points". The leading "- " is
                                // added outside the replace so that the first rule also gets a
                                // bullet.
                                Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 3.dp))

                                // Rules are stored as a "||"-separated list and shown as bullet lines
                                Text(
                                    text = "- ${
                                        dashboardViewModel.realTimeData?.rules?.replace(
                                            "||",
                                            "\n- "
                                        ) ?: ""
                                    }",
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    style = TextStyle(color = colorResource(R.color.colorBlack), fontSize = 16.sp)
                                )

                                Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 13.dp))

                                // align(CenterHorizontally) overrides the column's Start alignment
                                // for the button alone, and the button stays 40dp tall.
                                Button(
                                    onClick = { shareReferralUrl() },
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp, vertical = 0.dp)
                                        .height(40.dp)
                                        .align(Alignment.CenterHorizontally),
                                    shape = RoundedCornerShape(14.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(R.color.colorOrange),
                                        contentColor = colorResource(R.color.colorWhite)
                                    ),
                                    content = {
                                        Text(
                                            text = stringResource(R.string.title_share_communinty),
                                            fontFamily = fontFamily,
                                            style = TextStyle(
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.ExtraBold
                                            ),
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is a link carrying Utils.crmId twice: once
     * in utm_campaign, followed by an encoded "/OneApp", and once as reffredby inside the
     * percent-encoded link parameter.
     */
    private fun shareReferralUrl() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Community Referral URL")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://referral.example/?utm_campaign=${Utils.crmId}%2FOneApp&apn=com.example.app&ibi=com.example.app&isi=APP_STORE_ID&link=https%3A%2F%2Freferral.example%2FRtQw%3Ffrom%3DOneApp%26reffredby%3D${Utils.crmId}"
        )

        // resolveActivity returns null when no installed activity handles the intent, and only
        // then is the toast shown instead of the chooser.
        if (shareIntent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(Intent.createChooser(shareIntent, "Share URL"))
        } else {
            requireContext().toast("No app found on your phone which can perform this action")
        }
    }
}
