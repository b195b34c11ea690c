package com.elvivex.partner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the host (Robolectric) starts the app from its launcher intent against the
 * backend stand-in, lets it settle, and prints what the user would see; the screen is drawn to
 * target/start-screen.png. Not a test of its own: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host host = new Host().launch();
        System.out.println("backend stand-in: " + Host.backend().url());
        System.out.print(host.describe());
        File picture = new File("target/start-screen.png");
        host.picture(picture);
        System.out.println("picture: " + picture.getAbsolutePath());
    }
}
