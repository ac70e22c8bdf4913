/*
 * Carries summary counts, a usage rate and a list of chart points as a serializable bean.
 * UsageRate is stored, not computed from the counts, so it can disagree with them.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;
import java.util.List;

public class StatisticDataInfo implements Serializable {
    private int DeviceCount;//资产总量
    private int OutCount;//借出设备数量
    private int PeopleCount;//人员数量
    private double UsageRate;//设备使用率

    public int getDeviceCount() {
        return DeviceCount;
    }

    public void setDeviceCount(int DeviceCount) {
        this.DeviceCount = DeviceCount;
    }

    public int getOutCount() {
        return OutCount;
    }

    public void setOutCount(int OutCount) {
        this.OutCount = OutCount;
    }

    public int getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(int PeopleCount) {
        this.PeopleCount = PeopleCount;
    }

    public double getUsageRate() {
        return UsageRate;
    }

    public void setUsageRate(double UsageRate) {
        this.UsageRate = UsageRate;
    }

    /**
     * The list is kept by reference: setData stores the caller's list and getData returns it, so
     * changes on either side show in both, and it is null until set.
     */
    private List<MyChartData> Data;//柱状图数据

    public List<MyChartData> getData() {
        return Data;
    }

    public void setData(List<MyChartData> Data) {
        this.Data = Data;
    }
}
