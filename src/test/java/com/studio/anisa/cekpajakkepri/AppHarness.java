/*
 * Base for the Robolectric tests. Each test gets the application Robolectric created, with the
 * manifest's providers started. Every screen opened through open or launch is recorded so stopApp
 * can close it afterwards. manager() reads the application's registered lifecycle callbacks by
 * reflection to find the app-open manager.
 */
package com.studio.anisa.cekpajakkepri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    public final List<ActivityController<?>> opened = new ArrayList<>();
    public CidGoJihanAdmob app;

    @Before
    public void startApp() throws Exception {
        app = (CidGoJihanAdmob) RuntimeEnvironment.getApplication();
        Start.startProviders();
    }

    /** Opens a screen as startActivity would, a page with its "key" and "url". */
    public <T extends Activity> ActivityController<T> open(Class<T> screen, String... keyAndUrl) {
        Intent intent = new Intent(app, screen);
        // Only an exact pair adds the extras; zero or any other count opens the screen without key
        // and url.
        if (keyAndUrl.length == 2) {
            intent.putExtra("key", keyAndUrl[0]).putExtra("url", keyAndUrl[1]);
        }
        return open(screen, intent);
    }

    public <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup() runs create, start, postCreate, resume and visible, so callers get a fully shown
        // screen.
        return controller.setup();
    }

    public Activity launch() throws Exception {
        ActivityController<?> launcher = Start.launch();
        opened.add(launcher);
        return launcher.get();
    }

    public CidKonek page(String key) {
        return open(CidKonek.class, key, "https://id.wikipedia.org/wiki/Kepulauan_Riau").get();
    }

    /** The AppOpenManager that the app built at its start. */
    public AppOpenManager manager() {
        // mActivityLifecycleCallbacks is a private field of Application; the first AppOpenManager
        // in the list is returned.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager");
    }

    public void idle() {
        // Moves the main looper's clock forward by one second and runs every task that falls due,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The process outlives each test here: close its screens, let ON_STOP arrive, drop its observer. */
    @After
    public void stopApp() {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        idle();
        // Otherwise this manager would still receive the next test's ON_START and ON_STOP
        // alongside the new one.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager());
        // isShowingAd is static, so a test that sets it would otherwise carry it into the next
        // test.
        AppOpenManager.isShowingAd = false;
    }
}
