/*
 * Returns the singleton for DeviceManager or TagManager, matched by exact class identity; any
 * other class, null included, gives null, and the cast is unchecked.
 */
package cc.allerio.sdk.factory;

import cc.allerio.sdk.device.DeviceManager;
import cc.allerio.sdk.device.DeviceManagerImpl;
import cc.allerio.sdk.tag.TagManager;
import cc.allerio.sdk.tag.TagManagerImpl;

public class ManagerFactory {
    public static <T> T createManager(Class<T> tClass) {
        if (tClass == DeviceManager.class) {
            return (T) DeviceManagerImpl.getInstance();
        } else if (tClass == TagManager.class) {
            return (T) TagManagerImpl.getInstance();
        }
        return null;
    }
}
