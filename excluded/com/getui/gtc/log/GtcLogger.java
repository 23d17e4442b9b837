package com.getui.gtc.log;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.log.Logger;
import com.obraren.game.commongamenew.leiting;

public final class GtcLogger {

  private GtcLogger() {
    logger = new Logger(GtcProvider.context());
    logger.setGlobalTag(leiting.huren(""));
    logger.setFileEnableProperty(leiting.huren(""));
    logger.setLogcatEnable(false);
    logger.setLogFileNameSuffix(leiting.huren(""));
    logger.setStackOffset(1);
  }

  public Logger logger;

  public static void debug(String info) {
    GtcLogger.Holder.getInstance().logger.d(info);
  }

  public static void warnThrowable(Throwable tr) {
    GtcLogger.Holder.getInstance().logger.w(tr);
  }

  public static void warn(String msg) {
    GtcLogger.Holder.getInstance().logger.w(msg);
  }

  public static void errorThrowable(Throwable tr) {
    GtcLogger.Holder.getInstance().logger.e(tr);
  }

  public static void error(String info) {
    GtcLogger.Holder.getInstance().logger.e(info);
  }

  public static void logErrorToFile(Throwable tr) {
    GtcLogger.Holder.getInstance().logger.filelog(2, null, null, tr);
  }

  public static void logMessageToFile(String msg) {
    GtcLogger.Holder.getInstance().logger.filelog(2, null, msg, null);
  }

  public static final class Holder {

    private static GtcLogger instance = new GtcLogger();

    public static GtcLogger getInstance() {
      return instance;
    }
  }
}
