/*
 * Starts Android share sheets for files, content Uris, images, the app's own APK and plain text.
 * Input problems such as an empty path, a missing file or a null Uri end with a toast before any
 * intent is built. Otherwise an ACTION_SEND or ACTION_SEND_MULTIPLE intent is built, wrapped in a
 * chooser and started. Intents that carry a Uri set FLAG_ACTIVITY_NEW_TASK with setFlags and then
 * add FLAG_GRANT_READ_URI_PERMISSION so the receiving app can read the stream. Failures inside the
 * try blocks are logged and shown as a toast rather than thrown. The per-app image methods check
 * that a package is installed and then route through the private shareImage.
 */
package com.solneto.xbqsdk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareFileUtils {

    /**
     * Rejects an empty path, a missing file or an unreadable file with a toast before any intent
     * is built, so file2Uri only ever sees an existing, readable file.
     */
    public static void shareFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("文件路径不能为空");
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }

        if (!file.canRead()) {
            ToastUtils.showShort("文件无法读取");
            return;
        }

        try {
            // file2Uri turns the path into the Uri that the receiving app opens through the read
            // grant added below.
            Uri uri = UriUtils.file2Uri(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK here and on the chooser below lets a non-Activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Must follow setFlags: setFlags replaces every flag, so calling it after this line
            // would drop the read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            String mimetype = MimeTypeUtils.getMimeTypeFromPath(filePath);
            if (TextUtils.isEmpty(mimetype)) {
                mimetype = "*/*";
            }
            intent.setType(mimetype);
            LogUtils.d("mimetype: " + mimetype);

            context.startActivity(Intent.createChooser(intent, "分享文件").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享文件失败", e);
            ToastUtils.showShort("分享文件失败");
        }
    }

    /**
     * A null Uri is rejected, but unlike shareFile the Uri is used as given without any existence
     * check, and only startActivity is guarded.
     */
    public static void shareFileWithUri(Context context, Uri uri) {
        if (uri == null) {
            ToastUtils.showShort("无效的文件");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        String mimetype = MimeTypeUtils.getMimeType(uri);
        if (TextUtils.isEmpty(mimetype)) {
            mimetype = "*/*";
        }
        intent.setType(mimetype);
        LogUtils.d("mimetype: " + mimetype);

        try {
            context.startActivity(Intent.createChooser(intent, "分享文件").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ToastUtils.showShort("分享失败");
            LogUtils.e("分享失败: " + e.getMessage());
        }
    }

    /**
     * Returns null when the package manager does not know this package name, which shareApkFile
     * treats as a cue to share text instead.
     */
    private static ApplicationInfo getApplicationInfo(Context context) {
        synchronized (ShareFileUtils.class) {
            try {
                return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Shares the installed APK; when its ApplicationInfo or sourceDir is unavailable it shares the
     * app name as text, and when the file cannot be read it only shows a toast.
     */
    public static void shareApkFile(Context context) {
        ApplicationInfo applicationInfo = getApplicationInfo(context);
        if (applicationInfo == null) {
            shareText(context, AppUtils.getAppName());
            return;
        }

        // sourceDir is the path of the installed base APK file.
        final String sourceDir = applicationInfo.sourceDir;
        if (StringUtils.isEmpty(sourceDir)) {
            shareText(context, AppUtils.getAppName());
            return;
        }

        File file = new File(sourceDir);
        // The file must both exist and be readable; failing either shows a toast and nothing is
        // shared.
        if (!file.exists() || !file.canRead()) {
            ToastUtils.showShort("APK文件无法访问");
            return;
        }

        try {
            Uri uri = UriUtils.file2Uri(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The APK MIME type is fixed here rather than derived from the path.
            intent.setType("application/vnd.android.package-archive");
            context.startActivity(Intent.createChooser(intent, "分享APK").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享APK失败", e);
            ToastUtils.showShort("分享APK失败");
        }
    }

    public static void shareUri(Context context, Uri uri, String mimetype) {
        if (uri == null) {
            ToastUtils.showShort("分享内容不能为空");
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            if (TextUtils.isEmpty(mimetype)) {
                try {
                    mimetype = context.getContentResolver().getType(uri);
                } catch (Exception e) {
                    LogUtils.e("获取 MIME 类型失败", e);
                }
                if (TextUtils.isEmpty(mimetype)) {
                    mimetype = "*/*";
                }
            }
            intent.setType(mimetype);
            LogUtils.d("mimetype: " + mimetype);

            context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享失败", e);
            ToastUtils.showShort("分享失败");
        }
    }

    public static void shareUriList(Context context, ArrayList<Uri> uriList, String mimetype) {
        if (uriList == null || uriList.isEmpty()) {
            ToastUtils.showShort("分享内容不能为空");
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);

            intent.setType(TextUtils.isEmpty(mimetype) ? "*/*" : mimetype);
            context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享失败", e);
            ToastUtils.showShort("分享失败");
        }
    }

    /**
     * Single-path and list overloads with no target package, so the chooser lists every app that
     * accepts images.
     */
    public static void shareImage(Context context, String imagePath) {
        shareImage(context, imagePath, null, null, null);
    }

    public static void shareImage(Context context, List<String> imagePathList) {
        shareImage(context, null, imagePathList, null, null);
    }

    /**
     * Each targeted overload first confirms that its package is installed, then passes a package
     * and activity class to shareImage; a single path is sent with ACTION_SEND and a list with
     * ACTION_SEND_MULTIPLE.
     */
    public static void shareImageToWeChat(Context context, String imagePath) {
        if (!isAppInstall(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        shareImage(context, imagePath, null, "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static void shareImageToWeChat(Context context, List<String> imagePathList) {
        if (!isAppInstall(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        shareImage(context, null, imagePathList, "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static void shareImageToWeChatFriend(Context context, String imagePath) {
        if (!isAppInstall(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        shareImage(context, imagePath, null, "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    public static void shareImageToWeChatFriend(Context context, List<String> imagePathList) {
        if (!isAppInstall(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        shareImage(context, null, imagePathList, "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    public static void shareImageToQQ(Context context, String imagePath) {
        if (!isAppInstall(context, "com.tencent.mobileqq")) {
            ToastUtils.showShort("您还没有安装QQ");
            return;
        }
        shareImage(context, imagePath, null, "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity");
    }

    public static void shareImageToQQ(Context context, List<String> imagePathList) {
        if (!isAppInstall(context, "com.tencent.mobileqq")) {
            ToastUtils.showShort("您还没有安装QQ");
            return;
        }
        shareImage(context, null, imagePathList, "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity");
    }

    public static void shareImageToQZone(Context context, String imagePath) {
        if (!isAppInstall(context, "com.qzone")) {
            ToastUtils.showShort("您还没有安装QQ空间");
            return;
        }
        shareImage(context, imagePath, null, "com.qzone",
                "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    public static void shareImageToQZone(Context context, List<String> imagePathList) {
        if (!isAppInstall(context, "com.qzone")) {
            ToastUtils.showShort("您还没有安装QQ空间");
            return;
        }
        shareImage(context, null, imagePathList, "com.qzone",
                "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    public static void shareImageToWeibo(Context context, String imagePath) {
        if (!isAppInstall(context, "com.sina.weibo")) {
            ToastUtils.showShort("您还没有安装新浪微博");
            return;
        }
        shareImage(context, imagePath, null, "com.sina.weibo",
                "com.sina.weibo.EditActivity");
    }

    public static void shareImageToWeibo(Context context, List<String> imagePathList) {
        if (!isAppInstall(context, "com.sina.weibo")) {
            ToastUtils.showShort("您还没有安装新浪微博");
            return;
        }
        shareImage(context, null, imagePathList, "com.sina.weibo",
                "com.sina.weibo.EditActivity");
    }

    /**
     * Linear scan over every installed package, comparing names exactly; packageName must be
     * non-null because equals is called on it.
     */
    public static boolean isAppInstall(Context context, String packageName) {
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void checkFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Shared worker: imagePath wins when both arguments are given, and imagePathList is used only
     * when imagePath is null.
     */
    private static void shareImage(Context context, String imagePath, List<String> imagePathList,
                                   String packageName, String className) {
        // Both null means there is nothing to share; either one being non-null is enough to
        // continue.
        if (imagePath == null && imagePathList == null) {
            ToastUtils.showShort("找不到您要分享的图片文件");
            return;
        }

        try {
            Intent intent = new Intent();
            // A target is applied only when both package and class are given; for the package
            // handled by the first branch only the package is set, so the system picks the
            // activity inside it, otherwise the exact component is set.
            if (packageName != null && className != null) {
                if (packageName.equals("com.sina.weibo")) {
                    intent.setPackage(packageName);
                } else {
                    intent.setComponent(new ComponentName(packageName, className));
                }
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (imagePath != null) {
                if (!FileUtils.isFile(imagePath)) {
                    ToastUtils.showShort("图片不存在，请检查后重试");
                    return;
                }
                // file2Uri failures and a start failure are caught below and shown in a toast
                // together with the exception message.
                Uri uri = UriUtils.file2Uri(new File(imagePath));
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
            } else {
                ArrayList<Uri> uriList = new ArrayList<>();
                // Every path is validated before anything is sent; the first missing file stops
                // the share and its 1-based position is reported, so a missing second entry shows
                // 第2张. An empty list passes this loop and sends an intent with no streams.
                for (int i = 0; i < imagePathList.size(); i++) {
                    String path = imagePathList.get(i);
                    if (!FileUtils.isFile(path)) {
                        ToastUtils.showShort("第" + (i + 1) + "张图片不存在，请检查后重试");
                        return;
                    }
                    uriList.add(UriUtils.file2Uri(new File(path)));
                }
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                intent.setType("image/*");
            }
            context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享图片失败", e);
            ToastUtils.showShort("分享失败：" + e.getMessage());
        }
    }

    public static void shareText(Context context, String text) {
        shareText(context, text, false);
    }

    /**
     * Unlike the other share methods, this one also rejects a null context before checking the
     * text.
     */
    public static void shareText(Context context, String text, boolean addSourceRemark) {
        if (context == null) {
            ToastUtils.showShort("上下文不能为空");
            return;
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("分享内容不能为空");
            return;
        }

        try {
            // appName holds the package name from Utils.getApp(), not the label; it serves both as
            // the chooser title and inside the remark.
            String appName = Utils.getApp().getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            // With addSourceRemark true, text "hi" becomes "hi" plus a new line and a remark
            // naming the package; with false the text is sent unchanged.
            intent.putExtra(Intent.EXTRA_TEXT, text +
                    (addSourceRemark ? "\n(分享来自【" + appName + "】)" : ""));
            // Plain text carries no Uri, so no read grant flag is added here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, appName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LogUtils.e("分享文本失败", e);
            ToastUtils.showShort("分享失败，请重试或检查应用更新。");
        }
    }
}
