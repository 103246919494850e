package cn.co.alridor.smartGLINKSHIJI.homes;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowSystemClock;

import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * The G-BOOK tops' pull-down refresh (ultra-ptr's PtrFrameLayout) scrolls with a Scroller that
 * reposts itself until the clock passes its duration; Robolectric's clock stands still while the
 * looper runs, so tests through these tops let the clock run as a phone's does.
 */
public abstract class GBookTestBase extends AppTestBase {
    private Thread clock;

    @Before
    public void runClock() {
        clock = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(10);
                    ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                }
            } catch (InterruptedException e) {
                // stopped
            }
        });
        clock.setDaemon(true);
        clock.start();
    }

    @After
    public void stopClock() {
        clock.interrupt();
    }
}
