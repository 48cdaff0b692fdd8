/*
 * Runs the main screen. It styles the window and a gradient background, builds a shared REST API
 * proxy on first use, and wires the install, help and feedback buttons. With a connected network
 * it sends a capability request on the phone channel and passes the result to HomeLoadCallback;
 * with no connection it shows a no-internet view and stops. Between onResume and onPause it
 * listens for companion messages and schedules a delayed refresh. The static openStore starts the
 * store page on the watch, then shows help or a toast.
 */
package com.pelmetec.mwf.cmfanalog.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.pelmetec.mwf.cmfanalog.R.id;
import com.pelmetec.mwf.cmfanalog.R.layout;
import com.pelmetec.mwf.cmfanalog.R.string;

import api.ApiHolder;
import api.WatchFaceApi;

import app.wearable.parcel.CapabilityRequest;
import app.wearable.parcel.WearClient;

import base.BaseActivity;

import common.BaseClient;
import common.ClientSettings;

import converter.JsonConverterFactory;

import dispatch.RequestQueue;

import future.CompletionSource;
import future.SettableResult;
import future.SourceFuture;

import http.Client;
import http.ClientBuilder;
import http.ResponseCache;
import http.Url;
import http.UrlBuilder;

import json.JsonMapper;

import launch.RemoteLaunch;

import mapping.ResultConverter;

import outcome.Done;

import prefs.AppPreferences;

import refresh.RefreshTask;

import remote.ApiCall;
import remote.RemoteActivityStarter;

import rest.CallbackExecutor;
import rest.PlatformSupport;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;
import rest.StandardConverterFactory;

import screen.HomeClickListener;
import screen.HomeController;
import screen.HomeLoadCallback;
import screen.ScreenResultListener;

import tasks.TaskUtil;

