/*
 * Launches external apps for feedback mail, sharing and store rating. sendFeedback addresses a
 * mailto intent from a string resource, with a subject from buildEmailSubject and a body from
 * buildDeviceInfo. rateApp opens the store page and records the rating in AppPrefs.
 */
package com.nordetix.video.christmas.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.nordetix.moreapp.util.AppUtils;
import com.nordetix.video.christmas.AppPrefs;
import com.nordetix.video.christmas.R;

public class ShareUtils {

    /**
     * 发送邮箱反馈
     */
    public static void sendFeedback(Context context) {
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto",
                            context.getString(R.string.official_mail), null));
            String text = buildDeviceInfo(context);
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                    buildEmailSubject(context));
            context.startActivity(emailIntent);
        } catch (Exception e) {
            // Every exception is swallowed; only one whose class is exactly
            // ActivityNotFoundException, matched by name, shows the no-mail-app toast.
            if (e.getClass().getName().equals(ActivityNotFoundException.class
                    .getName())) {
                ToastUtils.showToast(
                        context,
                        R.string.warning_no_email_app_available,
                        Toast.LENGTH_SHORT);
            }

        }
    }

    private static String buildDeviceInfo(Context context)
            throws PackageManager.NameNotFoundException {

        // Five comma-separated fields in this order: version code, device model, OS release,
        // screen size, language tag; the last has no trailing comma.
        StringBuilder sb = new StringBuilder();

        // 版本号
        sb.append(AppUtils.getAppVersionCode(context)).append(",");

        // model
        sb.append(Build.MODEL).append(",");

        // release
        sb.append(Build.VERSION.RELEASE).append(",");

        // resolution
        sb.append(AppUtils.getScreenSize(context)).append(",");

        // locale
        sb.append(AppUtils.getLanguageTag());

        return sb.toString();
    }

    private static String buildEmailSubject(Context context) {
        final StringBuilder sb = new StringBuilder();
        // App name, two spaces, then the feedback label.
        sb.append(context.getString(R.string.app_name)).append("  ")
                .append(context.getString(R.string.feedback_with_colon));

        return sb.toString();
    }


    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        String shareText = context.getString(R.string.app_name) + "\n" + "http://links.example/xmas";
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        // No chooser is used, and nothing catches the ActivityNotFoundException that startActivity
        // throws when no app accepts text/plain.
        context.startActivity(share);
    }

    /**
     * 去市场打分
     */
    public static void rateApp(Context context) {
        AppUtils.openMarketDetails(context, context.getPackageName());
        // Marked as soon as the store opens, whether or not the user leaves a rating.
        AppPrefs.markRated();
    }
}
