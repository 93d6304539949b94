/*
 * Builds and shows AlertDialog message boxes whose title, message and button labels may each be a
 * string resource id or any other object, resolved to text by getMyResString. Every popDialog
 * overload fills in defaults and ends in the ten-argument popDialog, which asks getMyDialog for
 * the dialog, shows it and then optionally enlarges the message text. Button clicks go to an
 * IDialogMethod; DialogMethod lets callers override only the buttons they use. popNilDialog and
 * openCopy add share and clipboard actions for debug text, and a failed copy falls back to a plain
 * popDialog.
 */
package com.solneto.xbqsdk.core.crash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solneto.xbqsdk.util.ShareFileUtils;

import java.util.Arrays;

/**
 * 弹窗工具（消息显示）
 */
@SuppressWarnings("ALL")
public class MyTipDialog {

    private static final String TAG = "MyTipDialog";

    private final static String sEndStr = "";

    /**
     * A null context yields null, which popDialog reports on stderr instead of showing anything.
     * Each button is added only when its label resolves to non-null text, so passing null for
     * sure, neutral or cancel removes that button. Each click calls the callback's no-argument
     * method first and then its (dialog, which) overload; the Object overloads are not called
     * here.
     */
    public static AlertDialog getMyDialog(final Context mContext, Object title, Object message, Object sure, Object neutral, Object cancel, final IDialogMethod dialogMethod, final boolean isDismiss, boolean isCancelable) {
        if (mContext == null) {
            return null;
        }
        final String mTitle = getMyResString(mContext, title);
        final String mMessage = getMyResString(mContext, message);
        final String mSure = getMyResString(mContext, sure);
        final String mNeutral = getMyResString(mContext, neutral);
        final String mCancel = getMyResString(mContext, cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (mSure != null) {
            builder.setPositiveButton(mSure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialogMethod != null) {
                        dialogMethod.sure();
                        dialogMethod.sure(dialog, which);
                    }
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (mNeutral != null) {
            builder.setNeutralButton(mNeutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialogMethod != null) {
                        dialogMethod.neutral();
                        dialogMethod.neutral(dialog, which);
                    }
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (mCancel != null) {
            builder.setNegativeButton(mCancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialogMethod != null) {
                        dialogMethod.cancel();
                        dialogMethod.cancel(dialog, which);
                    }
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Sets whether the back key or an outside touch may close the dialog; it does not affect
        // the buttons.
        dialog.setCancelable(isCancelable);
        if (mTitle != null) {
            dialog.setTitle(mTitle);
        }
        if (mMessage != null) {
            dialog.setMessage(mMessage);
        }
        return dialog;
    }

    /**
     * Both the isDismiss and isCancelable flags default to true here.
     */
    public static AlertDialog getMyDialog(final Context mContext, Object title, Object message, Object sure, Object neutral, final Object cancel, final IDialogMethod dialogMethod) {
        return getMyDialog(mContext, title, message, sure, neutral, cancel, dialogMethod, true, true);
    }

    public static AlertDialog getMyDialog(final Context mContext, Object title, Object message, final Object sure, final Object cancel, final IDialogMethod dialogMethod) {
        return getMyDialog(mContext, title, message, sure, null, cancel, dialogMethod);
    }

    public static AlertDialog getMyDialog(final Context mContext, Object message, final Object sure, final Object cancel, final IDialogMethod dialogMethod) {
        return getMyDialog(mContext, null, message, sure, cancel, dialogMethod);
    }

    public static void popDialog(Context mContext, Object message, Object sure, Object cancel, final IDialogMethod dialogMethod) {
        popDialog(mContext, null, message, sure, cancel, dialogMethod);
    }

    public static void popDialog(Context mContext, final Object title, Object message, Object sure, Object cancel, final IDialogMethod dialogMethod) {
        popDialog(mContext, title, message, sure, cancel, dialogMethod, -1);
    }

    public static void popDialog(Context mContext, final Object title, Object message, Object sure, Object cancel, final IDialogMethod dialogMethod, float fontSize) {
        popDialog(mContext, title, message, sure, null, cancel, dialogMethod, fontSize);
    }

    @SuppressWarnings("NullableProblems")
    public static void popDialog(Context mContext, final Object title, Object message, Object sure, Object neutral, Object cancel, final IDialogMethod dialogMethod, float fontSize) {
        popDialog(mContext, title, message, sure, neutral, cancel, dialogMethod, fontSize, true);
    }

    @SuppressWarnings("NullableProblems")
    public static void popDialog(Context mContext, final Object title, Object message, Object sure, Object neutral, Object cancel, final IDialogMethod dialogMethod, float fontSize, boolean isDismiss) {
        popDialog(mContext, title, message, sure, neutral, cancel, dialogMethod, fontSize, isDismiss, true);
    }

    @SuppressWarnings({"NullableProblems", "deprecation"})
    public static void popDialog(Context mContext, final Object title, Object message, Object sure, Object neutral, Object cancel, final IDialogMethod dialogMethod, float fontSize, boolean isDismiss, boolean isCancelable) {
        // The returned dialog is not kept, so callers of popDialog cannot dismiss it later.
        AlertDialog mAlertDialog = getMyDialog(mContext, title, message, sure, neutral, cancel, dialogMethod, isDismiss, isCancelable);
        if (mAlertDialog != null) {
            mAlertDialog.show();
            // A fontSize below 12 (the overloads pass -1) leaves the theme's default message size;
            // 12 or more is applied in sp.
            if (fontSize >= 12) {
                try {
                    // The lookup comes after show(), when the dialog's content views have been
                    // built. If no message was set the view can be null, and the resulting
                    // exception is caught and printed.
                    TextView textView = mAlertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize < 12 ? 12 : fontSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            System.err.println(MyTipDialog.class.getName() + "::" + "popDialog is error...");
        }
    }

    public static void popDialog(Context mContext, Object message) {
        // Goes through the five-argument overload below, so the dialog has only a negative button
        // with this label and no callback.
        popDialog(mContext, "提示", sEndStr + message, "关闭", -1f);
    }

    /**
     * Does nothing when either argument is null. Share maps to the positive button, copy to the
     * neutral one and close to the negative one, and the message is drawn at 12 sp.
     */
    public static void popNilDialog(final Context mContext, Object msgObj) {
        if (mContext == null || msgObj == null) {
            return;
        }
        final String msg = getMyResString(mContext, msgObj);
        popDialog(mContext, "欢迎进入调试模式", sEndStr + msg, "分享", "复制", "关闭", new DialogMethod() {
            @Override
            public void sure() {//分享
                ShareFileUtils.shareFile(mContext, msg);
            }

            @Override
            public void neutral() {//复制
                openCopy(mContext, msg);
            }
        }, 12);
    }

    /**
     * The fourth argument reaches the next overload as its cancel label, so it is shown as the
     * negative button, with no callback.
     */
    public static void popDialog(Context mContext, Object title, Object message, Object sure) {
        popDialog(mContext, title, message, sure, -1f);
    }

    public static void popDialog(Context mContext, Object title, Object message, Object cancel, float fontSize) {
        popDialog(mContext, title, message, null, cancel, null, fontSize);
    }

    /**
     * The positive button has a null listener, so tapping it only closes the dialog. A tap on an
     * item is passed to clickListener with the item's index.
     */
    public static void popItemDialog(Context mContext, Object title, String[] items, Object sure, DialogInterface.OnClickListener clickListener) {
        if (mContext == null) {
            return;
        }
        String mTitle = getMyResString(mContext, title);
        String mSure = getMyResString(mContext, sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }
        if (items != null) {
            builder.setItems(items, clickListener);
        }
        if (mSure != null) {
            builder.setPositiveButton(mSure, null);
        }
        builder.create().show();
    }

    /**
     * Three overloads per button. getMyDialog calls the no-argument form and then the (dialog,
     * whichButton) form on the same click.
     */
    public interface IDialogMethod {
        void sure();

        void sure(Object obj);

        void sure(DialogInterface dialog, int whichButton);

        void neutral();

        void neutral(Object obj);

        void neutral(DialogInterface dialog, int whichButton);

        void cancel();

        void cancel(Object obj);

        void cancel(DialogInterface dialog, int whichButton);
    }

    /**
     * Only sure() is abstract; every other callback is an empty default, so a subclass overrides
     * just the buttons it handles.
     */
    public abstract static class DialogMethod implements IDialogMethod {

        @Override
        public abstract void sure();

        @Override
        public void sure(Object obj) {

        }

        @Override
        public void sure(DialogInterface dialog, int whichButton) {

        }

        @Override
        public void neutral() {

        }

        @Override
        public void neutral(Object obj) {

        }

        @Override
        public void neutral(DialogInterface dialog, int whichButton) {

        }

        @Override
        public void cancel() {

        }

        @Override
        public void cancel(Object obj) {

        }

        @Override
        public void cancel(DialogInterface dialog, int whichButton) {

        }
    }

    /**
     * Integer 类型按资源 id 取字符串，其他类型转换为 String 返回
     *
     * @param mContext 上下文 要去context.getString()
     * @param initStr  可为 R.string. 类型,或 可为 String 类型
     * @return 对应的字符串，context 或 initStr 为空时返回 null
     */
    public static String getMyResString(Context mContext, Object initStr) {
        // An Integer is taken as a string resource id, and an id that does not exist makes
        // getString throw. A String is returned as is, and any other object becomes its
        // toString(), e.g. 5L gives "5".
        String res = null;
        if (mContext == null || initStr == null) {
            return null;
        }
        if (initStr instanceof Integer) {
            res = mContext.getString((int) initStr);
        } else if (initStr instanceof String) {
            res = (String) initStr;
        } else if (initStr != null) {
            //noinspection ConstantConditions
            res = initStr.toString();
        }
        return res;
    }

    /**
     * 复制文本到剪切板
     *
     * @param mContext 上下文
     * @param content  文本内容
     */
    public static void openCopy(Context mContext, String content) {
        // Uses the default success toast, through the boolean overload.
        openCopy(mContext, content, true);
    }

    public static void openCopy(Context mContext, String content, String toastText) {
        if (mContext == null) {
            return;
        }
        // A null or empty content returns quietly, so nothing is copied and no toast appears.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            // The clip label is fixed and only the text matters. Any exception, such as a null
            // clipboard service, is logged, and the user is then shown an error dialog instead of
            // a toast.
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", content)); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可)
            if (!TextUtils.isEmpty(toastText))
                ToastUtils.showLong(toastText);
        } catch (Exception e) {
            LogUtils.e(TAG, getExceptionInfo(e));
            e.printStackTrace();
            popDialog(mContext, "软件异常：此次复制异常，请重新下载最新版本的软件.");
        }
    }

    public static void openCopy(Context mContext, String content, boolean isUseToast) {
        // With isUseToast false the toast text is null, so the copy happens silently.
        openCopy(mContext, content, isUseToast ? "调试内容复制成功." : null);
    }

    public static String getExceptionInfo(Exception e) {
        // Gives the exception's toString, a newline, then the stack frames as one bracketed
        // comma-separated list. A null argument gives a fixed placeholder instead of throwing.
        return e != null ? e.toString() + "\n" + Arrays.toString(e.getStackTrace()) : "e is null";
    }

}
