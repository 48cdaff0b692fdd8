/*
 * Boots the home screen end to end for inspection: a local API server feeds HomeActivity, one
 * paired watch lets it past onboarding, and the run prints the picker label, tab titles and face
 * names, then renders the window to a PNG. The order matters. The base-URL property and the
 * pairing must be in place before the activity is built, because setup starts its node and API
 * queries at once.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.WearableHost;
import com.google.android.material.tabs.TabLayout;
import com.pelmetec.mwf.cmfanalog.R;
import com.pelmetec.mwf.cmfanalog.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import makerapi.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tabs.TabEntry;

import testing.Loop;

/**
 * The launcher: serves the API stand-in on a free loopback port, pairs one stand-in watch, starts HomeActivity on
 * Robolectric, prints what the home screen shows and writes target/home.png. Run with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Port 0 lets the OS choose a free port, which baseUrl then reports, so runs never collide
        // on a fixed port.
        ApiServer server = ApiServer.start(0);
        System.setProperty("mwf.api.baseUrl", server.baseUrl());
        // Both capability strings are given, so Home sees one nearby watch carrying the face
        // capability and the companion capability.
        WearableHost.pair("watch-1", "Round Watch", true,
                RuntimeEnvironment.getApplication().getString(R.string.watch_face_capability),
                RuntimeEnvironment.getApplication().getString(R.string.phone_to_watch_companion));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.all_watch_faces);
        // The loads run off the main thread, and waiting for the grid to turn visible keeps the
        // face list from being read before they finish.
        Loop.until(() -> grid.getVisibility() == View.VISIBLE);
        System.out.println("Watch picker: " + ((TextView) home.findViewById(R.id.app_picker_label)).getText());
        List<CharSequence> tabs = new ArrayList<>();
        for (Object tab : ((TabLayout) home.findViewById(R.id.tab_layout)).tabs) {
            tabs.add(((TabEntry) tab).text);
        }
        System.out.println("Tabs: " + tabs);
        List<CharSequence> faces = new ArrayList<>();
        collectFaces(grid, faces);
        System.out.println("Faces: " + faces);
        View root = home.getWindow().getDecorView();
        // After setup the decor view already has its laid-out size, which sizes the bitmap. Native
        // graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
        server.stop();
    }

    /**
     * Walks the tree depth first and keeps each face_name text in child order. It does not descend
     * into a face_name view itself.
     */
    private static void collectFaces(View view, List<CharSequence> faces) {
        if (view.getId() == R.id.face_name) {
            faces.add(((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectFaces(((android.view.ViewGroup) view).getChildAt(i), faces);
            }
        }
    }
}
