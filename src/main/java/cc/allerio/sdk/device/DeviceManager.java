package cc.allerio.sdk.device;

import android.content.Context;

import cc.allerio.sdk.model.DeviceInfo;
import cc.allerio.sdk.net.RequestCallback;

/**
 * Obtained through AssetLocationClient.getManager(DeviceManager.class), which hands back the
 * shared DeviceManagerImpl.
 */
public interface DeviceManager {

    /**
     * 获取设备详细信息
     *
     * @param context
     * @param equipmentId
     * @param tagId
     * @param callback
     */
    void getDeviceDetailInfo(Context context, String equipmentId, String tagId, RequestCallback<DeviceInfo> callback);


}
