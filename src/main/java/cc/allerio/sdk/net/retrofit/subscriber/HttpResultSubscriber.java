/*
 * Base subscriber that turns a request's outcome into one of three callbacks. The pipeline must
 * call the setters before it emits, because onNext reads them at that moment. onError covers
 * failures that never reached that step.
 */
package cc.allerio.sdk.net.retrofit.subscriber;

import android.content.Context;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.utils.NetWorkUtil;

import rx.Subscriber;

/**
 * Subscriber for RxBaseApi. Each map step sets the result code and message before it emits, and
 * onNext hands the result on by that code.
 */
public abstract class HttpResultSubscriber<T> extends Subscriber<T> {

    /**
     * Needed by onError for the connectivity check, so setContext must run before an error can
     * arrive.
     */
    private Context context;

    private int resultCode;

    private String resultMessage;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public void onNext(T t) {
        // Only the unauthorized code goes to onCookieInvalid. Every other non-success code, such
        // as the 400 and 500 in RxBaseApiTest, goes to onFailure with the stored message.
        if (resultCode == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {
            onSuccess(t);
        } else if (resultCode == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {
            onCookieInvalid(resultMessage);
        } else {
            onFailure(resultMessage);
        }
    }

    /**
     * The request itself failed, so no map step ran.
     */
    @Override
    public void onError(Throwable e) {
        // Connectivity is checked first, so with no network the fixed message replaces the
        // exception's own text.
        if (!NetWorkUtil.isNetWorkConnected(context)) {
            onFailure("Network not connected");
        } else {
            onFailure(e.getMessage());
        }
    }

    /**
     * Empty, because all reporting happens in onNext or onError.
     */
    @Override
    public void onCompleted() {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(String errMessage);

    /*  cookie过期错误 */
    public abstract void onCookieInvalid(String errMessage);
}