import widget.ViewUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity {

    public WearClient watchChannel;
    public WearClient phoneChannel;
    public Context context;
    public AppPreferences prefs;
    /**
     * Passed unchanged to RemoteLaunch in openStore.
     */
    public String sourceTag;
    public WatchFaceApi api;
    public ApiCall callbackHolder;

    public boolean launched;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity; here it
     * only runs refreshTask.
     */
    public final Handler handler = new Handler();
    public final Random random = new Random();
    /**
     * Each of these holds this activity. ScreenResultListener gets code 0 here and code 1 in
     * OnboardActivity.
     */
    public final ScreenResultListener statusListener = new ScreenResultListener(this, 0);
    public final HomeController tabListener = new HomeController(this);
    public final RefreshTask refreshTask = new RefreshTask(this);

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setFormat(PixelFormat.RGBA_8888);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (window.getDecorView() != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        setContentView(layout.activity_home);
        int colorStart = Color.parseColor("#262833");
        int bgdColor = Color.parseColor("#0D0D12");
        // Four evenly spaced colors put the start color at 0 and background at one, two and three
        // thirds along the diagonal. The lighter tone therefore blends out within the first third,
        // and the remaining two thirds are solid background.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{colorStart, bgdColor, bgdColor, bgdColor});
        gradientDrawable.setDither(true);
        View container = findViewById(id.home_root);
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        container.setBackground(gradientDrawable);

        context = getApplicationContext();
        prefs = new AppPreferences(context);
        watchChannel = new WearClient(context, ClientSettings.DEFAULT, 1);
        phoneChannel = new WearClient(context, ClientSettings.DEFAULT, 0);

        // Build the API client once and share it through a static holder
        if (ApiHolder.instance == null) {
            // Responses are cached in a subdirectory of the app cache directory.
            String cachePath = context.getCacheDir().getAbsolutePath() + "/okhttp";
            File cacheDir = new File(cachePath);
            ResponseCache cache = new ResponseCache(cacheDir);
            ClientBuilder clientBuilder = new ClientBuilder();
            clientBuilder.cache = cache;
            TimeUnit unit = TimeUnit.SECONDS;
            // Five seconds become 5000 ms, which passes both range checks below and fits the int
            // field. A zero or out-of-int-range value would throw instead.
            long timeoutMillis = unit.toMillis(5L);
            if (timeoutMillis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("timeout too large.");
            }
            if (timeoutMillis == 0L) {
                throw new IllegalArgumentException("timeout too small.");
            }
            clientBuilder.timeoutMillis = (int) timeoutMillis;
            Client client = new Client(clientBuilder);
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, "https://api.maker.example/mwf/");
            Url baseUrl = urlBuilder.build();
            List pathSegments = baseUrl.pathSegments;
            // The base URL's last path segment must be empty, which the exception message
            // describes as ending in a slash. The configured URL meets this.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            converterFactories.add(new StandardConverterFactory(2));
            JsonMapper mapper = new JsonMapper();
            converterFactories.add(new JsonConverterFactory(mapper));
            CallbackExecutor callbackExecutor = RuntimePlatform.callbackExecutor;
            PlatformSupport builtIns = RuntimePlatform.builtIns;
            // No custom call adapters are added, so this list holds only the platform defaults
            // made for the callback executor.
            ArrayList allCallAdapters = new ArrayList<>(callAdapterFactories);
            List defaultCallAdapters = builtIns.callAdapterFactories(callbackExecutor);
            allCallAdapters.addAll(defaultCallAdapters);
            List defaultConverters = builtIns.converterFactories();
            int size = defaultConverters.size();
            // Capacity counts the two factories added above, the one prepended below and the
            // defaults. With three defaults, for example, it is 2 + 1 + 3 = 6.
            int capacity = converterFactories.size() + 1 + size;
            ArrayList allConverters = new ArrayList<>(capacity);
            // The final order is StandardConverterFactory(0), then StandardConverterFactory(2) and
            // the JSON factory, then the platform defaults.
            allConverters.add(new StandardConverterFactory(0));
            allConverters.addAll(converterFactories);
            allConverters.addAll(defaultConverters);
            List unmodifiableConverters = Collections.unmodifiableList(allConverters);
            // Both lists go to RestClient as unmodifiable wrappers, so they cannot be changed
            // through what it receives.
            List unmodifiableCallAdapters = Collections.unmodifiableList(allCallAdapters);
            RestClient restClient = new RestClient(client, baseUrl, unmodifiableConverters, unmodifiableCallAdapters);
            if (!WatchFaceApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks WatchFaceApi and every interface it extends, directly or indirectly, breadth
            // first. Any interface with type parameters stops setup with an exception naming it,
            // and naming WatchFaceApi too when the interface is inherited.
            ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
            pending.add(WatchFaceApi.class);
            while (!pending.isEmpty()) {
                Class<?> candidate = pending.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != WatchFaceApi.class) {
                        message.append(" which is an interface of ");
                        message.append(WatchFaceApi.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(pending, candidate.getInterfaces());
            }
            // With validateEagerly set, each declared method that is not default, static or
            // synthetic is loaded through loadServiceMethod now. Otherwise this step is skipped.
            if (restClient.validateEagerly) {
                PlatformSupport reflection = RuntimePlatform.reflection;
                for (Method method : WatchFaceApi.class.getDeclaredMethods()) {
                    if (!reflection.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                        restClient.loadServiceMethod(method);
                    }
                }
            }
            // Every call on the proxy goes through ServiceInvocationHandler. Once ApiHolder.instance
            // is non-null, later onCreate calls skip all of the setup above.
            ApiHolder.instance = (WatchFaceApi) Proxy.newProxyInstance(WatchFaceApi.class.getClassLoader(),
                    new Class[]{WatchFaceApi.class}, new ServiceInvocationHandler(restClient));
        }
        // Every HomeActivity instance, new or recreated, reads the same shared proxy.
        api = ApiHolder.instance;

        ImageView homeInstallBtn = findViewById(id.watch_image);
        MaterialButton homeHelpBtn = findViewById(id.home_help_btn);
        MaterialButton homeFeedbackBtn = findViewById(id.home_feedback_btn);

        // Install and help use HomeClickListener codes 0 and 1; the feedback button below uses 2.
        homeInstallBtn.setOnClickListener(new HomeClickListener(this, 0));
        homeHelpBtn.setOnClickListener(new HomeClickListener(this, 1));

        // This is the same condition under which FeedbackActivity shows content instead of
        // finishing. onActivityResult calls ViewUtils.fadeOut on this button once the negation holds.
        if (!prefs.getBoolean("IS_FEEDBACK_SHOWN") || (prefs.getBoolean("FEEDBACK_STATUS") && !prefs.getBoolean("RATING_STATUS"))) {
            homeFeedbackBtn.setOnClickListener(new HomeClickListener(this, 2));
            ViewUtils.fadeIn(homeFeedbackBtn, 300L);
        }

        // With no connected active network, the progress view is hidden, the no-internet view
        // fades in and onCreate returns early, so no capability request is sent. onResume still
        // runs its own query and listener setup.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            findViewById(id.progress).setVisibility(View.GONE);
            ViewUtils.fadeIn(findViewById(id.no_internet));
            return;
        }
        BaseClient capabilityClient = phoneChannel;
        String capability = getString(string.watch_face_capability);
        // A null capability string fails here, with this message, before anything is queued.
        TaskUtil.checkNotNull(capability, "capability must not be null");
        RequestQueue queue = capabilityClient.requestQueue;
        // The request goes on the phone channel's own queue, is turned into a task through
        // ResultConverter(3), and its outcome reaches HomeLoadCallback with code 1.
        CapabilityRequest request = new CapabilityRequest(queue, capability, 1);
        queue.enqueue(request);
        TaskUtil.toTask(request, new ResultConverter(3)).addCallback(new HomeLoadCallback(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume queries the watch channel again, listens on the phone_to_watch_companion
        // path and posts refreshTask once after six seconds. onPause undoes the last two, so
        // neither stays active while paused.
        watchChannel.query().addCallback(new HomeLoadCallback(this, 2));
        phoneChannel.addListener(statusListener, getString(string.phone_to_watch_companion));
        handler.postDelayed(refreshTask, 6000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        phoneChannel.removeListener(statusListener, getString(string.phone_to_watch_companion));
        handler.removeCallbacks(refreshTask);
    }

    /**
     * The scene transition options need this activity itself, while the intent is built from the
     * application context.
     */
    public void openHelp(View view) {
        Intent intent = new Intent(context, HelpActivity.class);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        startActivity(intent, options.toBundle());
    }

    public void followUs(View view) {
        Context context = HomeActivity.this.context;
        // NEW_TASK is required because the intent is started from the application context, which
        // is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maker.example/social/instagram"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; any other code leaves the feedback button as it is.
        if (requestCode == 1 && prefs.getBoolean("IS_FEEDBACK_SHOWN") && (!prefs.getBoolean("FEEDBACK_STATUS") || prefs.getBoolean("RATING_STATUS"))) {
            ViewUtils.fadeOut(findViewById(id.home_feedback_btn));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same inset padding as the other screens, relying on context from onCreate.
        ViewGroup container = findViewById(id.container);
        if (container != null) {
            container.setPadding(container.getPaddingStart(),
                    container.getPaddingTop() + ViewUtils.statusBarHeight(context),
                    container.getPaddingEnd(),
                    container.getPaddingBottom() + ViewUtils.navigationBarHeight(context));
        }
    }

    public static void openStore(HomeActivity homeActivity, String appId) {
        homeActivity.watchChannel.query().addCallback(new HomeLoadCallback(homeActivity, 2));
        Context context = homeActivity.context;
        String sourceTag = homeActivity.sourceTag;
        String storeUri = "market://details?id=" + appId;
        Intent storeIntent = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE")
                .setData(Uri.parse(storeUri));
        // Open the store page on the connected watch
        RemoteActivityStarter starter = new RemoteActivityStarter(context, Executors.newSingleThreadExecutor());
        // The intent, the starter and sourceTag go together into RemoteLaunch; the starter uses a
        // new single-thread executor made for this call.
        RemoteLaunch launch = new RemoteLaunch(storeIntent, starter, sourceTag);
        // The completion tag is RemoteLaunch.class while attachCompleter runs and becomes
        // Done.INSTANCE once it returns. If it throws, the exception is stored on the future's
        // delegate instead of escaping, so the help or toast step below still runs.
        CompletionSource completion = new CompletionSource();
        completion.result = new SettableResult();
        SourceFuture future = completion.future = new SourceFuture(completion);
        completion.tag = RemoteLaunch.class;
        try {
            launch.attachCompleter(completion);
            completion.tag = Done.INSTANCE;
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        // The DONT_SHOW_HELP preference chooses between opening help in post-install mode and showing
        // a long toast.
        if (!homeActivity.prefs.getBoolean("DONT_SHOW_HELP")) {
            // Setting isApplyLaunch to true switches HelpActivity to its post-launch text and
            // continue button. This runs right after the launch starts, without waiting for its
            // result.
            Intent intent = new Intent(homeActivity.context, HelpActivity.class);
            intent.putExtra("isApplyLaunch", true);
            homeActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(homeActivity).toBundle());
        } else {
            Toast.makeText(homeActivity.context, string.check_your_download_manager, Toast.LENGTH_LONG).show();
        }
    }
}
