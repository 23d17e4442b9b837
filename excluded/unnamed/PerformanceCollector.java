package unnamed;

import android.content.Context;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PerformanceCollector extends BaseCollector {

    private boolean started = false;

    private long lastCollectTime = 0;

    private CpuSamplePool cpuSamplePool = new CpuSamplePool();
    private CpuStatsSnapshot lastSnapshot = new CpuStatsSnapshot();
    private Map<Long, CpuSamplePool> threadSamplePools = new HashMap<>();
    private Map<Long, CpuStatsSnapshot> threadSnapshotMap = new HashMap<>();
    private ProcessSampler processSampler = new ProcessSampler();
    private CpuSample previousSample = new CpuSample();

    private NetSampler netSampler = new NetSampler();
    private CpuStats cpuStats = new CpuStats();
    private Map<Long, ThreadSample> threadSampleMap = new HashMap<>();
    private Map<Long, ThreadStats> threadStatsMap = new HashMap<>();
    private NetSamplePool netSamplePool = new NetSamplePool();
    private NetStats previousNetStats = new NetStats();

    public PerformanceCollector(Context context, CollectorParams params) {
        super(context, params);
    }

    public final void collect() {
        if (!started) {
            return;
        }
        long time = System.currentTimeMillis();

        if (CollectorConfig.get().updateEnabled) {
            updateDeltas(time);
        }

        if (CollectorConfig.get().cpuThreadEnabled) {
            updateThreadCpuStats();
        }
        lastCollectTime = time;
    }

    private void updateDeltas(long time) {
        CpuSample currentSample = (CpuSample) processSampler.acquire();
        CpuStats currentCpu = (CpuStats) netSampler.acquire();
        if (currentSample == null || currentCpu == null) {
            return;
        }
        if (previousSample != null) {
            currentSample.cpuTimeDelta = (currentSample.getTotalCpuTime() - previousSample.getTotalCpuTime());
            if (currentSample.initialCpuDelta == 0) {
                currentSample.initialCpuDelta = currentSample.cpuTimeDelta;
            }
        }
        if (CollectorConfig.get().deltaEnabled) {
            if (previousSample == null) {
                currentSample.deltaMaps.addAll(currentSample.rawMaps);
            } else {
                List<LinkedHashMap<Long, Long>> previousMaps = previousSample.rawMaps;
                if (previousMaps.isEmpty()) {
                    //这里不用处理
                } else {
                    if (currentSample.rawMaps.size() != previousMaps.size()) {
                        LogUtil2.error(StringDecoder.decode(""));
                    } else {
                        currentSample.deltaMaps.clear();
                        for (int i = 0; i < currentSample.rawMaps.size(); i++) {
                            LinkedHashMap<Long, Long> currentMap = currentSample.rawMaps.get(i);
                            LinkedHashMap<Long, Long> previousMap = previousMaps.get(i);
                            LinkedHashMap<Long, Long> deltaMap = new LinkedHashMap<>();
                            for (Map.Entry<Long, Long> entry : currentMap.entrySet()) {
                                Long threadId = entry.getKey();
                                Long currentCpuTime = entry.getValue();
                                Long previousCpuTime = previousMap.get(threadId);
                                if (previousCpuTime != null) {
                                    Long cpuTimeDelta = currentCpuTime - previousCpuTime;
                                    deltaMap.put(threadId, cpuTimeDelta);
                                } else {
                                    LogUtil2.warn(StringDecoder.decode("") + threadId);
                                }
                            }
                            currentSample.deltaMaps.add(deltaMap);
                        }

                    }

                }
            }
        }
        if (CollectorConfig.get().netEnabled) {
            NetStats netStats = (NetStats) netSamplePool.acquire();
            netStats.setPrevious(previousNetStats);
            netStats.computeDelta(previousNetStats);
            LogUtil2.debug(StringDecoder.decode("") + netStats);
            previousNetStats = netStats;
            long netTotal = netStats.totalBytes;
            long cpuDelta = currentSample.cpuTimeDelta;
            if (cpuDelta <= 0 || currentSample.totalTime <=0) {

            } else {
                currentSample.idleRatio = 1.0 - ((double) netTotal / cpuDelta);
            }

            LogUtil2.debug(StringDecoder.decode("") + currentSample);
        }
        long cpuTimeDelta = currentSample.cpuTimeDelta;
        long timeDelta = time - lastCollectTime;
        currentCpu.setPrevious(cpuStats);
        currentCpu.setCpuTime(cpuTimeDelta);
        currentCpu.setElapsed(timeDelta);
        if (CollectorConfig.get().threadEnabled) {
            ArrayList<Long> threadIds = ThreadIds.getActiveIds();
            ArrayList<Long> pids = new ArrayList<>();
            for (final Long id : threadIds) {

                ThreadSample ts = threadSampleMap.get(id);
                if (ts == null) {
                    ts = new ThreadSample(id);
                    threadSampleMap.put(id, ts);
                }
                ThreadStats acquire = (ThreadStats) ts.acquire();
                if (acquire == null) {
                    pids.add(id);
                } else {
                    acquire.setPrevious(threadStatsMap.get(id));
                    acquire.setCpuTime(cpuTimeDelta);
                    acquire.setElapsed(timeDelta);
                    threadStatsMap.put(id, acquire);
                    LogUtil2.debug(StringDecoder.decode("") + acquire);
                }

            }
            for (final Long id : pids) {
                threadSampleMap.remove(id);
                threadStatsMap.remove(id);
            }
        }
        previousSample = currentSample;
        cpuStats = currentCpu;
    }

    private void updateThreadCpuStats() {
        CpuStatsSnapshot current = (CpuStatsSnapshot) cpuSamplePool.acquire();
        if (current == null) {
            return;
        }
        current.setPrevious(lastSnapshot);
        lastSnapshot = current;
        ArrayList<Long> aliveIds = ThreadIds.getActiveIds();
        final ArrayList<Long> pids = new ArrayList<>();
        for (final Long id : aliveIds) {
            CpuSamplePool samplePool = threadSamplePools.get(id);
            if (samplePool == null) {
                samplePool = new CpuSamplePool((int) (long) id);
                threadSamplePools.put(id, samplePool);
            }
            CpuStatsSnapshot threadSnapshot = (CpuStatsSnapshot) samplePool.acquire();
            if (threadSnapshot == null) {
                pids.add(id);
                LogUtil2.debug(StringDecoder.decode("") + id);
            } else {
                threadSnapshot.setPrevious(threadSnapshotMap.get(id));
                threadSnapshotMap.put(id, threadSnapshot);
                long currentThreadId = ThreadIds.getCurrentThreadId();
                if (currentThreadId == id) {
                    LogUtil2.debug(StringDecoder.decode("") + id);
                } else {
                    lastSnapshot.addThreadStats(threadSnapshot);
                }
                LogUtil2.debug(StringDecoder.decode("") + id + StringDecoder.decode("") + threadSnapshot);
                LogUtil2.debug(StringDecoder.decode("") + id + StringDecoder.decode("") + threadSnapshot.getCpuTime());
            }
        }
        for (final Long id : pids) {
            threadSamplePools.remove(id);
            threadSnapshotMap.remove(id);
        }
    }

    @Override
    public final void start() {
        if (!started) {
            started = true;
            collect();
        }

    }

    public final List<List<Integer>> computeThreadUsage() {
        if (!CollectorConfig.get().cpuThreadEnabled) {
            return null;
        }

        CpuStatsSnapshot snapshot = lastSnapshot;
        List<LinkedHashMap<Long, Long>> deltaList = snapshot.threadTimes;
        long totalProcessCpuTime = snapshot.getTotalCpuTime();

        if (deltaList == null || totalProcessCpuTime <= 0) {
            return null ;
        }

        List<List<Integer>> resultList = new ArrayList<>();

        for (LinkedHashMap<Long, Long> deltaMap : deltaList) {
            List<Integer> percentages = new ArrayList<>();

            int threadCount = deltaMap.size();
            int interval = threadCount / 4;
            long groupCpuTime = 0;
            long totalCpuTime = 0;
            int groupIndex = 0;
            int count = 0;

            for (Map.Entry<Long, Long> entry : deltaMap.entrySet()) {
                Long threadId = entry.getKey();
                Long cpuTime = entry.getValue();

                if (threadId != null && cpuTime != null) {
                    totalCpuTime += cpuTime;

                    if (groupIndex < 3) { // 分组1,2,3
                        if (count < interval) { // 当前分组未满区间时继续累加
                            groupCpuTime += cpuTime;
                            count++;
                        } else {
                            int percentage = (int) ((double) groupCpuTime / totalProcessCpuTime * 100);
                            percentages.add(percentage);
                            groupCpuTime = cpuTime;
                            groupIndex ++;
                            count = 1;
                        }
                    } else if (groupIndex == 3) { // 将剩余的全部放在分组4里面
                        groupCpuTime += cpuTime;
                    }
                }
            }

            int groupPercentage = (int) ((double) groupCpuTime / totalProcessCpuTime * 100);
            percentages.add(groupPercentage);

            int totalPercentage = (int) ((double) totalCpuTime / totalProcessCpuTime * 100);
            percentages.add(totalPercentage);

            resultList.add(percentages);
        }

        return resultList;
    }

    public final CollectorParams.Result buildResult() {

        if (!CollectorConfig.get().cpuThreadEnabled) {
            return null;
        }

        List<List<Integer>> threadUsage = computeThreadUsage();
        if (threadUsage == null) {
            return null;
        }

        boolean isBigCore = threadUsage.size() == 2;
        boolean isTinyCore = threadUsage.size() == 3;



        CollectorParams.Result result = new CollectorParams.Result();

        int cpuType = 0;
        for (List<Integer> cpuList : threadUsage) {
            if (cpuList == null || cpuList.size() < 5) {
                continue;
            }
            if (cpuType == 0) {
                result.cluster1Part1 = cpuList.get(0);
                result.cluster1Part2 = cpuList.get(1);
                result.cluster1Part3 = cpuList.get(2);
                result.cluster1Part4 = cpuList.get(3);
                result.cluster1Total = cpuList.get(4);
            }

            if (cpuType == 1 && isTinyCore) {
                result.cluster2Part1 = cpuList.get(0);
                result.cluster2Part2 = cpuList.get(1);
                result.cluster2Part3 = cpuList.get(2);
                result.cluster2Part4 = cpuList.get(3);
                result.cluster2Total = cpuList.get(4);
            }

            if (cpuType == 1 && isBigCore) {
                result.cluster2Part1 = 0;
                result.cluster2Part2 = 0;
                result.cluster2Part3 = 0;
                result.cluster2Part4 = 0;
                result.cluster2Total = 0;
                result.cluster3Part1 = cpuList.get(0);
                result.cluster3Part2 = cpuList.get(1);
                result.cluster3Part3 = cpuList.get(2);
                result.cluster3Part4 = cpuList.get(3);
                result.cluster3Total = cpuList.get(4);
            }

            if (cpuType == 2 && isTinyCore) {
                result.cluster3Part1 = cpuList.get(0);
                result.cluster3Part2 = cpuList.get(1);
                result.cluster3Part3 = cpuList.get(2);
                result.cluster3Part4 = cpuList.get(3);
                result.cluster3Total = cpuList.get(4);
            }
            cpuType += 1;
        }
        return result;
    }

}
