package com.ss.android.ugc.networkspeed;

import com.obraren.game.commongamenew.StringDecoder;

public class SpeedRecord implements Comparable<SpeedRecord> {
    public static boolean CHECK_DATA = true;
    double mSpeed;
    double mWeight;
    long mCostTime;
    long mCurrentTime;

    public SpeedRecord(double speed, double weight, long costTime, long currentTime) {
        mSpeed = speed;
        mWeight = weight;
        mCostTime = costTime;
        mCurrentTime = currentTime;

        if (CHECK_DATA && (speed < 0 || weight < 0)) {
            throw new IllegalArgumentException(toString());
        }
    }

    public long getCostTime() {
        return mCostTime;
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    public double getSpeed() {
        return mSpeed;
    }

    public double getWeight() {
        return mWeight;
    }

    /**
     * 变更耗时
     */
    void setCostTime(long costTime) {
        mCostTime = costTime;
    }

    void setCurrentTime(long currentTime) {
        mCurrentTime = currentTime;
    }

    void setSpeed(double speed) {
        mSpeed = speed;
    }

    void setWeight(double weight) {
        mWeight = weight;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + mSpeed
                + StringDecoder.decode("")
                + mWeight
                + StringDecoder.decode("")
                + mCostTime
                + StringDecoder.decode("")
                + mCurrentTime;
    }

    @Override
    public int compareTo(SpeedRecord another) {
    // 正序排列
        return mSpeed == another.mSpeed ? 0 : (mSpeed < another.mSpeed ? -1 : 1);
    }
}
