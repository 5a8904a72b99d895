/*
 * Checks for, offers and starts installing app updates through one shared instance. checkUpdate
 * asks the server for the latest version on an io thread and handles the reply on the main thread.
 * When the reply is a success with a package address and a higher version than the installed one,
 * showUpdateDialog offers it, and its positive button calls download. download queues the file
 * with DownloadManager and registers a receiver for the completion broadcast. That receiver
 * unregisters itself, tells the listener and opens the package installer. The download id and
 * receiver fields are shared with isUpdating, cancel and releaseReceiver, and -1 means no download
 * is under way.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.net.retrofit.RxRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * App updates: asks the server for the current version; when it is newer than this app's, offers
 * the download (a forced update cannot be declined), downloads the package with the system's
 * DownloadManager and opens it for install when the download is over.
 */
public class UpdateManager {

    private static final String TAG = UpdateManager.class.getSimpleName();

    private static UpdateManager instance;

    private OnDownOverListener down_over_listener;

    /**
     * Set each time the dialog is shown, from is_force, and kept until the next dialog.
     */
    private boolean forceUpdate;
    private DownloadManager downloadManager;
    /**
     * Set by download and reset to -1 when the download completes or is cancelled.
     */
    private long downloadId = -1;
    /**
     * The context the receiver was registered on, kept so that the same one unregisters it.
     */
    private Context receiverContext;
    private BroadcastReceiver downloadReceiver;

    private void releaseReceiver() {
        // The null check makes a second call do nothing. download calls this first, so at most one
        // receiver is registered at a time.
        if (downloadReceiver != null) {
            receiverContext.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
            receiverContext = null;
        }
    }

    /**
     * synchronized, so two threads calling at once still share one instance.
     */
    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Told when a downloaded update is over; null for none.
     */
    public void setDown_over_listener(OnDownOverListener down_over_listener) {
        this.down_over_listener = down_over_listener;
    }

    /**
     * @param manual whether the user asked: then "up to date" is shown too
     */
    public void checkUpdate(final Activity activity, final boolean manual) {
        // Network work runs on an io thread, and onNext runs on the main thread, where the dialog
        // and toast are made.
        RxRequest.createSSL(UpdateService.class, 5).getUpdateInfo("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RenvovikObserver<BaseData<UpdateInfo>>() {
                    @Override
                    public void onNext(BaseData<UpdateInfo> result) {
                        // The reply can arrive after the screen has started closing, and then no
                        // dialog is shown.
                        if (activity.isFinishing()) {
                            return;
                        }
                        UpdateInfo info = result.getData();
                        // An update is offered only when status_code is "1", data and url are
                        // present and the server's version is higher. For example, server 2.1
                        // against installed 2.0.5 shows the dialog, while equal versions fall
                        // through to the toast for a manual check.
                        if ("1".equals(result.getStatus_code()) && info != null && !CommonUtils.isEmpty(info.url)
                                && isNewer(info.version, currentVersion(activity))) {
                            showUpdateDialog(activity, info);
                        } else if (manual) {
                            ToastUtil.getInstance().showToast(activity.getString(R.string.update_latest));
                        }
                    }
                });
    }

    private void showUpdateDialog(final Activity activity, final UpdateInfo info) {
        // is_force "1" makes the dialog not cancelable by back or an outside touch and leaves out
        // the later button, so the only way out is the download.
        final boolean force = "1".equals(info.is_force);
        forceUpdate = force;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(info.content)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The application context is passed because the receiver registered in
                        // download can fire after this activity is gone.
                        download(activity.getApplicationContext(), info.url);
                    }
                });
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }

    private void download(final Context context, String url) {
        // Drops the receiver of any earlier download so that its completion no longer opens the
        // installer. The earlier download itself keeps running.
        releaseReceiver();
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(context.getString(R.string.update_title));
        // Keeps the system notification visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        final long id = manager.enqueue(request);
        downloadManager = manager;
        downloadId = id;
        receiverContext = context;
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Other downloads send this broadcast too, so only the id queued here is handled.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                releaseReceiver();
                downloadId = -1;
                // Null when the download failed or the file is gone. Nothing is then installed,
                // although the receiver is already released and downloadId is reset.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    return;
                }
                if (down_over_listener != null) {
                    down_over_listener.onDownOver(apk);
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed to start an activity from a receiver's context. The read
                // grant lets the installer open the content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                c.startActivity(install);
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Whether an update is being downloaded.
     */
    public boolean isUpdating() {
        return downloadId != -1;
    }

    /**
     * Whether the last update offered must be installed.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Stops the download under way, if any.
     */
    public void cancel() {
        if (downloadId != -1) {
            // remove stops the download and deletes its file. Releasing the receiver means no
            // install follows.
            downloadManager.remove(downloadId);
            downloadId = -1;
            releaseReceiver();
        }
    }

    private static String currentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            JLog.i(TAG, "currentVersion " + e);
            // An empty name parses as version 0, so any nonzero server version counts as newer.
            return "";
        }
    }

    /**
     * Compares dotted versions number by number, ignoring other characters: "v.3.1.0" is newer than
     * "3.0.9".
     */
    static boolean isNewer(String remote, String local) {
        // Keeps only digits and dots, strips leading dots, then splits on dots. String.valueOf
        // turns null into "null", which strips to an empty string.
        String[] r = String.valueOf(remote).replaceAll("[^0-9.]", "").replaceAll("^\\.+", "").split("\\.");
        String[] l = String.valueOf(local).replaceAll("[^0-9.]", "").replaceAll("^\\.+", "").split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            // Missing or empty parts count as 0, so "1.0" equals "1". Example: remote "2.10"
            // against local "2.9.1" gives parts [2,10] and [2,9,1], and index 1 compares 10 > 9,
            // so the result is true.
            int a = i < r.length && !r[i].isEmpty() ? Integer.parseInt(r[i]) : 0;
            int b = i < l.length && !l[i].isEmpty() ? Integer.parseInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    public interface OnDownOverListener {
        void onDownOver(Uri apk);
    }

    /**
     * The server's current version: its number, whether it must be installed ("1"), the package's
     * address and what changed.
     */
    public static class UpdateInfo {
        String version;
        String is_force;
        String url;
        String content;
    }

    interface UpdateService {
        /**
         * checkUpdate passes "android" as the system query.
         */
        @GET("api/app/update_info")
        Observable<BaseData<UpdateInfo>> getUpdateInfo(@Query("system") String system);
    }
}
