/*
 * Concrete HttpResultSubscriber for tests. Each callback records its name in outcome, together
 * with the result or the message, and await blocks the test until some callback has run.
 */
package cc.allerio.sdk.net.retrofit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cc.allerio.sdk.net.retrofit.subscriber.HttpResultSubscriber;

import java.util.function.BooleanSupplier;

/**
 * Records which callback a request ended in.
 */
public class RecordingSubscriber<T> extends HttpResultSubscriber<T> {

    /**
     * Null until a callback runs; await polls it.
     */
    public String outcome;

    public T result;

    public String message;

    @Override
    public void onSuccess(T result) {
        this.outcome = "success";
        this.result = result;
    }

    @Override
    public void onFailure(String errMessage) {
        this.outcome = "failure";
        this.message = errMessage;
    }

    @Override
    public void onCookieInvalid(String errMessage) {
        this.outcome = "cookieInvalid";
        this.message = errMessage;
    }

    /**
     * Returns itself so a call can be chained as subscriber.await().outcome.
     */
    public RecordingSubscriber<T> await() {
        waitFor(() -> outcome != null);
        return this;
    }

    /**
     * Results come on the main looper, so it is idled while the test waits.
     */
    public static void waitFor(BooleanSupplier done) {
        // Twenty-second limit. fail throws, which ends the loop.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no result in time");
            }
            // Under Robolectric the test runs on the main looper's thread, so results posted there
            // run only when this loop idles it.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
