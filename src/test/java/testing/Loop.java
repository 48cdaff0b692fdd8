/*
 * Up to 500 tries with a 20 ms sleep after each miss, about 10 s plus idle time, before the test
 * fails.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, as answers arrive from other threads (HTTP, remote launches). */
public final class Loop {
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            // Idling first runs callbacks posted from other threads, so the check sees their
            // effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
