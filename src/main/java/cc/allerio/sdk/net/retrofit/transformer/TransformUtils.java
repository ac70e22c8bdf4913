/*
 * Holds the thread switch shared by the request pipelines: work starts on Rx's io pool, and
 * results come back through the Android main looper.
 */
package cc.allerio.sdk.net.retrofit.transformer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class TransformUtils {

    /**
     * Runs Android's main looper as an Rx scheduler.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        // Created at class load and bound to the main looper, so posting works from any thread.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the subscription, and with it the network call, onto io
                // threads. observeOn then posts every callback to the main thread in order.
                return observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
            }
        };
    }
}
