/*
 * Holds one bar-chart point: a position, a category name, a count and a date label, each with a
 * plain getter and setter. The ints start at 0 and TimeLine stays text; nothing parses or checks
 * it.
 */
package cc.allerio.sdk.model;

import java.io.Serializable;

public class MyChartData implements Serializable {
    private	int  Index; //序号
    private String F_ObjectType;  //类别名称
    private int  Num;  //数量
    private String  TimeLine;    //日期

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getF_ObjectType() {
        return F_ObjectType;
    }

    public void setF_ObjectType(String f_ObjectType) {
        F_ObjectType = f_ObjectType;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public String getTimeLine() {
        return TimeLine;
    }

    public void setTimeLine(String timeLine) {
        TimeLine = timeLine;
    }
}
