/*
 * Wraps a Brightcove ExoPlayer video view in a FrameLayout with its own control overlay, and
 * drives play and pause, 15-second skips, a seek bar counted in seconds, peak-bitrate quality
 * caps, playback speed and picture-in-picture. onFinishInflate binds every child view. The host
 * then calls one setup method (on-demand, live, live without autostart, intro, or controls only),
 * which loads the video by ID through a Catalog request, keeps the player's EventEmitter and
 * registers event handlers. In the listener setups, the didSetVideo event starts a 500 ms loop
 * that syncs the seek bar and time labels, and it shows the controls; a Runnable posted 3 s later
 * hides them again. Each progress event animates a text overlay holding the user's mobile number
 * toward a random point over the video.
 */
package com.brilelor.oneapp.common.brightcove;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.common.AppUtils;
import com.brilelor.oneapp.common.Utils;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.model.Video;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Brightcove video player view with custom playback controls, quality and speed
 * selection, picture-in-picture support and a moving number overlay.
 */
public class BrightCoveActivity extends FrameLayout implements View.OnClickListener {

    public static final String FONT_AWESOME = "fontawesome-webfont.ttf";
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;
    FrameLayout flBrightcoveContainer;
    AppCompatImageView ivSkipBackward, ivSkipForward, ivFullScreen;
    ImageView ivPlay;
    /**
     * flTopInfoContainer and fl_top_info_container are both looked up from
     * R.id.fl_top_info_container in onFinishInflate, so they refer to the same view.
     */
    LinearLayout flTopInfoContainer,fl_top_info_container,fl_bottom_info_container;
    ProgressBar pbBuffer;
    ImageView speed, quality, pip;
    int qualitySelected = 0;
    BrightcoveSeekBar brightcoveSeekBar;
    LinearLayout player_btn_layer;
    /**
     * currenttime and totaltime are rewritten by the updateSeekBar loop on every tick, from the
     * player's position and duration in milliseconds.
     */
    TextView currenttime, totaltime,slash;
    /**
     * total_duration and current_position are filled and logged in the didSetVideo handlers.
     * video_watch_percentage holds the position in milliseconds where the user let go of the seek
     * bar. courseDetailEvent reads these counters and leaves out any that equal zero.
     */
    long total_duration, current_position,video_watch_percentage=0,video_partial_watch=0,video_preview_partial_watch=0,video_complete_watch=0,video_preview_complete_watch=0;
    private ArrayAdapter<String> qualityAdapter, qualityliveAdapter;

    boolean fullscreen=false;
    /**
     * Overlay text that shows the user's mobile number. moveNumberTo moves it on every progress
     * event, showController keeps it visible and showControllerlive hides it.
     */
    TextView flashno;
    int qualitypos=0;
    /**
     * Handler for the on-demand controller's hide timer only. showController clears and reposts
     * it, so only the most recent 3 s hide stays pending.
     */
    Handler handler=new Handler();
    /**
     * Used only to format millisecond values for the time labels.
     */
    AppUtils utils=new AppUtils();
    /**
     * Set by showPIP; the controller show methods reveal the pip button only when this is true.
     */
    private boolean isPIPRequired = false;
    /**
     * Container height cached by getHeightOFPlayer after the first layout pass. setOrientation
     * uses it to restore the portrait size; it stays 0 until that caching has happened.
     */
    private int height = 0;

    /**
     * Lets the host supply a click listener; setUpFullScreenListener stores it in
     * fullScreenListener.
     */
    public static interface FullScreenListener{
        View.OnClickListener fullScreenListener();
    }
    public FullScreenListener fullScreenListener;

    /**
     * Each constructor calls init after super, so the layout's children are added no matter how
     * the view is created.
     */
    public BrightCoveActivity(@androidx.annotation.NonNull Context context) {
        super(context, null);
        init(context);
    }

