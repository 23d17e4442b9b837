package com.ss.texturerender;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SrTextureRender extends BaseTextureRender {

    protected static final int SR_MODE_0 = 0;

    protected static final int SR_MODE_1 = 1;

    protected static final int SR_MODE_2 = 2;

    protected static final int SR_MODE_3 = 3;

    private static final int TEXCOORD_STRIDE = 8;

    private static final int MODE_UNSET = 0;

    private static final int MODE_DEFAULT = 0;

    private static final int MSG_CONFIGURE = 12;
    /** 超分绘制texture过程使用的顶点着色器2维*/
    private final String VERTEX_SHADER_2D = StringDecoder.decode("");
    /** 超分绘制texture过程使用的片元着色器2维*/
    private final String FRAGMENT_SHADER_2D = StringDecoder.decode("");
    /** 绘制texture过程使用的顶点着色器oes*/
    private final String VERTEX_SHADER_OES = StringDecoder.decode("");
    /**绘制texture的片元着色器oes*/
    private final String FRAGMENT_SHADER_OES = StringDecoder.decode("");

    private static SrTextureRender instance = null;

    /**
     * 超分srProcessor是否出错
     */
    private boolean srFailed = false;

    protected SrProcessor srProcessor = null;

    protected int configId = SR_MODE_3;

    public SrTextureRender(boolean poolEnabled, int csLevel) {
        super(poolEnabled, csLevel);
    }

    @Override
    protected void onSetupGl() {
        if(state == -1) {
            return;
        }
        initOesProgram();
        initTextureProgram();
    }

    private void initOesProgram() {
        renderWidth = ShaderUtil.createProgram(
                ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER,VERTEX_SHADER_OES),
                ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER,FRAGMENT_SHADER_OES),null);
        GLES20.glUseProgram(renderWidth);
        positionHandle = GLES20.glGetAttribLocation(renderWidth,StringDecoder.decode(""));
        if(positionHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }
        texCoordHandle = GLES20.glGetAttribLocation(renderWidth,StringDecoder.decode(""));
        if(texCoordHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }
        programHandle = GLES20.glGetUniformLocation(renderWidth,StringDecoder.decode(""));
        if(programHandle == -1) {
            setError(0, StringDecoder.decode(""));
        }
    }

    private void initTextureProgram() {
        if (!poolEnabled) {
            return;
        }

        renderHeight = ShaderUtil.createProgram(
                ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER,VERTEX_SHADER_2D),
                ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER,FRAGMENT_SHADER_2D),null);
        GLES20.glUseProgram(renderHeight);
        mvpHandle = GLES20.glGetAttribLocation(renderHeight,StringDecoder.decode(""));
        if(mvpHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }
        textureHandle = GLES20.glGetAttribLocation(renderHeight,StringDecoder.decode(""));
        if(textureHandle == -1) {
            setError(0, StringDecoder.decode(""));
        }
    }

    int createVertexBuffer() {
        int[] vbos = new int[1];
        GLES20.glGenBuffers(1,vbos,0);
        if(vbos[0] == 0) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            return 0;
        }
        Logger.log(LOG_TAG, StringDecoder.decode("") + vbos[0]);
        // 绑定VBO
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,vbos[0]);
        // 分配VBO需要的缓存大小
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,FLIPPED_TEXTURE_COORDS.length,flipBuffer,GLES20.GL_STATIC_DRAW);

        return vbos[0];
    }

    @Override
    protected void releaseResources() {
        Logger.log(LOG_TAG, StringDecoder.decode(""));

        if (renderWidth > 0) {
            GLES20.glDeleteProgram(renderWidth);
        }

        if (renderHeight > 0) {
            GLES20.glDeleteProgram(renderHeight);
        }
    }

    @Override
    protected boolean renderFrame(VideoSurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            return false;
        }

        try {
            surfaceTexture.lock();
            if (surfaceTexture.isRelease()) {
                Logger.log(LOG_TAG, StringDecoder.decode(""));
                return false;
            }

            surfaceTexture.updateTexImage();
        } finally {
            surfaceTexture.unlock();
        }

        if(surfaceTexture.isPaused()) {
            Logger.log(LOG_TAG, StringDecoder.decode("") + surfaceTexture + StringDecoder.decode(""));
            return false;
        }

        if(!surfaceTexture.isMakeCurrent()) {
            if(surfaceTexture.getRenderSurface() == null) {
                Logger.log(LOG_TAG, StringDecoder.decode("") + surfaceTexture + StringDecoder.decode(""));
                return false;
            }

            if(!renderHandler.hasMessages(4)) {
                Logger.log(LOG_TAG, StringDecoder.decode("") + surfaceTexture + StringDecoder.decode(""));
                if (!surfaceTexture.createEGLWindowSurface(false, EGL14.EGL_NO_SURFACE)) {
                    Logger.log(LOG_TAG, StringDecoder.decode("") + surfaceTexture + StringDecoder.decode(""));
                    return false;
                }
            }
        }

        ITextureRef textureRef = surfaceTexture.getTexId();
        int textureId = textureRef.lock();
        boolean usedSR = false;
        if ((configId == SR_MODE_0 || SR_MODE_1 == configId)
                && poolEnabled && surfaceTexture.getUseSr() == 1) {
            // 超分渲染
            int output = applySuperResolution(textureId, surfaceTexture, true);
            if (output != -1) {
                textureId = output;
                usedSR = true;
                Logger.log(LOG_TAG, StringDecoder.decode(""));
            } else {
                Logger.log(LOG_TAG, StringDecoder.decode(""));
            }
        }

        boolean needMakeCurrent = false;
        // draw to every extra surface first.
        for (Map.Entry<Surface, EGLSurface> entry : surfaceTexture.getExtraRealSurfaces().entrySet()) {
            EGLSurface drawSurface = entry.getValue();

            // 进行make surface和swapbuffer操作。
            surfaceTexture.makeCurrent(drawSurface);

            drawFrame(textureId, surfaceTexture, usedSR,
                    surfaceTexture.getConsumerHeight(drawSurface), surfaceTexture.getConsumerWidth(drawSurface));

            surfaceTexture.eglSwapBuffer(drawSurface);

            needMakeCurrent = true;
        }

        if(!surfaceTexture.isCurrentObject(currentTextureId)) {
            if(!surfaceTexture.isMakeCurrent()) {
                Logger.log(LOG_TAG, StringDecoder.decode("") + surfaceTexture +
                        StringDecoder.decode("") + currentTextureId +
                        StringDecoder.decode("") + surfaceTexture.getOjbectId() );
                textureRef.unlock();
                return false;
            }
            Logger.log(LOG_TAG,  StringDecoder.decode("") + surfaceTexture);
            surfaceTexture.makeCurrent();

            currentTextureId = surfaceTexture.getOjbectId();
            Logger.log(LOG_TAG, StringDecoder.decode("") + currentTextureId);
        } else {
            if (needMakeCurrent) {
                // restore current surface. 由于之前切换了current surface， 因此这里需要restore.
                surfaceTexture.makeCurrent();
            }
        }

        drawFrame(textureId, surfaceTexture, usedSR,
                surfaceTexture.getViewportHeight(),
                surfaceTexture.getViewportWidth());
        textureRef.unlock();

        return GLES20.glGetError() == GLES20.GL_NO_ERROR;
    }

    private void drawFrame(int textureId, VideoSurfaceTexture surfaceTexture,
                           boolean usedSR, int height, int width) {

        if(usedSR) {
            drawTexture2d(textureId, width, height);
        } else {
            drawOesTexture(textureId, surfaceTexture, width, height);
        }
    }

    private int querySurfaceHeight(EGLSurface surface) {
        if (surface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }

        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, surface, EGL14.EGL_HEIGHT, value, 0);
        return value[0];
    }

    private int querySurfaceWidth(EGLSurface surface) {
        if (surface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }

        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, surface, EGL14.EGL_WIDTH, value, 0);
        return value[0];
    }

    private void drawOesTexture(int textureId, VideoSurfaceTexture surfaceTexture,
                                int width, int height) {
        GLES20.glUseProgram(renderWidth);
        surfaceTexture.getTransformMatrix(transformMatrix);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, width, height);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle,
                3,
                GLES20.GL_FLOAT, false,
                12, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle,
                2, GLES20.GL_FLOAT, false,
                TEXCOORD_STRIDE, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Pass the texture matrix.
        GLES20.glUniformMatrix4fv(programHandle, 1, false, transformMatrix, 0);

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    private void drawTexture2d(int textureId, int width, int height) {
        GLES20.glUseProgram(renderHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, width, height);
        // Assign values to the position data attribute.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mvpHandle,
                3,
                GLES20.GL_FLOAT, false,
                12, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mvpHandle);
        // Assign values to the texture coordinate data attribute.
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureHandle,
                2, GLES20.GL_FLOAT, false,
                TEXCOORD_STRIDE, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureHandle);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDisableVertexAttribArray(mvpHandle);
        GLES20.glDisableVertexAttribArray(textureHandle);
    }

    private int applySuperResolution(int textureId, VideoSurfaceTexture surfaceTexture, boolean isOes) {

        int surfaceTextureWidth = surfaceTexture.getTexWidth();
        int surfaceTextureHeight = surfaceTexture.getTexHeight();
        if (srProcessor == null) {
            if (srFailed) {
                // 上报一次，不能每帧都报。
                surfaceTexture.notifySRError(1);
                // reset.
                srFailed = false;
            }
            return -1;
        }

        if(!surfaceTexture.supportProcessResolution(surfaceTextureWidth, surfaceTextureHeight)) {
            return -1;
        }

        surfaceTexture.getTransformMatrix(transformMatrix);

        if(srProcessor.process(textureId, surfaceTextureWidth, surfaceTextureHeight,
                transformMatrix, isOes) == -1) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            surfaceTexture.notifySRError(2);
            return -1;
        }

        return srProcessor.getResult();
    }

    @Override
    protected void onCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_CONFIGURE:
                handleSrConfig(msg);
                break;
            case 25: // extra surface operation
                Bundle data = msg.getData();
                Surface extraSurface = data.getParcelable(StringDecoder.decode(""));
                VideoSurfaceTexture surfaceTexture = (VideoSurfaceTexture) data.getSerializable(StringDecoder.decode(""));
                int operation = msg.arg1;
                if (operation == 1) {
                    surfaceTexture.initExtraSurface(extraSurface);
                } else if (operation == 2) {
                    surfaceTexture.releaseExtraSurface(extraSurface);
                } else if (operation == 3) {
                    surfaceTexture.releaseAllExtraSurface();
                }
                break;
        }
    }

    private void handleSrConfig(Message msg) {
        Bundle data = msg.getData();
        if(data == null) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            return;
        }
        int config = data.getInt(StringDecoder.decode(""));
        int inputWidth = data.getInt(StringDecoder.decode(""));
        int inputHeight = data.getInt(StringDecoder.decode(""));
        String modelPath = (String) data.getSerializable(StringDecoder.decode(""));
        String modelParamsPath = (String) data.getSerializable(StringDecoder.decode(""));
        String extraModelPath = (String) data.getSerializable(StringDecoder.decode(""));
        if (modelPath == null || modelPath.isEmpty() ||
            modelParamsPath == null || modelParamsPath.isEmpty() ||
            extraModelPath == null || extraModelPath.isEmpty()) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            return;
        }

        if (configId != config) {
            if(srProcessor != null) {
                Logger.log(LOG_TAG, StringDecoder.decode(""));
                srProcessor.release();
                srProcessor = null;
            }

            Logger.log(LOG_TAG, StringDecoder.decode(""));
            srProcessor = new SrProcessor();

            if(inputWidth > 0 && inputHeight > 0) {
                if (!srProcessor.setOptionWithSize(modelPath, config, true, inputHeight, inputWidth)) {
                    srFailed = true;
                    Logger.log(LOG_TAG, StringDecoder.decode(""));
                    srProcessor.release();
                    srProcessor = null;
                    return;
                }
            } else {
                if (!srProcessor.setOption(modelPath, config, true)) {
                    srFailed = true;
                    Logger.log(LOG_TAG, StringDecoder.decode(""));
                    srProcessor.release();
                    srProcessor = null;
                    return;
                }
            }

            configId = config;
            Logger.log(LOG_TAG, StringDecoder.decode(""));
        }
    }

    @Override
    protected void onSizeChanged(int width, int height) {

    }

    @Override
    protected void onStateChanged(int newState) {

    }

    @Override
    protected void releaseSrProcessor() {
        if(srProcessor != null) {
            Logger.log(LOG_TAG, StringDecoder.decode(""));
            srProcessor.release();
            srProcessor = null;
        }
    }

    public synchronized static SrTextureRender getInstance() {
        if(instance == null) {
            instance = new SrTextureRender(false, MODE_DEFAULT);
        }
        if (instance!=null&&instance.state==-1){
            return null;
        }
        return instance;
    }

    @Override
    public synchronized void release2() {
        super.release2();

        synchronized (SrTextureRender.class) {
            instance = null;
        }
    }
}
