/*
 * Carries one push notification as a serializable bean: a numeric ID and warning type, title and
 * content text, the item code and tag it concerns, a send date, the user and a device token.
 * Setters store values unchanged and getters return them; no toString is declared, so printing an
 * instance shows the class name and hash code.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class PushMessage implements Serializable {
    private int ID;
    /**
     * A primitive int, so an unset warning type reads 0, the same as a type set to 0.
     */
    private int WarnType;
    private String  MessageTitle;
    private String MessageContent;
    private String DeviceCode;
    private String TagID;
    private String SendDate;
    private String UserID;
    private String DeviceToken;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getWarnType() {
        return WarnType;
    }

    public void setWarnType(int warnType) {
        WarnType = warnType;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getTagID() {
        return TagID;
    }

    public void setTagID(String tagID) {
        TagID = tagID;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }


}
