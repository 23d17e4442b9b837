package com.ss.texturerender;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.obraren.game.commongamenew.StringDecryptor;

public class VideoSurface extends Surface implements Handler.Callback, VideoSurfaceTexture.OnDrawListener, VideoSurfaceTexture.OnErrorListener {

  private final static String LOG_TAG = StringDecryptor.decrypt("");

  private final static int MSG_DRAW = 4096;
  private final static int MSG_ERROR = 4097;

  public final static int SCALE_NONE = 0;
  public final static int SCALE_FULL = 1;

  static public final int STATE_IDLE = 0;
  static public final int STATE_RUNNING = 1;
  static public final int STATE_PAUSED = 2;

  static public final int QUALITY_LOW = 1;

  static public final int QUALITY_HIGH = 2;

  static public final int TYPE_BASIC = 1;

  static public final int TYPE_ADVANCED = 2;

  static public final int TYPE_FULL = 3;

  private VideoSurfaceTexture surfaceTexture;

  static public interface ErrorListener {
    void onError(int error);
  }

  static public interface DrawListener {
    public void onDraw(long timestamp);
  }

  private VideoSurface.ErrorListener errorListener;
  private VideoSurface.DrawListener drawListener;
  private Handler handler;
  private Object lock;

  public VideoSurface(VideoSurfaceTexture surfaceTexture) {
    super(surfaceTexture);
    this.surfaceTexture = surfaceTexture;

    if (Looper.myLooper() != null) {
      handler = new Handler(this);
    } else {
      handler = new Handler(Looper.getMainLooper(), this);
    }
    lock = new Object();
  }

  private synchronized void releaseSurfaceTexture() {
    if (surfaceTexture != null) {
      surfaceTexture.releaseOffScreenSurface(false);
      surfaceTexture = null;
    }
  }

  public void setErrorListener(VideoSurface.ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  @Override
  protected void finalize() throws Throwable {
    releaseSurfaceTexture();
    super.finalize();
  }

  public void setDimension(int width, int height) {
    if (surfaceTexture != null) {
      surfaceTexture.updateTexDimension(width, height);
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_DRAW:
        if (drawListener != null && surfaceTexture != null) {
          int serial = msg.arg1;
          int curSerial = surfaceTexture.getSerial();
          if (serial == curSerial) {
            long pts = msg.getData().getLong(StringDecryptor.decrypt(""));
            drawListener.onDraw(pts);
          } else {
            RenderLogger.log(LOG_TAG, StringDecryptor.decrypt("")
                + serial + StringDecryptor.decrypt("") + curSerial);
          }
        }
        break;
      case MSG_ERROR:
        if (errorListener != null && surfaceTexture != null) {
          errorListener.onError(msg.arg1);
        }
        break;
    }
    return true;
  }

  @Override
  public void onTextureDraw(int serial, long pts) {
    if (drawListener == null) {
      return;
    }
    synchronized (lock) {
      if (handler == null) {
        return;
      }
      Message msg = handler.obtainMessage(MSG_DRAW);
      msg.getData().putLong(StringDecryptor.decrypt(""), pts);
      msg.arg1 = serial;
      msg.sendToTarget();
    }
  }

  @Override
  public void onTextureError(int error) {
    if (errorListener == null) {
      return;
    }
    synchronized (lock) {
      if (handler == null) {
        return;
      }
      Message msg = handler.obtainMessage(MSG_ERROR);
      msg.arg1 = error;
      msg.sendToTarget();
    }
  }

  public void setPaused(boolean paused) {
    if (surfaceTexture != null) {
      surfaceTexture.pause(paused, true);
    }
  }

  public void setExtraSurface(Surface surface, int state) {
    if (surfaceTexture != null) {
      surfaceTexture.setExtraSurface(surface, state);
    }
  }

  public Bitmap captureFrame() {
    if (surfaceTexture == null) {
      return null;
    }
    return surfaceTexture.saveFrame();
  }

  public boolean supportsResolution(int w, int h) {
    if (surfaceTexture == null) {
      return false;
    }
    return surfaceTexture.supportProcessResolution(w, h);
  }

  public void preRender() {
    if (surfaceTexture != null) {
      surfaceTexture.preRender();
    }
  }

  public void setIgnoreSRResolutionCheck(boolean ignoreCheck) {
    if (surfaceTexture != null) {
      surfaceTexture.ignoreSRResolutionCheck(ignoreCheck);
    }
  }

  public void setSuperResolutionConfig(int scaleType, String scaleValue, String noiseValue, String modelPath) {
    if (surfaceTexture != null) {
      surfaceTexture.setSuperResolutionConfig(scaleType, scaleValue, noiseValue, modelPath, 0, 0);
    }
  }

  public void setSuperResolutionMode(int mode) {
    if (surfaceTexture != null) {
      surfaceTexture.setSuperResolutionMode(mode);
    }
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
  public void setBufferSize(int width, int height) {
    SurfaceTexture surface = surfaceTexture;
    if (surface != null) {
      surface.setDefaultBufferSize(width, height);
    }
  }

  @Override
  public void release() {
    RenderLogger.log(LOG_TAG, this + StringDecryptor.decrypt(""));
    super.release();
    releaseSurfaceTexture();
    synchronized (lock) {
      drawListener = null;
      handler = null;
    }
  }

  public void setDrawListener(DrawListener listener) {
    drawListener = listener;
  }

  public void setSuperResolutionConfigEx(
          int scaleType, String scaleValue,
          String noiseValue, String modelPath,
          int int1, int int2) {
    if (surfaceTexture != null) {
      surfaceTexture.setSuperResolutionConfig(scaleType, scaleValue, noiseValue, modelPath, int1, int2);
    }
  }

  public void updateSurface(Surface surf) {
    if (surfaceTexture != null) {
      surfaceTexture.updateSurface(surf);
    }
  }
}
