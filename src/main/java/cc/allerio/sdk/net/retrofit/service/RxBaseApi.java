/*
 * Turns each RxBaseService call into an Observable whose map step reads the Retrofit Response,
 * writes a result code and message into the HttpResultSubscriber, and emits a parsed value or
 * null. getDefault keeps one shared instance and rebuilds it with a fresh Authorization entry
 * whenever the base URL or the stored token changes. The create methods return the Observable
 * unsubscribed so it can be combined, for example with zip; the execute, upload and download
 * methods subscribe the given subscriber at once. A subscriber is still required when only
 * building, because the map step writes its state into it.
 */
package cc.allerio.sdk.net.retrofit.service;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.net.retrofit.convert.NoBodyEntity;
import cc.allerio.sdk.net.retrofit.factory.RxServiceFactory;
import cc.allerio.sdk.net.retrofit.func.RetryWhenNetworkException;
import cc.allerio.sdk.net.retrofit.subscriber.HttpResultSubscriber;
import cc.allerio.sdk.net.retrofit.transformer.TransformUtils;
import cc.allerio.sdk.utils.CommonAccountUtil;
import cc.allerio.sdk.utils.GsonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RxBaseApi {

    /**
     * Instance returned by getDefault; static, so every caller shares it until getDefault replaces
     * it.
     */
    private static RxBaseApi rxBaseApi = null;

    /**
     * Retrofit proxy built once per instance, carrying the header map that was in place when this
     * instance was created.
     */
    private RxBaseService apiService;

    /**
     * Private, so instances come only from getDefault, which has already put the Authorization
     * entry into request.
     */
    private RxBaseApi(Context context, String prefixUrl, Map<String, String> request) {

        this.apiService = RxServiceFactory.getInstance().createRxServiceFrom(context, RxBaseService.class, prefixUrl, request);
    }


    /**
     * Base URL the current instance was built for; it starts empty, but the first call rebuilds
     * anyway because rxBaseApi is still null.
     */
    private static String lastPrefixUrl = "";

    /**
     * Token placed into the current instance's Authorization entry and compared on every
     * getDefault call.
     */
    private static String lastToken = "";

    /**
     * 获取实例，前缀或token变化时重新创建
     */
    public static RxBaseApi getDefault(@NonNull Context context, @NonNull String prefixUrl, Map<String, String> request) {

        // Read on every call, so a token saved after login or refresh causes a rebuild on the next
        // call instead of reusing the old header.
        String token = CommonAccountUtil.getToken(context);//更新token后需要更新header

        // Example: the same URL with token "a" and then "b" rebuilds; the same URL and the same
        // token return the cached instance and ignore a different request map passed this time.
        if (!lastPrefixUrl.equals(prefixUrl) || rxBaseApi == null || !lastToken.equals(token)) {//前缀不等就用
            lastPrefixUrl = prefixUrl;

            lastToken = token;

            // A null map is replaced so the Authorization entry has somewhere to go, which means
            // the factory always gets a non-null header map from here.
            if (request == null) {
                request = new HashMap<>();
            }

            // Written into the caller's own map, not a copy, so that map still holds the
            // Authorization entry after this call returns.
            request.put(CommonServerConstant.Authorization, CommonServerConstant.Bearer + token);

            // Only later getDefault calls see the new instance; an instance a caller already holds
            // keeps its old client and header.
            rxBaseApi = new RxBaseApi(context, prefixUrl, request);

        }
        return rxBaseApi;
    }


    /**
     * 实现Delete请求
     */
    public <T> Subscription executeDelete(final Context context, HttpResultSubscriber subscriber,
                                          final Class<T> rT,
                                          String method,
                                          Map<String, String> request) {
        // Builds the delete Observable and subscribes the same subscriber to it; the returned
        // Subscription can cancel the request.
        return createDeleteObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }

    /**
     * 创建Delete请求的Observable
     */
    public <T> Observable<T> createDeleteObservable(final Context context,
                                                    HttpResultSubscriber subscriber,
                                                    final Class<T> rT,
                                                    String method,
                                                    Map<String, String> request) {

        // Set here as well as inside map, so the subscriber has the context even when the call
        // fails and map never runs.
        subscriber.setContext(context);

        // Final copy so the anonymous Func1 can capture the subscriber.
        final HttpResultSubscriber finalSubscriber = subscriber;
        // The map goes out as query parameters, and the request starts only on subscription;
        // because the Retrofit Observable is cold, each resubscription made by retryWhen below
        // sends it again.
        return apiService.executeDelete(method, request)
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        //获取消息
                        String message = tHttpResult.message();
                        // The HTTP reason phrase is stored first; the failure branch below may
                        // replace it with the server's error_description.
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        // Only the code equal to HTTP_STATUS_CODE_SUCCESS is parsed; any other
                        // code apart from the unauthorized one goes to the failure branch.
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            // Read as plain Object, the body holds Gson maps and lists; it is
                            // written back to JSON and read again into rT. Example: {"name":"x"}
                            // becomes a map, then the text {"name":"x"}, then an rT whose name
                            // field is x.
                            Object objResult = tHttpResult.body();
                            // A success code with a null body leaves result null and does not set
                            // the result code, so the subscriber keeps whatever code it held
                            // before.
                            if (objResult != null) {
                                objResult.toString();
                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                // A Gson failure here is not caught in this method, so it goes to
                                // the retryWhen handler and, unless that retries, to the
                                // subscriber as an error instead of an item.
                                result = GsonUtil.getInstance().fromJson(strJson, rT);

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);


                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            // No body is read for an unauthorized reply; result stays null and the
                            // message stays the reason phrase.
                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            // string() consumes and closes the error body, so it is read only this
                            // once.
                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                // A null error body or text that is not JSON throws here; the
                                // catch below swallows it and the message stays the reason phrase.
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                // A JSON error without error_description sets the message to an
                                // empty string. Example: {"error":"x"} gives "" and not the reason
                                // phrase.
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                // The result code was set to ERROR before the read, so a failed
                                // read still reports failure, with a null result.
                                e.printStackTrace();
                            }


                        }

                        // Non-success replies still arrive through onNext, carrying null; only
                        // network failures and exceptions thrown in map take the error path.
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers())//默认线程 变化规律
                .retryWhen(new RetryWhenNetworkException());

    }

    ////////////////////////////////////////////////////////////get方法////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 实现get请求
     */
    public <T> Subscription executeGet(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {
        // Like executeDelete but for GET; the request map passed here holds query parameters and
        // is separate from the header map held by this instance.
        return createGetObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }

    /**
     * 创建get请求的Observable
     */
    public <T> Observable<T> createGetObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {

        // Same early context set as the delete path, for requests that fail before map runs.
        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Each map entry becomes a URL query parameter; retryWhen below resends the GET on each
        // resubscription.
        return apiService.executeGet(method, request)
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        //获取消息
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        // Same branching as createDeleteObservable: the success code is parsed
                        // into rT, unauthorized sets only its code, and every other code reads
                        // error_description.
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            Object objResult = tHttpResult.body();
                            if (objResult != null) {
                                objResult.toString();
                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                // A JSON array read into a plain class makes Gson throw here and
                                // reaches the subscriber as an error; the string variants below
                                // return the raw JSON text instead.
                                result = GsonUtil.getInstance().fromJson(strJson, rT);

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);


                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        // null for every reply except a success with a body.
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers())//默认线程 变化规律
                .retryWhen(new RetryWhenNetworkException());

    }

    /**
     * 重点处理List数据
     * 实现get请求
     */
    public <T> Subscription executeGetList(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {
        // Subscribes to the string variant, whose item is the JSON text and not an rT instance.
        return createGetStringObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }

    /**
     * 实现get请求,返回Json字符串形式
     * 重点处理List数据
     */
    public <T> Observable<T> createGetStringObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;

        // observeOn moves the map step, with its JSON writing and error-body read, onto an io
        // scheduler thread; unlike createGetObservable this variant has no retryWhen.
        return apiService.executeGet(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {
                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            Object objResult = tHttpResult.body();
                            if (objResult != null) {

                                // rT is not used here; the body is only written back to JSON text.
                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                // The unchecked cast converts nothing, so at run time the item is
                                // always a String; only String as T matches what is emitted.
                                result = (T) strJson;//返回原生字符串

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else if (code == 204) {//204 No Content 表示处理成功，但没有内容返回

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        // null unless a success code came with a body.
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律

    }

    ///////////////////////////////////////////////////////////////////////////post方法/////////////////////////////////////////////////////////////////////////

    /**
     * 实现post请求
     */
    public <T> Subscription executePost(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {
        // Form POST through createPostObservable; the fields travel in the request body, not in
        // the URL.
        return createPostObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }


    /**
     * 实现post请求,不解析返回体
     */
    public Subscription executePostNoBody(final Context context, HttpResultSubscriber subscriber, String method, Map<String, String> request) {


        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Form POST whose reply, read into NoBodyEntity, is never looked at; only the status code
        // and reason phrase are used.
        return apiService.executePostNoBody(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<NoBodyEntity>, String>() {
                    @Override
                    public String call(Response<NoBodyEntity> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        // The emitted item is an empty string whatever the code, so the outcome
                        // has to be read from the result code and not from the item.
                        String result = "";
                        // Unlike the parsing variants, the success code is set here without any
                        // body being needed.
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<String>defaultSchedulers())//默认线程 变化规律
                .subscribe(subscriber);


    }


    /**
     * 创建post请求的Observable
     */
    public <T> Observable<T> createPostObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Form POST parsed into rT through the same JSON round trip as GET; there is no retryWhen,
        // so a failed POST is not resent here.
        return apiService.executePost(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            Object objResult = tHttpResult.body();
                            if (objResult != null) {
                                objResult.toString();
                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                result = GsonUtil.getInstance().fromJson(strJson, rT);

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);


                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律
    }


    /**
     * 传递json数据，请求体方式
     */
    public <T> Subscription executePostBody(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, RequestBody request) {
        // Sends a RequestBody the caller has already built, so the caller chooses its media type,
        // for example JSON text.
        return createPostBodyObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }


    /**
     * 实现post请求体请求,不解析返回体
     */
    public Subscription executePostNoBodyBody(final Context context, HttpResultSubscriber subscriber, String method, RequestBody request) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Raw-body POST with the reply body ignored, the counterpart of executePostNoBody for
        // callers that build their own body.
        return apiService.executePostNoBodyBody(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<NoBodyEntity>, String>() {
                    @Override
                    public String call(Response<NoBodyEntity> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        // Always emits an empty string; the result code carries the outcome.
                        String result = "";
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<String>defaultSchedulers())//默认线程 变化规律
                .subscribe(subscriber);
    }


    /**
     * 传递json数据，请求体方式
     */
    public <T> Observable<T> createPostBodyObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, RequestBody request) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // The RequestBody is posted as given, and the reply is parsed into rT through the JSON
        // round trip.
        return apiService.executePostBody(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {

                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            Object objResult = tHttpResult.body();
                            if (objResult != null) {
                                objResult.toString();
                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                result = GsonUtil.getInstance().fromJson(strJson, rT);

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);


                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律

    }


    ////////////////////////////////////////////////////////////List数据处理post请求//////////////////////////////////////////////////
    /**
     * 实现post请求,返回Json字符串形式
     * 重点处理List数据
     */
    public <T> Subscription executePostList(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {
        // Form POST whose item is the raw JSON text produced by createPostStringObservable.
        return createPostStringObservable(context, subscriber, rT, method, request).subscribe(subscriber);
    }

    /**
     * 实现post请求,返回Json字符串形式
     * 重点处理List数据
     */
    public <T> Observable<T> createPostStringObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, String> request) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;

        // Same form POST as createPostObservable, but its map step returns text instead of an rT.
        return apiService.executePost(method, request)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {
                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {//请求成功
                            Object objResult = tHttpResult.body();
                            if (objResult != null) {

                                String strJson = GsonUtil.getInstance().toJson(objResult);

                                // Unchecked cast as in the GET string variant; the item is always
                                // the JSON String.
                                result = (T) strJson;//返回原生字符串

                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            // With no 204 branch here, a 204 that is not the success code also
                            // lands in this branch, unlike in createGetStringObservable.
                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律

    }

    ////////////////////////////////////////////////////////////////////////////文件上传//////////////////////////////////////

    /**
     * 多文件上传
     */
    public <T> Subscription uploadMulFiles(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, RequestBody> maps) {
        // Multipart upload; each map key names one part and each RequestBody is that part's
        // content.
        return createUploadMulFileObservable(context, subscriber, rT, method, maps).subscribe(subscriber);
    }

    /**
     * 创建上传文件Observable
     */
    public <T> Observable<T> createUploadMulFileObservable(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, Map<String, RequestBody> maps) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // All parts go out in one multipart POST through uploadFiles; there is no retryWhen, so a
        // failed upload is not resent here.
        return apiService.uploadFiles(method, maps)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<Response<Object>, T>() {
                    @Override
                    public T call(Response<Object> tHttpResult) {
                        finalSubscriber.setContext(context);
                        //获取相应码
                        int code = tHttpResult.code();
                        String message = tHttpResult.message();
                        finalSubscriber.setResultMessage(message);//设置消息
                        T result = null;
                        if (code == CommonServerConstant.HTTP_STATUS_CODE_SUCCESS) {
                            // Parsing is wrapped so that a reply Gson cannot map into rT counts as
                            // a failed request instead of reaching the subscriber as an error.
                            try {
                                //请求成功
                                Object objResult = tHttpResult.body();
                                if (objResult != null) {
                                    String strJson = GsonUtil.getInstance().toJson(objResult);

                                    result = GsonUtil.getInstance().fromJson(strJson, rT);


                                }
                                // Set for any success code, even when the body is null and result
                                // stays null.
                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);
                            } catch (Exception e) {//解析失败按请求失败处理
                                // Returns null with the ERROR code; the message stays the reason
                                // phrase because no error body is read on this path.
                                finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);
                                return null;
                            }
                        } else if (code == CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED) {//未授权登录,请登录

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_UNAUTHORIZED);

                        } else {//请求失败

                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);

                            ResponseBody responseBody = tHttpResult.errorBody();
                            try {
                                String errorText = responseBody.string();

                                JSONObject errorObject = new JSONObject(errorText);//解析错误信息

                                String errorDes = "";
                                if (errorObject.has("error_description")) {
                                    errorDes = errorObject.getString("error_description");
                                }

                                finalSubscriber.setResultMessage(errorDes);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                        // null on every path except a success whose body parsed into rT.
                        return result;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律
    }

    ///////////////////////////////////////////////////////////////////////////////////文件下载//////////////////////////////////////
    /**
     * 下载文件并保存到filePath
     *
     * @param rT       返回是一个ResponseBody,并不是一个json数据，无需实例化
     * @param method   下载的文件url
     * @param filePath 保存路径
     */
    public <T> Subscription downloadFile(final Context context, HttpResultSubscriber subscriber, final Class<T> rT, String method, String filePath) {


        // rT is not passed on; the item is always null, and a success code means the whole file
        // was written to filePath.
        return createDownloadFileObservable(context, subscriber, method, filePath).subscribe(subscriber);
    }

    /**
     * 创建一个下载文件的Observable
     *
     * @param method   下载的文件url
     * @param filePath 保存路径
     */
    public <T> Observable<T> createDownloadFileObservable(final Context context, HttpResultSubscriber subscriber, String method, final String filePath) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Body-only Observable: Retrofit turns a non-2xx reply into an error before map, so map
        // only sees bodies of successful replies.
        return apiService.downloadFile(method)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<ResponseBody, T>() {
                    @Override
                    public T call(ResponseBody responseBody) {

                        // Declared outside try so finally can close it when the copy fails part
                        // way.
                        FileOutputStream fos = null;
                        try {
                            finalSubscriber.setContext(context);
                            // The body is streamed straight into the file, so the whole download
                            // is never held in memory at once.
                            InputStream inputStream = responseBody.byteStream();//字节流读写到新文件

                            // Directory part of the path: /sdcard/app/a.apk gives /sdcard/app. A
                            // path without "/" makes lastIndexOf return -1, substring throws, and
                            // the catch below reports ERROR.
                            String fileName = filePath.substring(0, filePath.lastIndexOf("/")); // 截取获取路径
                            File file = new File(fileName); // 创建多级文件目录

                            // Creates every missing parent directory; a directory that already
                            // exists is not an error.
                            file.mkdirs();

                            file = new File(filePath);
                            // 创建文件
                            file.createNewFile();

                            // Opening the stream truncates any existing file, so an older file at
                            // filePath is replaced, not appended to.
                            fos = new FileOutputStream(file);

                            // 1024-byte buffer; each read reports how many bytes it filled, and
                            // only that many are written.
                            byte[] bytes = new byte[1024];
                            int len;

                            // read returns -1 only at the end of the stream; a dropped connection
                            // throws instead and lands in the catch.
                            while ((len = inputStream.read(bytes)) != -1) {
                                fos.write(bytes, 0, len);
                            }
                            fos.flush();
                            fos.close(); // 关流

                            // Set only after every byte has been written and flushed, so a partly
                            // written file never reports success.
                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);
                        } catch (Exception e) {
                            e.printStackTrace();

                            // Any failure, including an I/O error mid-copy, marks ERROR; whatever
                            // was already written stays at filePath.
                            finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_ERROR);
                        } finally {
                            // Closed on every path, so a failed copy leaves neither the file nor
                            // the connection open.
                            responseBody.close();
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }


                        // null in every case; the outcome is carried only by the result code.
                        return null;
                    }
                })
                .compose(TransformUtils.<T>defaultSchedulers());//默认线程 变化规律
    }

    /**
     * 实现下载文件请求
     * @param method 下载的文件url
     * @return 订阅，结果为直接返回的流
     */
    public Subscription downloadFile2(final Context context, HttpResultSubscriber subscriber, String method) {

        subscriber.setContext(context);

        final HttpResultSubscriber finalSubscriber = subscriber;
        // Same streaming download, but the stream is handed to the subscriber instead of being
        // saved to a file.
        return apiService.downloadFile(method)
                .observeOn(Schedulers.io())//切换到io线程执行
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {

                        // Success is set as soon as a body arrives, before any byte is read.
                        finalSubscriber.setResultCode(CommonServerConstant.HTTP_STATUS_CODE_SUCCESS);

                        // The stream stays open and tied to the response body; the subscriber owns
                        // reading it and closing it.
                        return responseBody.byteStream();
                    }
                })
                .compose(TransformUtils.<InputStream>defaultSchedulers())//默认线程 变化规律
                .subscribe(subscriber);
    }


    /**
     * 合并
     *
     * 将两个 Observable 的数据按照指定的函数变换，然后合并为一个单独的 Observable 数据。
     * @param first 第一个 Observable
     * @param second 第二个 Observable
     * @param subscriber 合并后结果的回调处理
     * @param parseDataListener 合并函数
     * @param <T> first 的数据类型
     * @param <K> second 的数据类型
     * @param <M> 合并后的数据类型
     */
    public <T, K, M> Subscription zip(final Observable<T> first,
                                      final Observable<K> second,
                                      final HttpResultSubscriber subscriber,
                                      final IParseData<T, K, M> parseDataListener) {

        // zip waits for one item from each source and passes the pair to parseData; each request
        // Observable emits once, so parseData runs once, and an error from either source goes to
        // the subscriber.
        return Observable.zip(first, second, new Func2<T, K, M>() {
            @Override
            public M call(T t, K k) {
                // Result codes set by the sources' map steps stay on the subscribers passed to the
                // create methods; this subscriber receives only the combined M.
                return parseDataListener.parseData(t, k);
            }
        }).subscribe(subscriber);
    }

    /**
     * Caller-supplied merge step; t or k can be null when a source's map step returned null, for
     * example on a non-success code.
     */
    public interface IParseData<T, K, M> {
        M parseData(T t, K k);
    }
}
