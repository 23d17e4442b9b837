package com.zx.deviceid;

import com.nostra13.universalimageloader.utils.IoUtils;
import com.obraren.game.commongamenew.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * 自定义Http请求结果体
 */
public abstract class ResponseBody implements Closeable {

    public static ResponseBody create(final MediaType contentType, long contentLength, InputStream stream) {
        if (stream == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return new ResponseBodySource(contentType, contentLength, stream);
    }


    public final byte[] bytes() throws IOException {
        ResponseBodySource responseBodySource = (ResponseBodySource) this;
        long contentLength = responseBodySource.contentLength;
        if (contentLength > Integer.MAX_VALUE) {
            // Cannot buffer
            throw new IOException(StringDecoder.decode("") + contentLength);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        InputStream in = responseBodySource.stream;
        byte[] buffer = new byte[1024];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, n);
            }
        } finally {
            IoUtils.closeSilently(in);
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        if (contentLength != -1 && contentLength != bytes.length) {
            throw new IOException(StringDecoder.decode("") + contentLength + StringDecoder.decode("") + bytes.length + StringDecoder.decode(""));
        }
        return bytes;
    }


    public final String string() throws IOException {
        byte[] bytes = bytes();
        Charset charset = charset();
        return new String(bytes, charset);
    }


    public Charset charset() {
        ResponseBodySource responseBodySource = (ResponseBodySource) this;
        MediaType contentType = responseBodySource.mediaType;
        Charset charset = null;
        if (contentType != null) {
            charset = Charset.forName(StringDecoder.decode(""));
            try {
                String charsetName = contentType.rawCharset;
                if (charsetName != null)
                    charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException e) { // Ignore.
            }
        } else {
            charset = Charset.forName(StringDecoder.decode(""));
        }
        return charset;
    }


    @Override
    public void close() {
        ResponseBodySource responseBodySource = (ResponseBodySource) this;
        IoUtils.closeSilently(responseBodySource.stream);
    }

    private static class ResponseBodySource extends ResponseBody {
        private final MediaType mediaType;
        private final long contentLength;
        //读取InputStream流
        private final InputStream stream;

        ResponseBodySource(final MediaType mediaType, final long contentLength, InputStream inputStream) {
            this.mediaType = mediaType;
            this.contentLength = contentLength;
            this.stream = inputStream;

        }

    }
}
