package com.ss.texturerender;

import com.obraren.game.commongamenew.StringDecoder;

import java.lang.reflect.Method;

class SuperResolutionHelper {
  private final static String TAG = StringDecoder.decode("");
  private Object instance;
  private Method setOptionMethod;
  private Method setOptionExMethod;
  private Method processFrameMethod;
  private Method processTextureMethod;
  private Method getStatusMethod;
  private Method releaseMethod;

  private final static String CLASS_NAME = StringDecoder.decode("");

  public SuperResolutionHelper() {
    instance = null;
    setOptionMethod = null;
    setOptionExMethod = null;
    processFrameMethod = null;
    processTextureMethod = null;
    getStatusMethod = null;
    releaseMethod = null;

    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
    initReflection();
  }

  private void initReflection() {
    try {
      Class<?> implClass = Class.forName(CLASS_NAME);
      setOptionMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""),
              String.class, int.class, boolean.class);
      setOptionExMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""),
              String.class, int.class, boolean.class,
              int.class, int.class);
      processFrameMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""),
              int.class, int.class, int.class, float[].class, boolean.class);
      processTextureMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""),
              int.class, int.class, int.class, boolean.class);
      getStatusMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""));
      releaseMethod = implClass.getDeclaredMethod(
              StringDecoder.decode(""));
      instance = implClass.newInstance();
    } catch (Exception e) {
      Logger.log(TAG, StringDecoder.decode("") + e.toString());
      instance = null;
      setOptionMethod = null;
      setOptionExMethod = null;
      processFrameMethod = null;
      processTextureMethod = null;
      getStatusMethod = null;
      releaseMethod = null;
    }
  }

  private Object invokeMethod(Method method, Object instance, Object ... args) {
    if (method != null && instance != null) {
      try {
        return method.invoke(instance, args);
      } catch (Exception e) {
        Logger.log(TAG, e.toString());
      }
    }
    return null;
  }

  public boolean setOption(String option, int v, boolean override) {
    if (instance == null || setOptionMethod == null) {
      initReflection();
    }

    Object ret = invokeMethod(setOptionMethod, instance, option, v, override);
    return ret != null && (Boolean) ret;
  }

  public int getStatus() {
    if (instance == null || getStatusMethod == null) {
      initReflection();
    }

    Object ret = invokeMethod(getStatusMethod, instance);
    return ret != null ? (Integer)ret : -1;
  }

  public void release() {
    if (instance != null && releaseMethod != null) {
      invokeMethod(releaseMethod, instance);
      Logger.log(TAG, StringDecoder.decode(""));
    }

    instance = null;
  }

  public int processFrame(int width, int height, int idOut, float[] matrix, boolean rgba) {
    if (instance == null || processFrameMethod == null) {
      initReflection();
    }

    Object ret = invokeMethod(processFrameMethod, instance,
            width, height, idOut, matrix, rgba);
    return ret != null ? (Integer)ret : -1;
  }

  public boolean setOptionEx(String option, int v, boolean override, int width, int height) {
    if (instance == null || setOptionExMethod == null) {
      initReflection();
    }

    Object ret = invokeMethod(setOptionExMethod, instance,
            option, v, override, width, height);
    return ret != null && (Boolean) ret;
  }

  public int processTexture(int idIn, int idOut, int size, boolean first) {
    if (instance == null || processTextureMethod == null) {
      initReflection();
    }

    Object ret = invokeMethod(processTextureMethod, instance, idIn, idOut, size, first);
    return ret != null ? (Integer)ret : -1;
  }

}
