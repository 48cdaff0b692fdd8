/*
 * Completes a TaskResult by hand, failing it first, to check the task that toTask derives from it.
 */
package tasks;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskUtilTest {
    // Watch queries: a failed request fails its task once, unconverted; a late callback runs at once; null check.
    @Test
    public void failure() {
        TaskResult request = new TaskResult();
        // The converter throws if it is called, so the passing asserts show that a failure skips
        // it.
        TaskResult task = TaskUtil.toTask(request, answer -> { throw new AssertionError(); });
        Exception failure = new Exception("status 8");
        request.setException(failure);
        // Comes after the failure and must not change the task's outcome.
        request.setResult("late");
        assertFalse(task.isSuccessful());
        assertSame(failure, task.exception);
        boolean[] called = {false};
        task.addCallback(done -> called[0] = !done.isSuccessful());
        assertTrue(called[0]);
        assertEquals("m", assertThrows(NullPointerException.class, () -> TaskUtil.checkNotNull(null, "m")).getMessage());
    }
}
