/*
 * Verifies that RemoteLaunch hands its request to RemoteActivityStarter's executor and reports
 * through the completion attached to it. The executor only collects jobs in a list, so nothing
 * reaches WearableHost until the test runs them. This makes the hand-off observable.
 */
package launch;

import static org.junit.Assert.*;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.wearable.WearableHost;
import future.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import outcome.Done;
import remote.RemoteActivityStarter;

@RunWith(RobolectricTestRunner.class)
public class RemoteLaunchTest {
    // Send to watch: the host is asked on the starter's executor; a refusal fails the completion only.
    @Test
    public void completes() {
        WearableHost.reset();
        WearableHost.pair("w1", "One", true);
        List<Runnable> jobs = new ArrayList<>();
        RemoteActivityStarter starter = new RemoteActivityStarter(RuntimeEnvironment.getApplication(), jobs::add);
        Intent intent = new Intent().setData(Uri.parse("market://x"));
        // One completion for the paired w1 and one for w2, which was never paired.
        CompletionSource sent = source(), refused = source();
        new RemoteLaunch(intent, starter, "w1").attachCompleter(sent);
        new RemoteLaunch(intent, starter, "w2").attachCompleter(refused);
        assertTrue(WearableHost.remoteStarts().isEmpty());
        // Running the jobs delivers both requests, but only the one for w1 is recorded.
        jobs.forEach(Runnable::run);
        assertEquals(List.of(new WearableHost.RemoteStart("w1", "market://x")), WearableHost.remoteStarts());
        assertSame(Done.INSTANCE, sent.result.join());
        // The refusal for w2 surfaces as an IllegalStateException inside the completion, not as an
        // exception from running the job.
        assertTrue(assertThrows(CompletionException.class, refused.result::join).getCause() instanceof IllegalStateException);
    }

    /**
     * Links a CompletionSource with its result and with a future built on it, the fields
     * attachCompleter relies on.
     */
    static CompletionSource source() {
        CompletionSource completion = new CompletionSource();
        completion.result = new SettableResult();
        completion.future = new SourceFuture(completion);
        return completion;
    }
}
