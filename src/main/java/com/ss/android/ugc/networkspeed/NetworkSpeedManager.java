package com.ss.android.ugc.networkspeed;

import android.os.SystemClock;
import android.util.Log;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NetworkSpeedManager {
    public static final String TAG = StringDecoder.decode("");
    public static final double VALID_SPEED_MIN = 0.001;
    public static final int DEAFULT_SPEED_RECORD_VALID_THRESHOLD = 1;
    public static final double INVALID_SPEED = -1;
    private static volatile NetworkSpeedManager insts;

    public static int DEFAULT_QUEUE_CAPACITY = 10;
    private double mAverageSpeed = INVALID_SPEED;

    private double mDefaultInitialSpeed = INVALID_SPEED;
    private Queue<SpeedRecord> mSpeedRecordQueue = new ArrayBlockingQueue<>(DEFAULT_QUEUE_CAPACITY);
    private SpeedRecord[] mSortBuffer = new SpeedRecord[DEFAULT_QUEUE_CAPACITY];

    private static final Lock sLock = new ReentrantLock();
    private final List<OnSpeedChangeListener> listeners = new ArrayList<>();

    private SpeedAlgorithm defaultAlgorithm = new DefaultSpeedAlgorithm();

    private SpeedAlgorithm speedAlgorithm = defaultAlgorithm;

    public static int getAverageSpeedInKBps() {
        double averageSpeed = getInstance().getSpeed();
        if (averageSpeed == INVALID_SPEED) {
            return -1;
        }
        // 将bps转换为KBps
        return (int) (averageSpeed / 8 / 1000);
    }

    public static NetworkSpeedManager getInstance() {
        if (insts == null) {
            synchronized (NetworkSpeedManager.class) {
                if (insts == null) {
                    insts = new NetworkSpeedManager();
                }
            }
        }
        return insts;
    }

    public void addSpeedChangeListener(OnSpeedChangeListener onSpeedChangeListener) {
        if (onSpeedChangeListener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.add(onSpeedChangeListener);
        }
    }

    public double calculateSpeed() {
        double speed = INVALID_SPEED;
        sLock.lock();
        try {
            try {
                speed = speedAlgorithm.calculate(mSpeedRecordQueue, mSortBuffer);
            } catch (Throwable e) {
                speed = INVALID_SPEED;
                Log.e(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        e);
            }
            if (INVALID_SPEED == speed && defaultAlgorithm != speedAlgorithm) {
                speed = defaultAlgorithm.calculate(mSpeedRecordQueue, mSortBuffer);
            }
        } catch (Throwable e) {
            Log.d(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
        } finally {
            sLock.unlock();
        }
        return speed;
    }

    public double getSpeed() {
        double speed = mAverageSpeed;
        if (speed == INVALID_SPEED) {
            sLock.lock();
            try {
                speed = mAverageSpeed;
                if (speed == INVALID_SPEED) {
                    speed = speedAlgorithm.getSpeed(mSpeedRecordQueue, mSortBuffer);
                    if (speed == INVALID_SPEED && defaultAlgorithm != speedAlgorithm) {
                        speed = defaultAlgorithm.getSpeed(mSpeedRecordQueue, mSortBuffer);
                    }
                    // 保持获取不到网速时候的状态
                    mAverageSpeed = speed;
                }
            } finally {
                sLock.unlock();
            }
        }
        // 没有有效测速结果时，使用默认初始网速
        double tempDefaultInitialSpeed = speed;
        if (tempDefaultInitialSpeed <= VALID_SPEED_MIN
                && mDefaultInitialSpeed > VALID_SPEED_MIN) {
            tempDefaultInitialSpeed = mDefaultInitialSpeed;
        }
        return tempDefaultInitialSpeed;
    }

    public SpeedRecord[] getSpeedRecordQueue() {
        SpeedRecord[] records = null;
        sLock.lock();
        try {
            // 对外暴露，返回副本
            if (null == mSpeedRecordQueue) {
                return null;
            }
            records = new SpeedRecord[mSpeedRecordQueue.size()];
            int i = 0;
            for (SpeedRecord data : mSpeedRecordQueue) {
                records[i++] = new SpeedRecord(data.mSpeed, data.mWeight, data.mCostTime, data.mCurrentTime);
            }
        } finally {
            sLock.unlock();
        }
        return records;
    }

    public void monitorVideoSpeed(double speed, double weight, long costTime) {
        sLock.lock();
        try {
            SpeedRecord record = mRecycledSpeedRecord;
            if (record != null) {
                mRecycledSpeedRecord = null;
                record.setSpeed(speed);
                record.setWeight(weight);
                record.setCostTime(costTime);
                record.setCurrentTime(SystemClock.elapsedRealtime());
            } else {
                record = new SpeedRecord(speed, weight, costTime, SystemClock.elapsedRealtime());
            }
            if (!mSpeedRecordQueue.offer(record)) {
                mRecycledSpeedRecord = mSpeedRecordQueue.poll();
                mSpeedRecordQueue.offer(record);
            }
        } finally {
            notifySpeedChange();
            sLock.unlock();
        }
    }

    public SpeedRecord mRecycledSpeedRecord;

  /**
   * 提供给外部使用，如果更改速度
   */
    public void notifySpeedChange() {
        mAverageSpeed = INVALID_SPEED;
        synchronized (listeners) {
            for (OnSpeedChangeListener onSpeedChangeListener : listeners) {
                onSpeedChangeListener.onChange();
            }
        }
    }

    public void removeSpeedChangeListener(OnSpeedChangeListener onSpeedChangeListener) {
        if (onSpeedChangeListener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.remove(onSpeedChangeListener);
        }
    }

    // 开启默认的第一个速度，测量结果无效的时候使用此数据；
    public void setDefaultInitialSpeed(double defaultInitialSpeed) {
        mDefaultInitialSpeed = defaultInitialSpeed;
    }

    public interface OnSpeedChangeListener {
        public void onChange();
    }

    // 设置自定义算法
    public void setSpeedAlgorithm(SpeedAlgorithm algorithm) {
        speedAlgorithm = algorithm;
    }

    public void setSpeedQueueSize(int size) {
        if (size < 1) {
            return;
        }

        if (size == mSortBuffer.length) {
            return;
        }
        sLock.lock();
        try {
            // 不考虑移除超过Size 的情况
            Queue<SpeedRecord> queue = new ArrayBlockingQueue<SpeedRecord>(size);
            queue.addAll(mSpeedRecordQueue);
            mSortBuffer = new SpeedRecord[size];
            mSpeedRecordQueue = queue;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sLock.unlock();
        }
    }

    public static interface SpeedAlgorithm {
    // 把队列的信息合并
        double calculate(Queue<SpeedRecord> queue, SpeedRecord[] buffer) throws Exception;

        double getSpeed(Queue<SpeedRecord> queue, SpeedRecord[] buffer);
    }
}
