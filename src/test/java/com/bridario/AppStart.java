package com.bridario;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bridario.rightscard.inital.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under its host, Robolectric (kept out of the test run): the backend stand-in on
 * the port "backend.port" (a free one when unset), the app created from its manifest, the launcher
 * SplashActivity started, the agreement accepted, and each screen and dialog printed as it opens.
 */
public class AppStart extends BackendTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + backend.url());
        System.out.println("opened: " + Robolectric.buildActivity(SplashActivity.class).setup().get().getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            System.out.println("agreed");
        }
        Intent next = awaitStarted();
        System.out.println("opened: " + next.getComponent().getClassName());
    }
}
