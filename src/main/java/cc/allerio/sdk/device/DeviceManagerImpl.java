/*
 * Sends a JSON-encoded DeviceInfo by POST to the ADD_DEVICE_PATH endpoint and hands the parsed
 * DeviceInfo reply, or the error text, to the caller's callback. getDeviceDetailInfo simply
 * forwards to addEquipment, and the single instance comes from getInstance, which ManagerFactory
 * calls.
 */
package cc.allerio.sdk.device;

import android.content.Context;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.constants.ServerConstant;
import cc.allerio.sdk.model.DeviceInfo;
import cc.allerio.sdk.net.RequestCallback;
import cc.allerio.sdk.net.retrofit.service.RxBaseApi;
import cc.allerio.sdk.net.retrofit.subscriber.HttpResultSubscriber;
import cc.allerio.sdk.utils.GsonUtil;
import cc.allerio.sdk.utils.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class DeviceManagerImpl implements DeviceManager {

    /**
     * Created lazily on the first getInstance call and reused afterwards; the private constructor
     * keeps other code from making more instances.
     */
    static DeviceManagerImpl instance;

    private DeviceManagerImpl() {

    }

    public static DeviceManagerImpl getInstance() {
        if (instance == null) {
            instance = new DeviceManagerImpl();
        }
        return instance;
    }


    /**
     * Holds only the Subscription of the most recent request; each call overwrites it.
     */
    Subscription addSubscription;

    @Override
    public void getDeviceDetailInfo(Context context, String equipmentId, String tagId, RequestCallback<DeviceInfo> callback) {
        System.out.println("11111");
        addEquipment(context, equipmentId, tagId, callback);
    }

    /**
     * 发送post请求的 body内容 类似json
     */
    public void addEquipment(Context context, String equipmentId, String tagId, RequestCallback<DeviceInfo> callback) {

        // Only five fields are set here; every other DeviceInfo field is left at its default, null
        // or false for F_ActiveState.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setF_DeviceCode(equipmentId);//设备编号
        deviceInfo.setF_TAGID(tagId);//TAGID
        deviceInfo.setF_UUID("8aypDUY5cN");//UUID
        deviceInfo.setF_DeviceName("sfjj");//标签名字
        deviceInfo.setF_ReceiveCardTime("2018-09-14 15:45:12");//收卡时间

        // Declaring application/json tells the server to read the body as JSON rather than as form
        // data.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                GsonUtil.getInstance().toJson(deviceInfo));

        // DeviceInfo.class is passed along with a subscriber typed on DeviceInfo, so the reply
        // type and the callback type must change together.
        addSubscription = RxBaseApi.getDefault(context, CommonServerConstant.SERVER_IP_PORT, null).executePostBody(
                context,
                new HttpResultSubscriber<DeviceInfo>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(DeviceInfo resultData) {
                        LogUtil.i(resultData.toString());
                        resultData.getF_Id();

                        // The callback may be null; the result is then only logged.
                        if (callback != null) {
                            callback.onSuccess(resultData);
                        }
                    }

                    @Override
                    public void onFailure(String errMessage) {
                        LogUtil.i(errMessage);

                        if (callback != null) {
                            callback.onFailed(errMessage);
                        }
                    }

                    /*  cookie过期错误 */
                    @Override
                    public void onCookieInvalid(String errMessage) {
                    }

                },
                DeviceInfo.class,
                ServerConstant.ADD_DEVICE_PATH,
                body);
    }

}
