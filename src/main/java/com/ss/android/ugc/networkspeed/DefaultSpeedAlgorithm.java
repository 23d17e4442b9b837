/*
 * Estimates network speed as the weighted median of the queued records. It returns INVALID_SPEED
 * if there are too few records or the total weight is not positive.
 */
package com.ss.android.ugc.networkspeed;

import java.util.Arrays;
import java.util.Queue;

/**
 * 默认测速算法：按速度排序后取加权中位数，记录数不足有效阈值时返回无效速度。
 */
public class DefaultSpeedAlgorithm implements NetworkSpeedManager.SpeedAlgorithm {
    @Override
    public double calculate(Queue<SpeedRecord> queue, SpeedRecord[] buffer) throws Exception {
        int count = queue.size();
        if (count < NetworkSpeedManager.DEAFULT_SPEED_RECORD_VALID_THRESHOLD) {
            return NetworkSpeedManager.INVALID_SPEED;
        }
        // Reuses the caller's buffer when it holds all records, else allocates; only the first
        // count slots are used afterwards.
        SpeedRecord[] records = queue.toArray(buffer.length >= count ? buffer : new SpeedRecord[count]);
        // Sorts by SpeedRecord's own ordering, so the running weight below walks the records from
        // one end.
        Arrays.sort(records, 0, count);
        double totalWeight = 0;
        for (int i = 0; i < count; i++) {
            totalWeight += records[i].mWeight;
        }
        if (totalWeight <= 0) {
            return NetworkSpeedManager.INVALID_SPEED;
        }
        double weight = 0;
        for (int i = 0; i < count; i++) {
            weight += records[i].mWeight;
            // Returns the first record whose running weight reaches half the total: weights 1, 1,
            // 2 (total 4) give running sums 1 and then 2, and 2 × 2 ≥ 4 picks the second record.
            if (weight * 2 >= totalWeight) {
                return records[i].mSpeed;
            }
        }
        return records[count - 1].mSpeed;
    }

    @Override
    public double getSpeed(Queue<SpeedRecord> queue, SpeedRecord[] buffer) {
        try {
            return calculate(queue, buffer);
        } catch (Exception e) {
            return NetworkSpeedManager.INVALID_SPEED;
        }
    }
}
