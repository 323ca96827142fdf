/*
 * Shared harness for the app's job tests. Before each test it reroutes the Rx schedulers, starts a
 * Backend and preloads every stub file; after the test it stops the Backend and undoes the
 * rerouting. The helpers open activities from intents, follow the intent a screen started, click
 * with a time step, move both clocks, and read the visible texts. startBackend must finish before
 * any screen opens, or the app's first requests would find no answers.
 */
package com.hg.granary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Base of the job tests: the app runs as Android starts it (the manifest's App, its Dagger graph), against the
 * backend stand-in loaded with stubs/backend/data (a test may answer more paths). Rx work runs in line on the test
 * thread; timers run on a clock the test moves with {@link #advance}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJob {
    /**
     * Host and path prefixes that tests join with an endpoint path when answering or stubbing, for
     * example API + "autoIndex/getGroupList".
     */
    public static final String API = "backend.example/autoApp/a/";
    public static final String COUPON = "api.example/autoApp/a/jike/coupon/";
    public static final String GUDONG = "api.example/autoApp/api/gudong/gudong/";

    protected Backend backend;
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void startBackend() throws Exception {
        // io, new-thread and single work all run in line on the calling thread, so a request
        // finishes before the call that made it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // Computation work goes to the test clock, so Rx timers and delays, which run there by
        // default, fire only when advance moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = Backend.start();
        // This is a relative path, so stubs are read from the directory the tests run in.
        Path data = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Each file's path relative to the data folder, with '/' separators and without
                // the trailing five characters ".json", becomes the answered key. For example,
                // data/backend.example/autoApp/a/applogin.json answers
                // "backend.example/autoApp/a/applogin".
                String key = data.relativize(file).toString().replace(File.separatorChar, '/');
                backend.answer(key.substring(0, key.length() - ".json".length()), new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Resetting the plugins keeps one test's scheduler handlers from reaching the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Logs in through the login screen, as a user does; returns the screen it leads to. */
    protected Activity login() {
        // The login screen is named by string, so this helper does not depend on that class.
        Activity login = open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.hg.granary.module.LoginActivity"));
        ((TextView) find(login, "etPhoneNumber")).setText("demo");
        ((TextView) find(login, "etPassword")).setText("secret");
        click(find(login, "tvLogin"));
        return next(login);
    }

    protected <A extends Activity> A open(Class<A> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    protected <A extends Activity> A open(Intent intent) {
        try {
            // The activity class is taken from the intent's component, so the intent must name
            // one. A missing class fails the test as an assertion.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume until it is visible. The
            // idle that follows runs anything it posted to the main looper.
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last, with the intent it was given; null if none. */
    protected <A extends Activity> A next(Activity from) {
        // Taking the intent removes it from the queue, so a second call gives the next started
        // intent, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void advance(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        // The looper is moved by the same amount as the Rx clock, so Handler delays and Rx timers
        // fire together.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Clicks as a user does, a second after anything before (the screens throttle repeated clicks). */
    protected void click(View view) {
        // Each click first moves time on by 1000 ms, so the screens' throttling never drops a
        // click that follows another.
        advance(1000);
        view.performClick();
        idle();
    }

    protected static View find(Activity activity, String idName) {
        // The id is looked up by resource name in the activity's own package, so tests need no R
        // references.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The texts a user sees on the screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Text is trimmed and blank text is dropped; the tree is walked depth-first, so texts come
        // out in layout order.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
