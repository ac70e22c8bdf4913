/*
 * Declares the generic Retrofit endpoints used by RxBaseApi: each takes its path through @Url,
 * resolved against the base URL given to RxServiceFactory, and returns a cold Observable. Most
 * results are wrapped in Response, so non-2xx replies arrive as items carrying their code and
 * error body rather than as errors, which is why RxBaseApi branches on the code. downloadFile
 * returns the bare ResponseBody, so there a non-2xx reply becomes an error.
 */
package cc.allerio.sdk.net.retrofit.service;

import cc.allerio.sdk.net.retrofit.convert.NoBodyEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface RxBaseService {

    /**
     * 执行Get请求
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @GET
    Observable<Response<Object>> executeGet(@Url String method, @QueryMap Map<String, String> request);

    /**
     * formurl请求类型
     * 执行post请求,非json方式
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @FormUrlEncoded
    @POST
    Observable<Response<Object>> executePost(@Url String method, @FieldMap Map<String, String> request);

    /**
     * formurl请求类型
     * 执行post请求,非json方式,返回体用 NoBodyEntity 接收
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @FormUrlEncoded
    @POST
    Observable<Response<NoBodyEntity>> executePostNoBody(@Url String method, @FieldMap Map<String, String> request);

    /**
     * 非formurl请求类型，传请求体的方式
     * 返回体用 NoBodyEntity 接收
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @POST
    Observable<Response<NoBodyEntity>> executePostNoBodyBody(@Url String method, @Body RequestBody request);


    /**
     * json或者字符串数据格式化
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @POST
    Observable<Response<Object>> executePostBody(@Url String method, @Body RequestBody request);

    /**
     * The part key closes the name quote and appends a filename, giving the single part a
     * Content-Disposition of name="image"; filename="image.jpg".
     */
    @Multipart
    // @Part 中为文件名+扩展名, image 作为区分 Part 存在的 key
    @POST
    Observable<Response<Object>> upLoadFile(@Url String method, @Part("image\"; filename=\"image.jpg") RequestBody photo);

    /**
     * Each map key becomes one part name, so a key can carry the same filename suffix to mark a
     * file part.
     */
    @Multipart
    @POST
    Observable<Response<Object>> uploadFiles(@Url String method, @PartMap Map<String, RequestBody> maps);

    /**
     * url 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);//返回原始数据流，避免下载文件时整体读入内存

    /**
     * method 重点要求必须是相对路径。不要轻易带上主域名等,
     */
    @HTTP(method = "DELETE", hasBody = true)//hasBody = true 标记有数据体
    Observable<Response<Object>> executeDelete(@Url String method, @QueryMap Map<String, String> request);
}
