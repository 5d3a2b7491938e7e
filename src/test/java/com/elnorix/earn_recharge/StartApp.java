/*
 * Finds the launcher activity through the package manager, not by naming a class, and takes it
 * through Robolectric's full setup. It then prints the visible text of its window and of any
 * dialog still showing. When the register property is set and a dialog is open, it fills and
 * submits that dialog and polls the looper until the dialog closes, then prints again. print walks
 * the view tree depth first and skips hidden branches.
 */
package com.elnorix.earn_recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's host here, not a test: starts the manifest's launcher activity in Robolectric against
 * the backend at RetroClient's address (run stubs/server first) and prints what the screen shows.
 * -Dregister=First,Last,email types those into the registration dialog, as a user would, and
 * prints the screen again once the backend has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager returns the intent for the manifest's launcher entry, and its
        // component names the class to build.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException at once if the launcher entry is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during setup, such as a dialog shown from onCreate, before the first
        // print.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        String register = System.getProperty("register");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The registration step runs only when a dialog is still showing after setup; otherwise
        // the property is ignored.
        if (register != null && dialog != null && dialog.isShowing()) {
            // The value is split on commas with no trimming. Fewer than three parts throws
            // ArrayIndexOutOfBoundsException, and split drops trailing empties, so "A,B," also
            // throws. A comma inside a value shifts the fields after it.
            String[] input = register.split(",");
            ((EditText) dialog.findViewById(R.id.etFirstName)).setText(input[0]);
            ((EditText) dialog.findViewById(R.id.etLastName)).setText(input[1]);
            ((EditText) dialog.findViewById(R.id.etEmail)).setText(input[2]);
            dialog.findViewById(R.id.txtRegister).performClick();
            // Polls up to 500 times with 10 ms sleeps, about five seconds. If the backend never
            // answers, the loop ends with the dialog still open and the second print shows it.
            for (int i = 0; i < 500 && dialog.isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            print(activity);
        }
    }

    static void print(Activity activity) {
        System.out.println("---- " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("---- dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        // The return comes before the ViewGroup walk, so a hidden view is skipped along with all
        // of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            // EditText is tested first because it is also a TextView. It prints as "[hint: text]"
            // even when empty.
            System.out.println("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
