package com.branevan.page30_tab1;

public class DayData {
    public int dayNum = 1;
    public boolean isRecord = false;

    public DayData(int dayNum, boolean isRecord) {
        this.dayNum = dayNum;
        this.isRecord = isRecord;
    }
}
