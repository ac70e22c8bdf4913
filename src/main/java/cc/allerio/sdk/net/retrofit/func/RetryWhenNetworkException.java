/*
 * Retry policy for Rx retryWhen. Each error from the source maps either to a one-second timer,
 * whose tick makes retryWhen subscribe again, or to the error itself, which ends the stream.
 */
package cc.allerio.sdk.net.retrofit.func;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Tries a request again after a network error, up to 3 times, 1 s apart; any other error, or the
 * 4th, passes on.
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private static final int MAX_RETRIES = 3;

    private static final long DELAY_MILLIS = 1000;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            // One counter per subscription to the error stream, and it never resets.
            private int retries;

            @Override
            public Observable<?> call(Throwable throwable) {
                // Other errors skip the increment by short-circuit. Counts 0, 1 and 2 pass and
                // retry; at count 3 the fourth IOException falls through.
                if (throwable instanceof IOException && retries++ < MAX_RETRIES) {
                    return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
