/*
 * Shows a non-cancelable, red-titled notice that the user lacks permission for the action named by
 * enableDoMessage, formatted into the remind_permission string.
 */
package com.hg.granary.utils;

import android.content.Context;
import android.graphics.Color;

import com.hg.granary.R;
import com.zt.baseapp.module.dialog.RemindDialog;

public class DialogUtil {

    /**
     * 显示无权限Dialog
     */
    public static RemindDialog showPermissionDialog(Context context, String enableDoMessage) {
        RemindDialog dialog = new RemindDialog.DialogBuilder(context)
                .setTitle("提示")
                .setTitleColor(Color.RED)
                .setContent(String.format(context.getString(R.string.remind_permission), enableDoMessage))
                .setCancelable(false)
                .setConfirmText("知道了")
                .build();
        dialog.show();
        // The dialog is already showing when returned, so callers need it only to dismiss or
        // inspect it.
        return dialog;
    }
}
