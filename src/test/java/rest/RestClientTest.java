/*
 * Starts a local ApiServer on a free port, points the client at it, pairs one watch and opens
 * HomeActivity, then drives three failing requests through ApiHolder, with Loop waiting for each
 * answer that arrives off the main thread.
 */
package rest;

import static org.junit.Assert.*;
import api.ApiHolder;
import callbacks.ApiCallback;
import com.google.android.gms.wearable.WearableHost;
import com.google.android.material.tabs.TabLayout;
import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;
import makerapi.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import remote.ApiResponse;
import screen.*;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    // Tabs: a non-2xx body is null and leaves the tabs; I/O failure is only logged; unset setting -> built-in URL.
    @Test
    public void errorPaths() throws Exception {
        ApiServer server = ApiServer.start(0);
        // Set before the activity is built so that its first tab load reaches this server.
        System.setProperty("mwf.api.baseUrl", server.baseUrl());
        // WearableHost state is static, so watches and listeners left by earlier tests are cleared
        // first.
        WearableHost.reset();
        WearableHost.pair("w1", "One", true, RuntimeEnvironment.getApplication().getString(R.string.watch_face_capability));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        Loop.until(() -> tabs.tabs.size() == 3);
        ApiResponse[] answer = {null};
        ApiCallback callback = new ApiCallback(2) { public void onLoading() {} public void onResult(ApiResponse r) { answer[0] = r; } };
        ApiHolder.instance.getFaces(99).enqueue(callback);
        Loop.until(() -> answer[0] != null);
        assertNull(answer[0].body);
        new TabsLoadCallback(new HomeLoadCallback(home, 1)).onResult(answer[0]);
        assertEquals(3, tabs.tabs.size());
        server.stop();
        // Cleared so that the check below shows the reused callback got no result from the failed
        // call.
        answer[0] = null;
        ApiHolder.instance.getTabs().enqueue(callback);
        Loop.until(() -> !ShadowLog.getLogsForTag("ApiCall").isEmpty());
        assertNull(answer[0]);
        System.clearProperty("mwf.api.baseUrl");
        // Only the built request's URL is read; nothing is sent.
        assertEquals("https://api.maker.example/mwf/tabs", ApiHolder.instance.getTabs().call.request().url().toString());
    }
}
