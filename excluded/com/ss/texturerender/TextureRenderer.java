package com.ss.texturerender;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.obraren.game.commongamenew.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class TextureRenderer implements Handler.Callback {

    /**
     * 初始化消息
     */
    protected static final int MSG_INIT = 1;
    /**
     * 渲染消息
     */
    protected static final int MSG_RENDER = 2;
    /**
     * 退出消息
     */
    protected static final int MSG_QUIT = 3;
    /**
     * surface size change 消息
     */
    protected static final int MSG_SURFACE_CHANGE = 4;
    /**
     * 错误消息
     */
    protected static final int MSG_ERROR = 6;
    /**
     * 状态改变消息
     */
    protected static final int MSG_STATE_CHANGE = 7;
    /**
     * 渲染消息
     */
    protected static final int MSG_NOTIFY_FRAME = 8;
    /**
     * 获取surface消息
     */
    protected static final int MSG_ACQUIRE_SURFACE = 9;
    /**
     * 设置当前texture消息
     */
    protected static final int MSG_MAKE_CURRENT = 10;
    /**
     * 检查等待
     */
    protected static final int MSG_IDLE_CHECK = 11;
    protected static final int MSG_PREVIEW = 12;
    /**
     * 加载window
     */
    protected static final int MSG_WINDOW_SURFACE = 13;

    /**
     * readPixels
     */
    protected final static int MSG_READ_PIXELS = 14;

    protected static final int MSG_CUSTOM = 25;

    public static final int STATE_NONE = 0;
    public static final int STATE_INIT = 1;
    /**
     * 错误
     */
    public static final int STATE_ERROR = -1;
    /**
     * 已释放
     */
    public static final int STATE_RELEASED = 0;
    /**
     * 运行中
     */
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int ERROR_NONE = 0;
    public static final int ERROR_RECOVERABLE = 1;
    protected static final String EXTRA_SURFACE = StringDecoder.decode("");


    private static final long RENDER_IDLE_TIMEOUT_MS = 120 * 1000;

    private static final String EXTRA_TEXTURE = StringDecoder.decode("");
    private static final int BYTES_PER_PIXEL = 4;
    public static String LOG_TAG = StringDecoder.decode("");
    protected volatile Handler renderHandler;
    protected EGLSurface eglSurface;
    protected EGLDisplay eglDisplay;
    EGLConfig eglConfig;
    protected EGLContext eglContext;
    protected int renderWidth;
    protected int renderHeight;
    protected Handler handler;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer textureBuffer;
    protected FloatBuffer flipBuffer;
    protected int mvpHandle;
    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    private final Object stateLock = new Object();
    private final float[] VERTEX_COORDS = {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };
    private final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };
    protected final float[] FLIPPED_TEXTURE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f,
            -1.0f, 1.0f
    };
    private ErrorListener errorListener;
    private StateListener stateListener;
    protected float[] mvpMatrix = new float[16];
    private Object waitLock = new Object();
    protected volatile int state;
    private String errorMessage;
    /**
     * 上一次绑定的id
     */
    protected long currentTextureId;
    /**
     * 是否开启复用
     */
    protected boolean poolEnabled;
    protected int mode;
    private TexturePool surfacePool;
    private List<VideoSurfaceTexture> textures;

    private HandlerThread renderThread;


    /**
     * 构造函数，（创建渲染线程，并等待opengl环境初始化）
     *
     * @param poolEnabled 是否复用
     * @param mode        模式
     */
    public TextureRenderer(boolean poolEnabled, int mode) {
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        state = STATE_NONE;
        errorMessage = null;
        eglSurface = EGL14.EGL_NO_SURFACE;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        currentTextureId = 0;
        this.poolEnabled = poolEnabled;
        this.mode = mode;
        surfacePool = new TexturePool();
        textures = new ArrayList<>();

        //创建渲染线程
        renderThread = new HandlerThread(StringDecoder.decode(""));
        renderThread.start();
        renderHandler = new Handler(
                renderThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_IDLE_CHECK://检查是否有数据未处理
                        checkIdle();
                        break;
                    case MSG_INIT:
                        initialize(message.obj);
                        break;
                    case MSG_RENDER:
                        handleRender((VideoSurfaceTexture) message.obj);
                        break;
                    case MSG_QUIT:
                        shutdown();
                        break;
                    case MSG_SURFACE_CHANGE:
                        handleSurfaceChange(message);
                        break;
                    case MSG_MAKE_CURRENT:
                        makeTextureCurrent((VideoSurfaceTexture) message.obj);
                        break;
                    case MSG_ACQUIRE_SURFACE:
                        handleAcquireSurface((Message) message.obj);
                        break;
                    case MSG_WINDOW_SURFACE:
                        createWindowSurface(message);
                        break;
                    case MSG_READ_PIXELS:
                        readPixels(message);
                        break;
                    default:
                        onCustomMessage(message);
                        break;
                }
            }
        };
        // 发送消息,渲染线程创建 egl环境
        Message m = renderHandler.obtainMessage(MSG_INIT);
        m.obj = waitLock;
        synchronized (waitLock) {
            m.sendToTarget();
            try {//等待环境创建结束
                waitLock.wait(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
        }

        // 120s 后检测是否空闲
        Message idleCheckMessage = renderHandler.obtainMessage(MSG_IDLE_CHECK);
        renderHandler.sendMessageDelayed(idleCheckMessage, RENDER_IDLE_TIMEOUT_MS);
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
    }

    private EGLDisplay initDisplay() {
        // Default display
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null) {
            setError(ERROR_NONE, StringDecoder.decode(""));
        }

        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            setError(ERROR_NONE, StringDecoder.decode(""));
            display = null;
        }

        return display;
    }


    /**
     * 空闲时释放渲染线程，否则稍后再次检查
     */
    private void checkIdle() {
        if (renderHandler == null) {
            return;
        }

        if (poolEnabled) {
            return;
        }

        RenderLog.log(LOG_TAG, StringDecoder.decode("") + this + StringDecoder.decode(""));
        synchronized (textures) {
            if (renderHandler.hasMessages(MSG_NOTIFY_FRAME) || renderHandler.hasMessages(MSG_ACQUIRE_SURFACE)) {
                RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                renderHandler.sendEmptyMessageDelayed(MSG_IDLE_CHECK, RENDER_IDLE_TIMEOUT_MS);
                return;
            }
            if (textures.size() == 0) {
                RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                release2();
                return;
            }

            boolean hasActive = false;
            for (VideoSurfaceTexture t : textures) {
                if (t.isRelease()) {
                    continue;
                }

                if (t.isAlive() || !t.couldForceRelease()) {
                    RenderLog.log(LOG_TAG, StringDecoder.decode("") + t);
                    hasActive = true;
                    break;
                }
            }
            if (!hasActive) {
                RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                release2();
                return;
            }

            renderHandler.sendEmptyMessageDelayed(MSG_IDLE_CHECK, RENDER_IDLE_TIMEOUT_MS);
        }
    }

    private int[] getConfigAttribs565() {
        return new int[]{

        };
    }


    private int[] getConfigAttribs888() {
        return new int[]{

        };
    }

    /**
     * 获取可以使用的renderer（不使用池则返回一个）
     *
     * @return 返回一个可用的的 VideoSurfaceTexture
     */
    private VideoSurfaceTexture obtainTexture() {
        synchronized (textures) {
            Iterator<VideoSurfaceTexture> iterator = textures.iterator();
            while (iterator.hasNext()) {
                VideoSurfaceTexture t = iterator.next();
                if (!t.isRelease() && !t.isAlive()) {
                    if (t.canReuse(Looper.myLooper())) {
                        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                        t.pause(false, false);
                        t.getOffScreenSurface();
                        return t;
                    } else {
                        RenderLog.log(LOG_TAG, StringDecoder.decode("") + t);
                        t.release(false);
                        iterator.remove();
                        continue;
                    }
                }
                if (!poolEnabled) {
                    RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                    return null;
                }
            }


            // 没有可以利用的直接创建
            VideoSurfaceTexture texture = null;
            //申请一个 surface source
            SurfaceSource source = requestSurfaceSource();

            if (source != null) {
                texture = new VideoSurfaceTexture(source, renderHandler);
                texture.bindEGLEnv(eglContext, eglDisplay, eglConfig);
                source.acquire();
                texture.getOffScreenSurface();
                textures.add(texture);
            }

            return texture;
        }
    }

    private SurfaceSource requestSurfaceSource() {

        Message msg;
        try {
            msg = renderHandler.obtainMessage(MSG_ACQUIRE_SURFACE);
        } catch (Exception e) {
            RenderLog.log(LOG_TAG, StringDecoder.decode(""));
            return null;
        }

        //发送消息，获取一个可用的surface source
        Message r = new Message();
        msg.obj = r;//此处obj为 message，渲染线程把结果写入它的 obj
        try {
            synchronized (r) {
                renderHandler.sendMessageAtFrontOfQueue(msg);
                r.wait(1000);
            }
        } catch (InterruptedException e) {
            return null;
        }

        if (r.obj == null) {//未找到Surface source
            if (renderHandler.hasMessages(MSG_ACQUIRE_SURFACE)) {
                errorMessage = StringDecoder.decode("");
            } else {
                errorMessage = StringDecoder.decode("");
            }
        }

        return (SurfaceSource) r.obj;
    }

    private void makeTextureCurrent(VideoSurfaceTexture texture) {
        if (texture == null) {
            return;
        }

        RenderLog.log(LOG_TAG, StringDecoder.decode("") + texture);
        if (!texture.isCurrentObject(currentTextureId)) {
            texture.makeCurrent();

            currentTextureId = texture.getOjbectId();
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + currentTextureId);
        }

    }


    /**
     * 根据消息，渲染 window （msg，clear EGL window， swap buffer）
     *
     * @param m message
     */
    private void createWindowSurface(Message m) {
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        Message msg = (Message) m.obj;

        if (state < STATE_INIT) {
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + state);
            replyToMessage(msg);
            return;
        }

        Bundle b = m.getData();
        Surface surface = b.getParcelable(EXTRA_SURFACE);

        try {
            RenderLog.log(LOG_TAG, this + StringDecoder.decode("") + surface);
            int[] attribute = {
                    EGL14.EGL_NONE
            };
            EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attribute, 0);
            if (windowSurface == EGL14.EGL_NO_SURFACE) {
                RenderLog.log(LOG_TAG, StringDecoder.decode("") + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                replyToMessage(msg);
                return;
            }

            if (!EGL14.eglMakeCurrent(eglDisplay, windowSurface, windowSurface, eglContext)) {
                RenderLog.log(LOG_TAG, StringDecoder.decode("") + windowSurface);
                EGL14.eglDestroySurface(eglDisplay, windowSurface);
                replyToMessage(msg);
                return;
            }

            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            EGL14.eglSwapBuffers(eglDisplay, windowSurface);
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
            EGL14.eglDestroySurface(eglDisplay, windowSurface);
        } catch (Exception e) {
            RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        }
        replyToMessage(msg);
    }

    private void shutdown() {
        RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
        updateState(STATE_RELEASED, true);

        onBeforeRelease();
        releaseAllTextures();
        onAfterRelease();

        releaseEgl();

        renderHandler = null;
        RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
    }


    private void releaseAllTextures() {
        synchronized (textures) {
            if (textures.size() > 0) {
                for (Iterator<VideoSurfaceTexture> itr = textures.iterator(); itr.hasNext(); ) {
                    VideoSurfaceTexture texture = itr.next();
                    texture.release(true);
                    itr.remove();
                }
            }
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + textures.size());
            surfacePool.clear();
        }
    }


    private void renderTexture(VideoSurfaceTexture texture) {
        if (canRender(texture)) {
            texture.render();
        }
    }

    /**
     * 创建 context
     *
     * @param display display
     * @param config  config
     * @return 创建的 context，失败时为 EGL_NO_CONTEXT
     */
    private EGLContext createContext(EGLDisplay display, EGLConfig config) {

        int[] attribute = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        EGLContext contextObj = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, attribute, 0);
        if (contextObj == EGL14.EGL_NO_CONTEXT) {
            setError(ERROR_NONE, StringDecoder.decode(""));
        }
        return contextObj;
    }


    /**
     * 处理渲染消息的函数 {@link TextureRenderer#MSG_RENDER}
     *
     * @param texture 需要渲染的Texture
     */
    private void handleRender(VideoSurfaceTexture texture) {
        renderTexture(texture);
    }


    private final boolean checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + GLU.gluErrorString(error));
            return true;
        }
        return false;
    }

    /**
     * 获取一个Surface 消息
     *
     * @param m 消息
     */
    private void handleAcquireSurface(Message m) {
        SurfaceSource source = surfacePool.obtain();
        if (source == null) {
            RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        }

        m.obj = source;
        synchronized (m) {
            m.notify();
        }
    }

    /**
     * 初始化渲染线程
     *
     * @param lock 锁
     */
    private void initialize(Object lock) {
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        setupEgl();
        if (state == STATE_ERROR) {
            return;
        }

        onSetupGl();
        if (state == STATE_ERROR) {
            return;
        }
        // init success 更新状态，并 notify wait 的线程
        updateState(STATE_INIT, true);
        synchronized (lock) {
            lock.notify();
            RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        }
    }


    private void readPixels(Message m) {
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
        Bundle bundle = m.getData();
        if (bundle == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        VideoSurfaceTexture texture = (VideoSurfaceTexture) bundle.getSerializable(StringDecoder.decode(""));
        if (texture == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        Message msg = (Message) m.obj; // 接收回应消息

        if (state < STATE_INIT) {
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + state);
            replyToMessage(msg); //直接回复消息
            return;
        }

        try {
            int width = texture.getViewportWidth();
            int height = texture.getViewportHeight();
            if (width == 0 || height == 0) {
                RenderLog.log(LOG_TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
            }

            RenderLog.log(LOG_TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * BYTES_PER_PIXEL);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glFinish();// wait for gl to finish
            //OpenGL ES 2.0 only guarantees support for GL_RGBA/GL_UNSIGNED_BYTE,
            // so we can’t directly ask for : GL_BGRA_EXT/GL_UNSIGNED_BYTE
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            checkGlError();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            buffer.rewind();
            bitmap.copyPixelsFromBuffer(buffer);

            Matrix flipMatrix = new Matrix();
            flipMatrix.postScale(1, -1);
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, flipMatrix, true);
            msg.obj = resizedBitmap;
            bitmap.recycle();
        } catch (Exception e) {
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + e.getMessage());
        }
        replyToMessage(msg);
    }

    /**
     * 处理 surface change
     *
     * @param m message
     */
    private void handleSurfaceChange(Message m) {
        Bundle b = m.getData();
        if (b == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        //获取需要处理的 Texture
        VideoSurfaceTexture texture = (VideoSurfaceTexture) b.getSerializable(StringDecoder.decode(""));
        if (texture == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        if (texture.handleSurfaceChange((currentTextureId == 0 || texture.isCurrentObject(currentTextureId)), eglSurface)) {
            currentTextureId = texture.getOjbectId();
            RenderLog.log(LOG_TAG, StringDecoder.decode("") + currentTextureId);
        }

        // 如果有 lock obj ，process 完后 notify
        Object lock = m.obj;
        if (lock != null) {
            synchronized (lock) {
                lock.notify();
            }
        }
        RenderLog.log(LOG_TAG, StringDecoder.decode(""));
    }

    private void setupEgl() {
        //创建 display
        eglDisplay = initDisplay();
        if (eglDisplay == null) {
            return;
        }

        eglConfig = chooseEglConfig();
        if (eglConfig == null) {
            return;
        }

        eglContext = createContext(eglDisplay, eglConfig);
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            return;
        }

        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, 1,
                EGL14.EGL_HEIGHT, 1,
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0);

        try {
            if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                setError(ERROR_NONE, StringDecoder.decode(""));
            }
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                setError(ERROR_NONE, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            setError(ERROR_NONE, StringDecoder.decode(""));
            return;
        }

        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(
                ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(VERTEX_COORDS).position(0);

        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(
                ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);


        flipBuffer = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        flipBuffer.put(FLIPPED_TEXTURE_COORDS).position(0);
    }

    private void updateState(int newState, boolean notify) {
        if (this.state == newState) {
            return;
        }

        if (state == STATE_ERROR && newState != STATE_RELEASED) {
            return;
        }

        RenderLog.log(LOG_TAG, StringDecoder.decode("") + state + StringDecoder.decode("") + newState);
        state = newState;

        if (!notify) {
            return;
        }

        synchronized (stateLock) {
            if (stateListener != null && handler != null) {
                Message m = handler.obtainMessage(MSG_STATE_CHANGE);
                m.arg1 = newState;
                m.sendToTarget();
            }
        }
    }

    private EGLConfig chooseEglConfig() {
        int[] configsCount = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        int[][] configAttributes = new int[][]{
                getConfigAttribs888(),
                getConfigAttribs565()
        };
        for (int[] attribs : configAttributes) {
            if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, configs.length,
                    configsCount, 0)) {
                continue;
            }

            if (configsCount[0] > 0) {
                return configs[0];
            }
        }

        setError(ERROR_NONE, StringDecoder.decode(""));
        return null;
    }


    private final void replyToMessage(Message msg) {
        if (msg != null) {
            synchronized (msg) {
                msg.arg1 = state;
                msg.notify();
            }
        }
    }

    private void releaseEgl() {
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }

        //更改当前渲染
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            eglContext = EGL14.EGL_NO_CONTEXT;
        }

        EGL14.eglTerminate(eglDisplay);
        eglDisplay = EGL14.EGL_NO_DISPLAY;

        RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
    }


    public void setStateListener(StateListener stateListener) {
        RenderLog.log(LOG_TAG, StringDecoder.decode("") + stateListener);
        this.stateListener = stateListener;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 获取一个可以使用的surface
     *
     * @return 返回一个 surface
     */
    public VideoSurface acquireSurface() {
        if (state < STATE_INIT) {
            return null;
        }

        VideoSurfaceTexture texture = obtainTexture();
        if (texture != null) {
            return texture.getOffScreenSurface();
        }

        return null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getState() {
        return state;
    }


    /**
     * Handler callback function
     *
     * @param msg msg
     * @return always true
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR:
                if (errorListener != null) {
                    errorListener.onError(msg.arg1, msg.obj.toString());
                }
                break;
            case MSG_STATE_CHANGE:
                if (stateListener != null) {
                    stateListener.onStateChanged(msg.arg1);
                    if (msg.arg1 == STATE_RELEASED) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                }
                break;
            case MSG_NOTIFY_FRAME:
                int arg1 = msg.arg1;
                VideoSurfaceTexture texture = (VideoSurfaceTexture) msg.obj;
                if (texture != null) {
                    texture.notifyRenderFrame(arg1);
                }
                break;
        }
        return true;
    }

    public boolean clearWindowSurface(Surface surface, boolean async) {
        if (renderHandler == null) {
            return false;
        }
        Message m = renderHandler.obtainMessage(MSG_WINDOW_SURFACE);

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SURFACE, surface);
        m.setData(bundle);

        if (!async) {
            Message msg = new Message();
            m.obj = msg;
            try {
                synchronized (msg) {
                    RenderLog.log(LOG_TAG, StringDecoder.decode(""));
                    renderHandler.sendMessage(m);
                    msg.wait(1000);
                    RenderLog.log(LOG_TAG, StringDecoder.decode("") + msg.arg1);
                }
            } catch (InterruptedException e) {
                return false;
            }
            if (msg.arg1 < STATE_INIT) {
                return false;
            }
        } else {
            renderHandler.sendMessage(m);
        }
        return true;
    }

    protected abstract void onCustomMessage(Message msg);

    protected abstract void onSetupGl();

    protected abstract void onStateChanged(int state);

    protected abstract void onSizeChanged(int width, int height);

    /**
     * 检查是否可以渲染
     *
     * @param texture 需要渲染的Texture
     * @return 是否可以渲染
     */
    protected abstract boolean canRender(VideoSurfaceTexture texture);


    protected abstract void onBeforeRelease();

    protected abstract void onAfterRelease();


    public boolean isPoolEnabled() {
        return poolEnabled;
    }

    protected void setError(int msg, String message) {
        synchronized (stateLock) {
            String eglError = GLUtils.getEGLErrorString(EGL14.eglGetError());
            errorMessage = message + StringDecoder.decode("") + eglError;

            updateState(STATE_ERROR, false);

            if (errorListener != null) {
                Message m = handler.obtainMessage(MSG_ERROR);
                m.arg1 = msg;
                m.obj = StringDecoder.decode("") + message + StringDecoder.decode("") + eglError;
                m.sendToTarget();
            }
        }
    }

    public void release2() {
        RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
        synchronized (this) {
            if (state == STATE_RELEASED || renderHandler == null) {
                RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
                return;
            }
            RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
            renderHandler.sendEmptyMessage(MSG_QUIT);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    renderThread.quitSafely();
                } else {
                    renderThread.quit();
                }
            } catch (Exception e) {
                //ignore
            }

            RenderLog.log(LOG_TAG, this + StringDecoder.decode(""));
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        RenderLog.log(LOG_TAG, StringDecoder.decode("") + errorListener);
        this.errorListener = errorListener;
    }


    public interface ErrorListener {

        /**
         * @param errorCode    错误码
         * @param errorMessage 错误信息
         */
        void onError(int errorCode, String errorMessage);
    }

    public interface StateListener {

        /**
         * @param state 新状态
         */
        void onStateChanged(int state);

    }

    public interface OnFocusLossListener {
        void onFocusLoss();
    }
}
