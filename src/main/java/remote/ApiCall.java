/*
 * Wraps one OkHttp call. enqueue stores the callback, signals loading at once on the calling
 * thread, and hands the call to OkHttp, which later calls onResponse or onFailure on its own
 * thread. onResponse converts a 2xx body and posts the result through callbackExecutor, so the
 * callback runs on the executor's thread and not on the network thread.
 */
package remote;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import callbacks.ApiCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rest.ConverterFactory;

/** One API request run on OkHttp; its converted result reaches the callback through the executor. */
public final class ApiCall<T> implements Callback {
    public final Call call;
    public final ConverterFactory converter;
    public final Type responseType;
    public final Executor callbackExecutor;
    private ApiCallback callback;

    public ApiCall(Call call, ConverterFactory converter, Type responseType, Executor callbackExecutor) {
        this.call = call;
        this.converter = converter;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(ApiCallback callback) {
        // Stored before the call is enqueued, because onResponse reads this field and may run as
        // soon as OkHttp has an answer.
        this.callback = callback;
        callback.onLoading();
        call.enqueue(this);
    }

    public void cancel() {
        call.cancel();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // try-with-resources closes the response and its body once this block ends. The body is
        // therefore converted here, while it is still open, and not inside the posted task.
        try (response) {
            Object body = response.isSuccessful() ? converter.convert(responseType, response.body()) : null;
            // A call cancelled before delivery delivers nothing.
            callbackExecutor.execute(() -> {
                if (!call.isCanceled()) {
                    callback.onResult(new ApiResponse(body));
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ApiCall", "Request failed: " + call.request().url(), e);
    }
}
