/*
 * Callback contract with separate paths for a result, a failure message and a thrown error.
 */
package cc.allerio.sdk.net;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(String msg);

    void onException(Throwable t);
}
