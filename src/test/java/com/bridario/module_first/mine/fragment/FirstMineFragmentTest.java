/*
 * Checks the mine fragment hosted by MainActivity through reflection: every View field is bound
 * after setup, and every view the binding object keeps as a plain View has a click handler with
 * the expected effect. Destroying the activity must then clear the fields and listeners, and a
 * second unbind must throw.
 */
package com.bridario.module_first.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridario.BackendTest;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActivity;
import com.bridario.module_first.MainActivity;
import com.bridario.module_first.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FirstMineFragmentTest extends BackendTest {

    @Test
    public void bindsEveryViewRoutesEveryClickAndUnbindsOnce() throws Exception {
        // The QQ number is stored before launch so that the service dialog's text can be matched
        // against it.
        UserInfoManager.setQqService("800012345");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FirstMineFragment fragment = (FirstMineFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        List<Field> fields = new ArrayList<>();
        for (Field field : FirstMineFragment.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) fields.add(field);
        }
        // A fixed count makes an added or removed view field fail the test, not just go unchecked.
        assertEquals(47, fields.size());
        for (Field field : fields) assertNotNull(field.getName(), field.get(fragment));

        List<View> clickable = new ArrayList<>();
        // The binding object is read through fragment.unbinder, so unbinder must be a
        // FirstMineFragment_ViewBinding for field.get to work. Its fields of exact type View are
        // taken as the views that got click listeners.
        for (Field field : FirstMineFragment_ViewBinding.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getType() == View.class) clickable.add((View) field.get(fragment.unbinder));
        }
        String notInApp = controller.get().getString(R.string.not_in_app);
        for (View view : clickable) {
            // Both shadows are reset so that each branch sees only the toast or dialog from this
            // one click.
            ShadowToast.reset();
            ShadowAlertDialog.reset();
            // performClick returns true only when a listener is attached, so every collected view
            // must have one.
            assertTrue(view.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            int id = view.getId();
            if (id == R.id.ll_rob_card) {
                assertEquals(SecKillActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            } else if (id == R.id.tv_services || id == R.id.tv_service) {
                AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("800012345"));
            } else {
                assertEquals(notInApp, toastText());
            }
        }

        // destroy is expected to unbind the fragment, so the checks below run against the
        // already-unbound state.
        controller.destroy();
        for (Field field : fields) assertNull(field.getName(), field.get(fragment));
        for (View view : clickable) assertFalse(view.hasOnClickListeners());
        assertThrows(IllegalStateException.class, fragment.unbinder::unbind);
    }
}
