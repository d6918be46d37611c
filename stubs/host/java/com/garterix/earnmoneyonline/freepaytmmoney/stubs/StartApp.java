package com.garterix.earnmoneyonline.freepaytmmoney.stubs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.activities.FirstLoad;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start host, a stand-in for a device (not part of the app): starts the API stand-in, launches the
 * app's launcher, FirstLoad, under Robolectric, follows it to the screen it hands on to, prints
 * what that screen shows and saves a PNG of it. The device holds the Google account that the
 * properties device.account.id, device.account.name and device.account.email name (none when the id
 * is empty).
 * Usage: java -Ddevice.account.id=... -Ddevice.account.name=... -Ddevice.account.email=...
 *        StartApp <api data file> <png file>
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        ApiServer server = ApiServer.start(8089,
                new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        // A system property, because Robolectric loads the screen class in a class loader of its own.
        System.setProperty("startapp.png", args[1]);
        Result result = JUnitCore.runClasses(Screen.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Gives the device a Google account, as the Google Sign-In stand-in reads it. */
    public static void addDeviceAccount(Context context, String id, String displayName, String email) {
        Bundle userData = new Bundle();
        userData.putString("id", id);
        userData.putString("display_name", displayName);
        AccountManager.get(context).addAccountExplicitly(new Account(email, "com.google"), null, userData);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            String accountId = System.getProperty("device.account.id", "");
            if (!accountId.isEmpty()) {
                addDeviceAccount(RuntimeEnvironment.getApplication(), accountId,
                        System.getProperty("device.account.name", ""), System.getProperty("device.account.email", ""));
            }
            Activity activity = Robolectric.buildActivity(FirstLoad.class).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String pngFile = System.getProperty("startapp.png");
            try (OutputStream out = new FileOutputStream(pngFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved to " + pngFile);
            ShadowLooper.idleMainLooper();
        }

        /** Prints the text of every shown text view, field hints included, in layout order. */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText().toString();
                if (shown.isEmpty() && text instanceof EditText && text.getHint() != null) {
                    shown = "[" + text.getHint() + "]";
                }
                if (!shown.isEmpty()) {
                    System.out.println(view.getClass().getSimpleName() + ": " + shown);
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
