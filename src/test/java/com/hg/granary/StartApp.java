/*
 * Walks the app from its launcher intent. It then follows whatever each screen starts next, for at
 * most four steps. If the account property is set, it logs in once, when the current screen is the
 * login screen. Every screen reached is passed to show, which prints its texts and writes a
 * numbered PNG.
 */
package com.hg.granary;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): Robolectric is the host. It creates the Application the manifest names, starts the
 * launcher activity, and follows the screens a user reaches, with the backend stand-in answering from
 * stubs/backend/data. Each screen's visible texts are printed and a PNG of it is saved under target/screens. With
 * -Daccount=NAME -Dpassword=PW it logs in through the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppJob {
    /**
     * Counts the screens saved, so file names sort in visit order, for example
     * "1-LaunchActivity.png".
     */
    private int shown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Activity screen = show(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        String account = System.getProperty("account");
        // The walk stops after four steps, or earlier once a screen starts nothing further.
        for (int i = 0; i < 4 && screen != null; i++) {
            if (account != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                ((TextView) find(screen, "etPhoneNumber")).setText(account);
                ((TextView) find(screen, "etPassword")).setText(System.getProperty("password", ""));
                click(find(screen, "tvLogin"));
                // The login screen is shown again after the click, to capture what the click left
                // on it.
                show(screen);
                // Clearing the account makes the login happen only once, even if the login screen
                // comes up again.
                account = null;
            }
            screen = next(screen);
            if (screen != null) {
                show(screen);
            }
        }
    }

    /** Lets the screen's timers run (the launch screen waits 1.5 s), then prints its texts and saves a picture. */
    private Activity show(Activity activity) throws Exception {
        // 2000 ms is longer than the launch screen's 1.5 s wait, so its timer has fired before the
        // texts are read.
        advance(2000);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity)));
        View decor = activity.getWindow().getDecorView();
        // A window that was never laid out has no size, so it gets only the text line and no
        // picture.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
            // Creates target/screens on first use.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + png);
        }
        return activity;
    }
}
