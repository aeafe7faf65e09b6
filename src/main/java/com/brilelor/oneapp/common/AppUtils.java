package com.brilelor.oneapp.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Screen, date, network and sharing helpers of the test and live-session screens.
 */
public class AppUtils {

  /** The server's date-time format, in UTC. */
  private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private static final String DISPLAY_FORMAT = "dd MMM yyyy, hh:mm a";

  public static DisplayMetrics getDisplayMetrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  /** A server date (UTC) in the phone's time zone, e.g. "05 Jan 2026, 04:30 PM"; "" if it can't be read. */
  public static String getLiveDateFromUTC(String utcDate) {
    if (utcDate == null || utcDate.isEmpty()) {
      return "";
    }
    SimpleDateFormat utc = new SimpleDateFormat(UTC_FORMAT, Locale.ENGLISH);
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      Date date = utc.parse(utcDate);
      return new SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).format(date);
    } catch (ParseException e) {
      return utcDate;
    }
  }

  /** A time in milliseconds as the server's UTC date-time text. */
  public static String getMillAccordingToDateUTC(Long millis) {
    SimpleDateFormat utc = new SimpleDateFormat(UTC_FORMAT, Locale.ENGLISH);
    utc.setTimeZone(TimeZone.getTimeZone("UTC"));
    return utc.format(new Date(millis));
  }

  /** Whole minutes from start to end (both in milliseconds). */
  public static Number totalMinSpand(Long start, Long end) {
    return TimeUnit.MILLISECONDS.toMinutes(end - start);
  }

  public static String getTimeStamp() {
    return new Timestamp(System.currentTimeMillis()).toString();
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null || cm.getActiveNetwork() == null) {
      return false;
    }
    NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
    return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }

  /**
   * Opens a WhatsApp chat with phoneNumber and the text filled in; with withChooser the user picks
   * the app that opens it.
   */
  public static void openWhatsUpChooser(Activity activity, String text, boolean withChooser, String phoneNumber) {
    Uri uri = Uri.parse("https://api.whatsapp.com/send").buildUpon()
        .appendQueryParameter("phone", phoneNumber == null ? "" : phoneNumber)
        .appendQueryParameter("text", text == null ? "" : text)
        .build();
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    activity.startActivity(withChooser ? Intent.createChooser(intent, "Share with") : intent);
  }

  /** A duration in milliseconds as "h:mm:ss", or "m:ss" under an hour. */
  public String milliSecondsToTimer(long milliseconds) {
    long hours = milliseconds / (1000 * 60 * 60);
    long minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
    long seconds = (milliseconds % (1000 * 60)) / 1000;
    if (hours > 0) {
      return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
    }
    return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
  }
}