    public BrightCoveActivity(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrightCoveActivity(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates activity_brightcove with this view as the parent and attaches it, so the player and
     * controls become children of this FrameLayout. The fields are bound later in onFinishInflate.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_brightcove, this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Builds a popup anchored to the speed button with one item per label, each using its array
     * index as group, id and order. Picking an item caps the ExoPlayer peak bitrate for that
     * label, colours the label red and logs the cap that results.
     */
    private void showPlayerQualityDialog() {
        // Creating a popup menu
        String[] names = new String[]{
                "Auto",
                "270p",
                "480p",
                "1080p"};
        PopupMenu popup = new PopupMenu(getContext(), speed);
        for (int j = 0; j < names.length; j++) {
            popup.getMenu().add(j, j, j, names[j]);
        }
        popup.setOnMenuItemClickListener(item -> {
            CharSequence getTitle = item.getTitle();
            Log.e("tirle", getTitle.toString());
            // Matching uses contains on the title text. The four labels do not contain one
            // another, so at most one branch runs per click.
            if (getTitle.toString().contains("Auto")) {
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(0);
                SpannableString spannableString = new SpannableString(item.getTitle().toString());
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), 0,
                        names.length - 2, 0);
                item.setTitle(spannableString);
                Log.e("BITRate", String.valueOf(((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).getPeakBitrate()));


            } else if (getTitle.toString().contains("270p")) {
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(185000);

                SpannableString spannableString = new SpannableString(item.getTitle().toString());
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), 0,
                        getTitle.length(), 0);
                item.setTitle(spannableString);
                Log.e("BITRate", String.valueOf(((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).getPeakBitrate()));

            } else if (getTitle.toString().contains("480p")) {
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(1106000);

                SpannableString spannableString = new SpannableString(item.getTitle().toString());
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), 0,
                        getTitle.length(), 0);
                item.setTitle(spannableString);
                Log.e("BITRate", String.valueOf(((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).getPeakBitrate()));

            } else if (getTitle.toString().contains("1080p")) {
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(3471000);

                SpannableString spannableString = new SpannableString(item.getTitle().toString());
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), 0,
                        getTitle.length(), 0);
                item.setTitle(spannableString);
                Log.e("BITRate", String.valueOf(((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).getPeakBitrate()));

            }

            // Returning false reports the click as not consumed by this listener.
            return false;
        });
        popup.show();
    }

    /**
     * Landscape emits enterFullScreen through the player's emitter and stretches the container to
     * fill its parent. Any other orientation emits exitFullScreen and restores the full width with
     * the cached height.
     */
    public void setOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            brightcoveExoPlayerVideoView.getEventEmitter().emit("enterFullScreen");

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            flBrightcoveContainer.setLayoutParams(params);

        } else {
            brightcoveExoPlayerVideoView.getEventEmitter().emit("exitFullScreen");
            // Relies on height having been cached by getHeightOFPlayer; while it is still 0 the
            // container is given a height of 0.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            flBrightcoveContainer.setLayoutParams(params);
        }
    }

    /**
     * Marks the player's surface as secure, so Android keeps its content out of screenshots and
     * off non-secure displays. The cast needs the render view to be a SurfaceView, otherwise it
     * throws ClassCastException.
     */
    public void secureVideo() {
        SurfaceView surfaceView = (SurfaceView) brightcoveExoPlayerVideoView.getRenderView();
        if (surfaceView != null) surfaceView.setSecure(true);
    }

    /**
     * The first call usually returns 0, because the container has not been laid out yet. The call
     * also adds a one-shot global-layout listener that stores the height once it is known and then
     * removes itself, so later calls return the cached value.
     */
    public int getHeightOFPlayer() {
        if (height == 0) flBrightcoveContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (height == 0) height = flBrightcoveContainer.getHeight();
                // The listener is removed only after a non-zero height has been read, so layout
                // passes that still report 0 leave it attached to try again.
                if (height != 0) flBrightcoveContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return height;
    }

    /**
     * Binds all view fields. The other methods use these fields without null checks, so they
     * depend on this callback having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            ivSkipBackward = findViewById(R.id.iv_skip_backward);
            ivSkipForward = findViewById(R.id.iv_skip_forward);
            ivFullScreen = findViewById(R.id.full_screen);
            ivPlay = findViewById(R.id.iv_play);
            flTopInfoContainer = findViewById(R.id.fl_top_info_container);
            flBrightcoveContainer = findViewById(R.id.fl_brightcove_container);
            pbBuffer = findViewById(R.id.pb_buffer);

            speed = findViewById(R.id.playbackSpeed);
            brightcoveSeekBar = findViewById(R.id.seek_bar);
            currenttime = findViewById(R.id.playerCurrentTimeText);
            totaltime = findViewById(R.id.playerTotalTimeText);
            player_btn_layer = findViewById(R.id.player_btn_layer);
            fl_top_info_container=findViewById(R.id.fl_top_info_container);
            fl_bottom_info_container=findViewById(R.id.fl_bottom_info_container);
            quality = findViewById(R.id.quality);
            slash = findViewById(R.id.slash);

            pip = findViewById(R.id.pip);


            flashno = findViewById(R.id.tv_flash_number);
            // The overlay text comes from Utils.Companion.getUserMobileNumber and is set once, at
            // inflation.
            flashno.setText(Utils.Companion.getUserMobileNumber());

            brightcoveExoPlayerVideoView = findViewById(R.id.mainVideoView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setUpFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    /**
     * Plays an intro video with the custom button layer hidden. It fetches the video by ID, starts
     * it as soon as it arrives, and sizes the player view to the screen width once the video size
     * is known. It keeps its emitter in a local variable, so the emitter toggle methods do not see
     * it unless another setup has run.
     */
    public void fullScreenIntroVideo(String videoID, Activity activity) {

        player_btn_layer.setVisibility(INVISIBLE);

        EventEmitter eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        // Removing the built-in media controller leaves the custom overlay as the only playback
        // UI.
        brightcoveExoPlayerVideoView.setMediaController(null);

        if (!TextUtils.isEmpty(videoID)) {
            // Builds a Catalog request against the playback API base URL with the account and
            // policy values. findVideoByID then answers asynchronously through the VideoListener.
            Catalog catalog = new Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
                    .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                    .setPolicy("YOUR_POLICY_KEY")
                    .build();

            catalog.findVideoByID(videoID, new VideoListener() {

                @Override
                public void onVideo(Video video) {
                    // Adds the fetched video to the player's list and starts playback at once; the
                    // other on-demand setups leave starting to the caller.
                    brightcoveExoPlayerVideoView.add(video);
                    brightcoveExoPlayerVideoView.start();


                }

                // Called if there was an error while finding the video
                @Override
                public void onError(String error) {
                    // A failed lookup is logged under the tag BrightCove and shown to the user as
                    // a generic error toast.
                    Log.e("BrightCove", error);
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });

            // Registered only when a video ID was given; it fires later, once the player has read
            // the stream's dimensions.
            eventEmitter.on("videoSizeKnown", (event) -> {


                float width = event.getIntegerProperty("width");     // e.g. 640.0
                float height = event.getIntegerProperty("height");  // e.g. 360.0
                // The ratio is height over width, so a portrait video gives a value above 1. A
                // 1080x1920 video gives 1.777…, and on a 1080 px wide screen the view becomes 1920
                // px tall.
                float aspectRatio = height / width;


                 /*we navigate to our view element which is
                in this case our video view object and
                dynamically adjust its height */


                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // videoHeight is derived from the screen width. On a 1080 px wide screen a 0.5625
                // ratio gives 607 px (607.5 truncated).
                int displayWidth = displayMetrics.widthPixels;
                int videoHeight = (int) (displayWidth * (aspectRatio));

                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(displayWidth,videoHeight);
                brightcoveExoPlayerVideoView.setLayoutParams(params1);
            });
        } else Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }
    /**
     * Same as fullScreenIntroVideo, except that it keeps the emitter in the field and does not
     * start playback or register an error callback. It also leaves the custom controls and their
     * click handlers untouched.
     */
    public void setUpPlayerControls(String videoID, Activity activity) {
        eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        brightcoveExoPlayerVideoView.setMediaController(null);

        if (!TextUtils.isEmpty(videoID)) {
            eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
            Catalog catalog = new Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
                    .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                    .setPolicy("YOUR_POLICY_KEY")
                    .build();

            catalog.findVideoByID(videoID, new VideoListener() {

                @Override
                public void onVideo(Video video) {
                    brightcoveExoPlayerVideoView.add(video);


                }
            });

            // The player view's layout params become screen width by width times the aspect ratio.
            // For 640x360 on a 1080 px screen that gives 1080x607.
            eventEmitter.on("videoSizeKnown", (event) -> {


                float width = event.getIntegerProperty("width");     // e.g. 640.0
                float height = event.getIntegerProperty("height");  // e.g. 360.0
                float aspectRatio = height / width;


                 /*we navigate to our view element which is
                in this case our video view object and
                dynamically adjust its height */


                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int displayWidth = displayMetrics.widthPixels;
                int videoHeight = (int) (displayWidth * (aspectRatio));

                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(displayWidth,videoHeight);
                brightcoveExoPlayerVideoView.setLayoutParams(params1);
            });
        } else
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }
    /**
     * Shared by the setup methods so that disableEmitter, enableEmitter and setEmitterOff act on
     * the emitter of the last setup that ran; it stays null if none of them has run.
     */
    EventEmitter eventEmitter;
    /**
     * Main on-demand setup: it loads the video without starting it, registers every playback event
     * handler and wires the seek bar, skip, play, speed, quality and tap-to-show controls. An
     * empty ID still registers all handlers but shows the error toast instead of loading anything.
     */
    public void setupPlayerListeners(String videoID, Activity activity) {
        eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        brightcoveExoPlayerVideoView.setMediaController(null);

        if (!TextUtils.isEmpty(videoID)) {
            eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
            Catalog catalog = new Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
                    .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                    .setPolicy("YOUR_POLICY_KEY")
                    .build();

            catalog.findVideoByID(videoID, new VideoListener() {

                @Override
                public void onVideo(Video video) {
                    brightcoveExoPlayerVideoView.add(video);


                }
            });

        } else
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        // Registered even when the video ID is empty. Instead of changing layout params, it hands
        // the computed size to the render view through setVideoSize.
        eventEmitter.on("videoSizeKnown", (event) -> {
            float width = event.getIntegerProperty("width");     // e.g. 640.0
            float height = event.getIntegerProperty("height");  // e.g. 360.0
            float aspectRatio = height / width;


                 /*we navigate to our view element which is
                in this case our video view object and
                dynamically adjust its height */


            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            int videoHeight = (int) (displayWidth * (aspectRatio));

            // For a 640x360 video on a 1080 px wide screen the ratio is 0.5625, so the render view
            // gets 1080x607.
            brightcoveExoPlayerVideoView.getRenderView().setVideoSize(displayWidth,videoHeight);
        });

        // didSetVideo fires once the player holds the video. It starts the seek bar refresh loop
        // and shows the full on-demand controller.
        eventEmitter.on("didSetVideo", (event) -> {
            // The duration is in milliseconds; it is only logged here, because updateSeekBar reads
            // the duration from the player itself.
            total_duration = brightcoveExoPlayerVideoView.getVideoDisplay().getCurrentVideo().getDuration();
            Log.d("duration", total_duration + "");

            current_position = brightcoveExoPlayerVideoView.getVideoDisplay().getPlayerCurrentPosition();
            Log.d("position", current_position + "");
            updateSeekBarProgress();
            showController();
        });

        // Show the buffering indicator instead of the play button while buffering
        eventEmitter.on("bufferingStarted", (event) -> {

            // stopVideo reads this flag, so a pause request made during buffering still pauses the
            // player.
            isBuffering = true;
            pbBuffer.setVisibility(VISIBLE);
            ivPlay.setVisibility(INVISIBLE);

        });

        eventEmitter.on("bufferingCompleted", (event) -> {
            isBuffering = false;
            pbBuffer.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
        });

        // When playback completes the pause drawable is shown, the same icon the pause event and
        // the play button's pause branch use.
        eventEmitter.on("completed", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);

        });

        eventEmitter.on("pause", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);
        });

        // On play the button is hidden and shown again in the same handler, ending visible with
        // the play drawable.
        eventEmitter.on("play", (event) -> {
            isBuffering = false;
            ivPlay.setVisibility(GONE);
            ivPlay.setImageResource(R.drawable.ic_play_new);
            ivPlay.setVisibility(VISIBLE);

        });

        // The progress event fires repeatedly during playback, so the number overlay is re-aimed
        // each time, at a new point within the video view.
        eventEmitter.on("progress", (event) -> moveNumberTo(brightcoveExoPlayerVideoView));

        // Clears the buffering flag when the seek controller is configured, so stopVideo does not
        // act on a stale buffering state.
        eventEmitter.on("seekControllerConfiguration", (event) -> {
            isBuffering = false;
        });

        eventEmitter.on("videoDurationChanged", (event) -> {


        });

        // The seek bar counts seconds and the player seeks in milliseconds, so the progress is
        // multiplied by 1000 before seeking.
        brightcoveExoPlayerVideoView.seekTo(brightcoveSeekBar.getProgress() * 1000);


        // Only user drags seek during a move; the progress set by the refresh loop reaches
        // onProgressChanged with fromUser false and is ignored.
        brightcoveSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // For example, dragging to 90 seeks to 90000 ms.
                    brightcoveExoPlayerVideoView.seekTo(progress * 1000);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //remove messages to stop seek bar update
                brightcoveSeekBar.removeCallbacks(updateSeekBar);

                // updateSeekBar reposts itself on the seek bar, so removing it from the seek bar
                // stops the loop while the thumb is held. The pause keeps the position still
                // during the drag.
                brightcoveExoPlayerVideoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //handle seek on touch release
                brightcoveExoPlayerVideoView.seekTo(seekBar.getProgress() * 1000);

                // Playback resumes from the released position whatever state it was in before the
                // drag.
                brightcoveExoPlayerVideoView.start();

                // Stores the released position in milliseconds; releasing at 42 stores 42000.
                video_watch_percentage = seekBar.getProgress() * 1000;

                // Restarts the refresh loop that onStartTrackingTouch stopped.
                updateSeekBarProgress();
            }
        });

        // Forward and back skip by 15 s, each only when the player reports that seeking that way
        // is allowed.
        ivSkipForward.setOnClickListener(view -> {
            forward_15_sec();
        });

        ivSkipBackward.setOnClickListener(view -> {
            reply_15_sec();
        });

        // Toggles playback from the player's current state. Pausing shows the pause drawable and
        // starting shows the play drawable, matching the pause and play event handlers.
        ivPlay.setOnClickListener(view -> {

            if (brightcoveExoPlayerVideoView != null) {

                if (brightcoveExoPlayerVideoView.isPlaying()) {
                    brightcoveExoPlayerVideoView.pause();
                    ivPlay.setImageResource(R.drawable.ic_pause_new);
                } else {

                    brightcoveExoPlayerVideoView.start();
                    ivPlay.setImageResource(R.drawable.ic_play_new);
                }

            }

        });

        speed.setOnClickListener(view -> showspeedDialog());
        // On-demand videos use the quality sheet whose caps are 185000, 1106000 and 3471000.
        quality.setOnClickListener(view -> showDialog());
        // Tapping the player area shows the controls and restarts their 3 s hide timer.
        flBrightcoveContainer.setOnClickListener(view -> showController());


    }
    /**
     * Live setup: it hides the skip and speed buttons, loads the video and starts it as soon as it
     * arrives, and registers the same event handlers as the on-demand setup. It leaves out the
     * seek bar listener and the skip handlers, and uses the live controller and the live quality
     * sheet.
     */
    public void setUpLiveplayerListeners(String videoID, Activity activity) {
        eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        brightcoveExoPlayerVideoView.setMediaController(null);

        ivSkipBackward.setVisibility(GONE);
        ivSkipForward.setVisibility(GONE);
        speed.setVisibility(GONE);

        if (!TextUtils.isEmpty(videoID)) {
            eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
            Catalog catalog = new Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
                    .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                    .setPolicy("YOUR_POLICY_KEY")
                    .build();

            catalog.findVideoByID(videoID, new VideoListener() {

                @Override
                public void onVideo(Video video) {
                    brightcoveExoPlayerVideoView.add(video);
                    // Live playback starts as soon as the catalog returns the video.
                    brightcoveExoPlayerVideoView.start();


                }
            });

            eventEmitter.on("videoSizeKnown", (event) -> {
                float width = event.getIntegerProperty("width");     // e.g. 640.0
                float height = event.getIntegerProperty("height");  // e.g. 360.0
                float aspectRatio = height / width;


                 /*we navigate to our view element which is
                in this case our video view object and
                dynamically adjust its height */


                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int displayWidth = displayMetrics.widthPixels;
                int videoHeight = (int) (displayWidth * (aspectRatio));

                // Same sizing as the on-demand render view: on a 1080 px screen a 0.5625 ratio
                // gives 1080x607.
                brightcoveExoPlayerVideoView.getRenderView().setVideoSize(displayWidth,videoHeight);
            });

        } else
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        eventEmitter.on("didSetVideo", (event) -> {
            total_duration = brightcoveExoPlayerVideoView.getVideoDisplay().getCurrentVideo().getDuration();
            Log.d("duration", total_duration + "");

            current_position = brightcoveExoPlayerVideoView.getVideoDisplay().getPlayerCurrentPosition();
            Log.d("position", current_position + "");
            updateSeekBarProgress();
            // Uses the live controller, which keeps the skip and speed buttons gone and hides the
            // number overlay.
            showControllerlive();
        });

        // Show the buffering indicator instead of the play button while buffering
        eventEmitter.on("bufferingStarted", (event) -> {

            isBuffering = true;
            pbBuffer.setVisibility(VISIBLE);
            ivPlay.setVisibility(INVISIBLE);

        });

        eventEmitter.on("bufferingCompleted", (event) -> {
            isBuffering = false;
            pbBuffer.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
        });

        eventEmitter.on("completed", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);

        });

        eventEmitter.on("pause", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);
        });

        eventEmitter.on("play", (event) -> {
            isBuffering = false;
            ivPlay.setVisibility(GONE);
            ivPlay.setImageResource(R.drawable.ic_play_new);
            ivPlay.setVisibility(VISIBLE);

        });

        eventEmitter.on("progress", (event) -> moveNumberTo(brightcoveExoPlayerVideoView));

        eventEmitter.on("seekControllerConfiguration", (event) -> {
            isBuffering = false;
        });

        eventEmitter.on("videoDurationChanged", (event) -> {


        });

        // The progress here is passed to seekTo without conversion to milliseconds, and seekToLive
        // then moves playback to the live edge.
        brightcoveExoPlayerVideoView.seekTo(brightcoveSeekBar.getProgress());
        brightcoveExoPlayerVideoView.seekToLive();


        ivPlay.setOnClickListener(view -> {

            if (brightcoveExoPlayerVideoView != null) {

                if (brightcoveExoPlayerVideoView.isPlaying()) {
                    brightcoveExoPlayerVideoView.pause();
                    ivPlay.setImageResource(R.drawable.ic_pause_new);
                } else {

                    brightcoveExoPlayerVideoView.start();
                    ivPlay.setImageResource(R.drawable.ic_play_new);
                }

            }

        });

        speed.setOnClickListener(view -> showspeedDialog());
        // The live quality sheet caps the bitrate at 450000, 900000 and 2400000 for its three
        // fixed choices.
        quality.setOnClickListener(view -> showLiveDialog());
        flBrightcoveContainer.setOnClickListener(view -> showControllerlive());


    }
    /**
     * Identical to setUpLiveplayerListeners, except that the fetched video is only added and
     * playback waits for the caller, for example through playVideo or startVideo.
     */
    public void setUpLiveplayerListenersWithoutStart(String videoID, Activity activity) {
        eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        brightcoveExoPlayerVideoView.setMediaController(null);

        ivSkipBackward.setVisibility(GONE);
        ivSkipForward.setVisibility(GONE);
        speed.setVisibility(GONE);

        if (!TextUtils.isEmpty(videoID)) {
            eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
            Catalog catalog = new Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
                    .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                    .setPolicy("YOUR_POLICY_KEY")
                    .build();

            catalog.findVideoByID(videoID, new VideoListener() {

                @Override
                public void onVideo(Video video) {
                    // Only adds the video; nothing here starts playback.
                    brightcoveExoPlayerVideoView.add(video);


                }
            });

            eventEmitter.on("videoSizeKnown", (event) -> {
                float width = event.getIntegerProperty("width");     // e.g. 640.0
                float height = event.getIntegerProperty("height");  // e.g. 360.0
                float aspectRatio = height / width;


                 /*we navigate to our view element which is
                in this case our video view object and
                dynamically adjust its height */


                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int displayWidth = displayMetrics.widthPixels;
                int videoHeight = (int) (displayWidth * (aspectRatio));

                brightcoveExoPlayerVideoView.getRenderView().setVideoSize(displayWidth,videoHeight);
            });

        } else
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        eventEmitter.on("didSetVideo", (event) -> {
            total_duration = brightcoveExoPlayerVideoView.getVideoDisplay().getCurrentVideo().getDuration();
            Log.d("duration", total_duration + "");

            current_position = brightcoveExoPlayerVideoView.getVideoDisplay().getPlayerCurrentPosition();
            Log.d("position", current_position + "");
            updateSeekBarProgress();
            showControllerlive();
        });

        // Show the buffering indicator instead of the play button while buffering
        eventEmitter.on("bufferingStarted", (event) -> {

            isBuffering = true;
            pbBuffer.setVisibility(VISIBLE);
            ivPlay.setVisibility(INVISIBLE);

        });

        eventEmitter.on("bufferingCompleted", (event) -> {
            isBuffering = false;
            pbBuffer.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
        });

        eventEmitter.on("completed", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);

        });

        eventEmitter.on("pause", (event) -> {
            isBuffering = false;
            ivPlay.setImageResource(R.drawable.ic_pause_new);
            ivPlay.setVisibility(VISIBLE);
        });

        eventEmitter.on("play", (event) -> {
            isBuffering = false;
            ivPlay.setVisibility(GONE);
            ivPlay.setImageResource(R.drawable.ic_play_new);
            ivPlay.setVisibility(VISIBLE);

        });

        eventEmitter.on("progress", (event) -> moveNumberTo(brightcoveExoPlayerVideoView));

        eventEmitter.on("seekControllerConfiguration", (event) -> {
            isBuffering = false;
        });

        eventEmitter.on("videoDurationChanged", (event) -> {


        });

        brightcoveExoPlayerVideoView.seekTo(brightcoveSeekBar.getProgress());

        // Moves playback to the live edge after the seekTo with the raw seek bar progress.
        brightcoveExoPlayerVideoView.seekToLive();


        ivPlay.setOnClickListener(view -> {

            if (brightcoveExoPlayerVideoView != null) {

                if (brightcoveExoPlayerVideoView.isPlaying()) {
                    brightcoveExoPlayerVideoView.pause();
                    ivPlay.setImageResource(R.drawable.ic_pause_new);
                } else {

                    brightcoveExoPlayerVideoView.start();
                    ivPlay.setImageResource(R.drawable.ic_play_new);
                }

            }

        });

        speed.setOnClickListener(view -> showspeedDialog());
        quality.setOnClickListener(view -> showLiveDialog());
        flBrightcoveContainer.setOnClickListener(view -> showControllerlive());


    }


    /**
     * Starts or resumes playback with no state check; startVideo checks isPlaying first.
     */
    public void playVideo() {
        brightcoveExoPlayerVideoView.start();
    }

    public void hidepip(){pip.setVisibility(GONE);}
    /**
     * Besides showing the button, this sets isPIPRequired, so later controller shows keep
     * revealing the pip button until the view is recreated.
     */
    public void showPIP() {
        isPIPRequired=true;
        pip.setVisibility(VISIBLE);}

    /**
     * Shows a bottom sheet listing four quality labels. A tapped row sets a peak bitrate from the
     * live table (0, 450000, 900000 or 2400000) and closes the sheet, and Cancel closes it with no
     * change.
     */
    private void showLiveDialog() {
        Dialog bootomsheetdialog=new Dialog(getContext());
        bootomsheetdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bootomsheetdialog.setContentView(R.layout.video_quality_sheet);
        RecyclerView listView=bootomsheetdialog.findViewById(R.id.listView);
        TextView cancel=bootomsheetdialog.findViewById(R.id.cancel);
        TextView txt=bootomsheetdialog.findViewById(R.id.choosetxt);
        txt.setText("Select Quality");

        String[] names = new String[]{
                "Auto",
                "270p",
                "480p",
                "1080p"};
        // AdapterRe receives the label array and reports the tapped position through
        // setOnItemClickListener.
        AdapterRe adapterRe=new AdapterRe(getContext() , names);
        listView.setAdapter(adapterRe);
        RecyclerView.LayoutManager linearLayoutManager1=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        listView.setLayoutManager(linearLayoutManager1);

        adapterRe.setOnItemClickListener(position -> {
            // The position matches the label index, so row 0 (Auto) sets a peak bitrate of 0 and
            // row 3 sets 2400000.
            if(position==0){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(0);
            }else if(position==1){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(450000);
            }else if(position==2){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(900000);
            }else if(position==3){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(2400000);
            }
            bootomsheetdialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            bootomsheetdialog.dismiss();
        });

        bootomsheetdialog.show();

        // These window settings come after show() and make the dialog a full-width, content-height
        // sheet at the bottom with a transparent background and the DialogAnimation style.
        bootomsheetdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bootomsheetdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bootomsheetdialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        bootomsheetdialog.getWindow().setGravity(Gravity.BOTTOM);
    }
    /**
     * On-demand counterpart of showLiveDialog with the same four labels; it maps rows 0 to 3 to
     * peak bitrates of 0, 185000, 1106000 and 3471000.
     */
    public void showDialog() {

        Dialog bootomsheetdialog=new Dialog(getContext());
        bootomsheetdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bootomsheetdialog.setContentView(R.layout.video_quality_sheet);
        RecyclerView listView=bootomsheetdialog.findViewById(R.id.listView);
        TextView cancel=bootomsheetdialog.findViewById(R.id.cancel);
        TextView txt=bootomsheetdialog.findViewById(R.id.choosetxt);
        txt.setText("Select Quality");

        String[] names = new String[]{
                "Auto",
                "270p",
                "480p",
                "1080p"};
        AdapterRe adapterRe=new AdapterRe(getContext() , names);
        listView.setAdapter(adapterRe);
        RecyclerView.LayoutManager linearLayoutManager1=new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        listView.setLayoutManager(linearLayoutManager1);

        // Row 2 (480p), for example, sets a peak bitrate of 1106000 before the sheet is dismissed.
        adapterRe.setOnItemClickListener(position -> {
            if(position==0){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(0);
            }else if(position==1){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(185000);
            }else if(position==2){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(1106000);
            }else if(position==3){
                ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).setPeakBitrate(3471000);
            }
            bootomsheetdialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            bootomsheetdialog.dismiss();
        });

        bootomsheetdialog.show();

        bootomsheetdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bootomsheetdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bootomsheetdialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        bootomsheetdialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Shows a bottom sheet of speed labels in a ListView. A tapped row turns its label into a
     * float speed, passes it to changePlayerSpeed and closes the sheet.
     */
    private void showspeedDialog() {
        Dialog bootomsheetdialog=new Dialog(getContext());
        bootomsheetdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bootomsheetdialog.setContentView(R.layout.video_speed_sheet);
        ListView listView=bootomsheetdialog.findViewById(R.id.listView);
        TextView cancel=bootomsheetdialog.findViewById(R.id.cancel);
        TextView txt=bootomsheetdialog.findViewById(R.id.choosetxt);
        txt.setText("Select Playback Speed");

        String[] names = new String[]{
                "0.75x",
                "1.0x",
                "1.5x",
                "2.0x"};
        ArrayList<String> list =new ArrayList<>();
        list.addAll(Arrays.asList(names));

        // The speed list's adapter is stored in the qualityAdapter field.
        listView.setAdapter(qualityAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (i == 0) {
                // The speed is parsed from the first three characters of the label; for example
                // "1.5x" gives "1.5", which becomes 1.5f, and "2.0x" gives 2.0f.
                changePlayerSpeed(Float.parseFloat(names[0].subSequence(0, 3).toString()), names[0].subSequence(0, 3).toString());
            } else if (i == 1) {
                changePlayerSpeed(Float.parseFloat(names[1].subSequence(0, 3).toString()), names[1].subSequence(0, 3).toString());

            } else if (i == 2) {
                changePlayerSpeed(Float.parseFloat(names[2].subSequence(0, 3).toString()), names[2].subSequence(0, 3).toString());

            } else if (i == 3) {
                changePlayerSpeed(Float.parseFloat(names[3].subSequence(0, 3).toString()), names[3].subSequence(0, 3).toString());

            }
            bootomsheetdialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            bootomsheetdialog.dismiss();
        });

        bootomsheetdialog.show();

        bootomsheetdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bootomsheetdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bootomsheetdialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        bootomsheetdialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    // Moves the number overlay towards a random point within the given view
    public boolean moveNumberTo(View view) {
        // It runs only from the progress listeners.
        float x = view.getX() + (float) Math.random() * (view.getWidth() - flashno.getWidth());
        // Math.random is in [0, 1), so the target spans the view's width minus the overlay's
        // width. With the view at x 0, 1080 px wide, and the overlay 280 px wide, x falls in [0,
        // 800); y is worked out the same way from the heights.
        float y = view.getY() + (float) Math.random() * (view.getHeight() - flashno.getHeight());
        // Each axis animates over 3000 ms. Progress events can come sooner, so an animation in
        // progress may be re-aimed before it ends.
        flashno.animate().translationX(x).setDuration(3000).start();
        flashno.animate().translationY(y).setDuration(3000).start();


        // The return value is always true and the progress listeners ignore it.
        return true;
    }

    /**
     * getContext is cast to Activity, so this view must be created with an Activity context;
     * otherwise the cast throws. Call it together with unregisterActivity around the host's
     * lifecycle.
     */
    public void registerActivity() {

        // Register the hosting activity for picture-in-picture.
        PictureInPictureManager.getInstance().registerActivity((Activity) getContext(), brightcoveExoPlayerVideoView);

    }

    /**
     * Uses the same Activity cast as registerActivity, so it has the same requirement on the
     * context.
     */
    public void unregisterActivity() {

        // Unregister the hosting activity from picture-in-picture.
        PictureInPictureManager.getInstance().unregisterActivity((Activity)getContext());

    }

    /**
     * Hides every control, with the button layer and both info bars included, as INVISIBLE so they
     * keep their layout space. The number overlay is left as it is.
     */
    public void hideCController() {
        player_btn_layer.setVisibility(INVISIBLE);
        ivSkipBackward.setVisibility(INVISIBLE);
        ivSkipForward.setVisibility(INVISIBLE);
        ivPlay.setVisibility(INVISIBLE);
        ivFullScreen.setVisibility(INVISIBLE);
        speed.setVisibility(INVISIBLE);
        brightcoveSeekBar.setVisibility(INVISIBLE);
        currenttime.setVisibility(INVISIBLE);
        totaltime.setVisibility(INVISIBLE);
        quality.setVisibility(INVISIBLE);
        slash.setVisibility(INVISIBLE);
        pip.setVisibility(INVISIBLE);
        fl_bottom_info_container.setVisibility(INVISIBLE);
        fl_top_info_container.setVisibility(INVISIBLE);

    }

    /**
     * Shows the full on-demand control set and the number overlay, and shows the pip button only
     * when showPIP has been called.
     */
    private void showController() {
        player_btn_layer.setVisibility(VISIBLE);
        ivSkipBackward.setVisibility(VISIBLE);
        ivSkipForward.setVisibility(VISIBLE);
        ivPlay.setVisibility(VISIBLE);
        ivFullScreen.setVisibility(VISIBLE);
        speed.setVisibility(VISIBLE);
        brightcoveSeekBar.setVisibility(VISIBLE);
        currenttime.setVisibility(VISIBLE);
        totaltime.setVisibility(VISIBLE);
        fl_bottom_info_container.setVisibility(VISIBLE);
        fl_top_info_container.setVisibility(VISIBLE);
        quality.setVisibility(VISIBLE);
        slash.setVisibility(VISIBLE);
        if (isPIPRequired) {
            pip.setVisibility(VISIBLE);
        }
        flashno.setVisibility(VISIBLE);
        // Hide the controls again after 3 seconds
        handler.removeCallbacksAndMessages(null);
        // Because earlier posts are cleared first, repeated taps push the hide back to 3 s after
        // the latest tap. The hide also hides the pip button whatever isPIPRequired says.
        handler.postDelayed(() -> {
            player_btn_layer.setVisibility(INVISIBLE);
            ivSkipBackward.setVisibility(INVISIBLE);
            ivSkipForward.setVisibility(INVISIBLE);
            ivPlay.setVisibility(INVISIBLE);
            ivFullScreen.setVisibility(INVISIBLE);
            speed.setVisibility(INVISIBLE);
            brightcoveSeekBar.setVisibility(INVISIBLE);
            currenttime.setVisibility(INVISIBLE);
            totaltime.setVisibility(INVISIBLE);
            quality.setVisibility(INVISIBLE);
            slash.setVisibility(INVISIBLE);
            pip.setVisibility(INVISIBLE);
            fl_bottom_info_container.setVisibility(INVISIBLE);
            fl_top_info_container.setVisibility(INVISIBLE);
            // The number overlay stays visible after the controls hide in on-demand mode.
            flashno.setVisibility(VISIBLE);

        }, 3000);

    }
    /**
     * Live variant: the skip and speed buttons are GONE and the number overlay is hidden.
     */
    private void showControllerlive() {
        player_btn_layer.setVisibility(VISIBLE);
        ivSkipBackward.setVisibility(GONE);
        ivSkipForward.setVisibility(GONE);
        ivPlay.setVisibility(VISIBLE);
        ivFullScreen.setVisibility(VISIBLE);
        speed.setVisibility(GONE);
        brightcoveSeekBar.setVisibility(VISIBLE);
        currenttime.setVisibility(VISIBLE);
        totaltime.setVisibility(VISIBLE);
        fl_bottom_info_container.setVisibility(VISIBLE);
        fl_top_info_container.setVisibility(VISIBLE);
        quality.setVisibility(VISIBLE);
        slash.setVisibility(VISIBLE);
        if (isPIPRequired) {
            pip.setVisibility(VISIBLE);
        }
        // The number overlay stays gone in live mode, both now and after the hide runs.
        flashno.setVisibility(GONE);
        // Hide the controls again after 3 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                player_btn_layer.setVisibility(INVISIBLE);
                ivSkipBackward.setVisibility(INVISIBLE);
                ivSkipForward.setVisibility(INVISIBLE);
                ivPlay.setVisibility(INVISIBLE);
                ivFullScreen.setVisibility(INVISIBLE);
                speed.setVisibility(INVISIBLE);
                brightcoveSeekBar.setVisibility(INVISIBLE);
                currenttime.setVisibility(INVISIBLE);
                totaltime.setVisibility(INVISIBLE);
                quality.setVisibility(INVISIBLE);
                slash.setVisibility(INVISIBLE);
                pip.setVisibility(INVISIBLE);
                fl_bottom_info_container.setVisibility(INVISIBLE);
                fl_top_info_container.setVisibility(INVISIBLE);
                flashno.setVisibility(GONE);


            }
        },3000);
    }

    /**
     * Setting alpha to 0 as well as GONE keeps the overlay invisible even after showController
     * makes it VISIBLE again.
     */
    public void hideNumber() {flashno.setVisibility(GONE);flashno.setAlpha(0);}


    private void forward_15_sec() {
        if (brightcoveExoPlayerVideoView.canSeekForward()) {
            // Positions are in milliseconds; at 60000 ms this seeks to 75000.
            brightcoveExoPlayerVideoView.seekTo(brightcoveExoPlayerVideoView.getCurrentPosition() + 15000);
        }
    }

    private void reply_15_sec() {
        // Nothing here clamps the target at zero; at 10000 ms the requested position is -5000.
        if (brightcoveExoPlayerVideoView.canSeekBackward())
            brightcoveExoPlayerVideoView.seekTo(brightcoveExoPlayerVideoView.getCurrentPosition() - 15000);
    }
    /**
     * Sets the speed directly on the underlying ExoPlayer and leaves pitch at 1.0. It does nothing
     * if the player view or its ExoPlayer is null, and labelText is not used.
     */
    private void changePlayerSpeed(float speed, String labelText) {
        if (brightcoveExoPlayerVideoView != null) {
            final ExoPlayer exoPlayer = ((ExoPlayerVideoDisplayComponent) brightcoveExoPlayerVideoView.getVideoDisplay()).getExoPlayer();
            if (exoPlayer != null) {
                // PlaybackParameters takes speed and pitch, so 1.5 plays faster without changing
                // pitch.
                exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
            }
        }
    }


    /**
     * true only between bufferingStarted and the next bufferingCompleted, completed, pause, play
     * or seekControllerConfiguration event.
     */
    private boolean isBuffering = false;


    // Starts the periodic seek bar updates
    private void updateSeekBarProgress() {
        // Runs the first tick on the calling thread's Looper, so it must be called on a thread
        // that has one, such as the main thread. Later ticks repost themselves through the seek
        // bar.
        new Handler(Looper.myLooper()).post(updateSeekBar);
    }

    // Refreshes the seek bar and time labels every 500 ms
    private final Runnable updateSeekBar = new Runnable() {
        @Override
        public void run() {

            // The seek bar works in whole seconds; a 125000 ms video gives a max of 125, and a
            // position of 61500 ms gives a progress of 61.
            brightcoveSeekBar.setMax((int) brightcoveExoPlayerVideoView.getDuration() / 1000);
            brightcoveSeekBar.setProgress((int) brightcoveExoPlayerVideoView.getCurrentPosition() / 1000);
            // Reposting through the seek bar's own queue lets onStartTrackingTouch stop the loop
            // with brightcoveSeekBar.removeCallbacks.
            brightcoveSeekBar.postDelayed(this, 500);
            totaltime.setText("" + utils.milliSecondsToTimer(brightcoveExoPlayerVideoView.getDuration()));
            currenttime.setText("" + utils.milliSecondsToTimer(brightcoveExoPlayerVideoView.getCurrentPosition()));
        }
    };

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts playback only if it is not already playing, so a second call has no effect.
     */
    public void startVideo() {
        if (brightcoveExoPlayerVideoView != null && !brightcoveExoPlayerVideoView.isPlaying())
            brightcoveExoPlayerVideoView.start();
    }

    /**
     * Pauses if the player is playing or is buffering, so a stop during a rebuffer is not skipped.
     */
    public void stopVideo() {
        if (brightcoveExoPlayerVideoView != null && (brightcoveExoPlayerVideoView.isPlaying() || isBuffering))
            brightcoveExoPlayerVideoView.pause();
    }

    /**
     * This and the two emitter methods below act only on the emitter kept by a setup method and do
     * nothing before one has run.
     */
    public void disableEmitter() {
        if (eventEmitter != null)
            eventEmitter.disable();
    }

    public void enableEmitter() {
        if (eventEmitter != null)
            eventEmitter.enable();
    }

    /**
     * Calls off() on the emitter with no arguments.
     */
    public void setEmitterOff() {
        if (eventEmitter != null)
            eventEmitter.off();
    }

    public BrightcoveExoPlayerVideoView getVideoPlayer() {
        return brightcoveExoPlayerVideoView;
    }

    /**
     * Unlike stopVideo, this pauses only when isPlaying is true and then switches the button to
     * the pause drawable.
     */
    public void playerDisconnected() {
        if (brightcoveExoPlayerVideoView.isPlaying()) {
            brightcoveExoPlayerVideoView.pause();
            ivPlay.setImageResource(R.drawable.ic_pause_new);
        }
    }

    /**
     * Collects analytics attributes into a Properties object, adding each one only when it is a
     * non-empty string or a non-zero number. The preview counts come from the arguments and the
     * other watch values from fields. course_name and interaction must not be null, because equals
     * is called on them.
     */
    public void courseDetailEvent(String course_name,String landing_source_name, int preview_complete_count,int preview_count, String interaction) {
        Properties properties = new Properties();
        if(!course_name.equals(""))
        properties.addAttribute("course_name",course_name);
        if(!interaction.equals(""))
        properties.addAttribute("preview_playback_control_interaction",interaction);
        if(video_partial_watch != 0)
        properties.addAttribute("video_partial_watch",video_partial_watch);
        if(video_complete_watch !=0)
        properties.addAttribute("video_complete_watch", video_complete_watch);
        if(preview_count != 0)
        properties.addAttribute("video_preview_partial_watch", preview_count);
        if(preview_complete_count!= 0)
        properties.addAttribute("video_preview_complete_watch",preview_complete_count);
        if (video_watch_percentage != 0)
        properties.addAttribute("video_watch_percentage",video_watch_percentage);

    }
}
