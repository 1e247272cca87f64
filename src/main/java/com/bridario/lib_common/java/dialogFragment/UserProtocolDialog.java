/*
 * Shows the agreement as a plain AlertDialog that Back or an outside tap cannot dismiss, so one of
 * the two buttons must be chosen. Agreeing stores the flag read by
 * UserInfoManager.getIsShowUserProtocolDialog and then calls the listener; declining finishes the
 * hosting activity and stores nothing, so the flag stays false.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.AlertDialog;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;

/**
 * The user agreement. Agreeing remembers it and calls onLook; declining leaves the app.
 */
public class UserProtocolDialog {

    public static class Builder {

        public interface OnListener {
            void onLook();
        }

        private final Activity activity;
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.user_protocol_title)
                    .setMessage(R.string.user_protocol_content)
                    .setCancelable(false)
                    .setPositiveButton(R.string.agree, (dialog, which) -> {
                        // The flag is saved before onLook runs, so it is already set if the
                        // listener leaves this screen.
                        UserInfoManager.setIsShowUserProtocolDialog(true);
                        listener.onLook();
                    })
                    .setNegativeButton(R.string.disagree, (dialog, which) -> activity.finish())
                    .show();
        }
    }
}
