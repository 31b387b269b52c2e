package com.vallania.yjgs;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the backend stand-in, launches
 * the manifest's launcher intent, grants the permissions that the app asks for, and prints the
 * screen that the app reaches with its texts. Not one of the tests: its name keeps it out of them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void start() {
        System.out.println("backend stand-in: " + AppDriver.SERVER.baseUrl());
        Activity splash = AppDriver.launch();
        AppDriver.grantAll(splash);
        Activity screen = AppDriver.start(AppDriver.nextStarted(splash));
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
