package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.ImageSizeUtils;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.utils.L;
import com.obraren.game.commongamenew.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes image {@link Bitmap}.
 *
 * @see ImageDecoder
 * @see ImageSize
 * @see ImageDecodingInfo
 * @see ImageScaleType
 * @see BitmapFactory.Options
 */
public class BitmapDecoder implements ImageDecoder {

    protected static final String sampleMessage = StringDecoder.decode("");
    protected static final String scaleMessage = StringDecoder.decode("");
    protected static final String rotateMessage = StringDecoder.decode("");
    protected static final String flipMessage = StringDecoder.decode("");
    protected static final String noStreamMessage = StringDecoder.decode("");
    protected static final String noBitmapMessage = StringDecoder.decode("");

    protected final boolean loggingEnabled;

    /**
     * @param loggingEnabled Whether debug logs will be written.
     */
    public BitmapDecoder(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public Bitmap decode(ImageDecodingInfo decodingInfo) throws IOException {
        Bitmap decodedBitmap;
        DecodeInfo decodeInfo;
        InputStream imageStream = getImageStream(decodingInfo);
        if (imageStream == null) {
            L.e(noStreamMessage, decodingInfo.getImageKey());
            return null;
        }
        try {
            decodeInfo = decodeImageSize(imageStream, decodingInfo);
            imageStream = resetStream(imageStream, decodingInfo);
            Options decodingOptions = createDecodeOptions(decodeInfo.imageSize, decodingInfo);
            decodedBitmap = BitmapFactory.decodeStream(imageStream, null, decodingOptions);
        } finally {
            IoUtils.closeSilently(imageStream);
        }

        if (decodedBitmap == null) {
            L.e(noBitmapMessage, decodingInfo.getImageKey());
        } else {
            ExifInfo exif = decodeInfo.exifInfo;
            decodedBitmap = transformBitmap(decodedBitmap, decodingInfo, exif.rotation, exif.flipHorizontal);
        }
        return decodedBitmap;
    }

    protected ExifInfo readExifInfo(String imageUri) {
        int rotation = 0;
        boolean flip = false;
        try {
            ExifInterface exif = new ExifInterface(ImageDownloader.Scheme.FILE.crop(imageUri));
            int exifRotation = exif.getAttributeInt(StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL);
            switch (exifRotation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
        /* no break */
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;

                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
        /* no break */
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flip = true;
        /* no break */
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
        /* no break */
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            L.w(StringDecoder.decode(""), imageUri);
        }
        return new ExifInfo(rotation, flip);
    }

    protected Options createDecodeOptions(ImageSize srcSize, ImageDecodingInfo decodingInfo) {
        int scale = 1;
        ImageScaleType scaleType = decodingInfo.getImageScaleType();
        if (scaleType == ImageScaleType.NONE) {
            scale = 1;
        } else if (scaleType == ImageScaleType.NONE_SAFE) {
            scale = ImageSizeUtils.computeMinImageSampleSize(srcSize);
        } else {
            ImageSize targetSize = decodingInfo.getTargetSize();
            boolean powerOf2 = scaleType == ImageScaleType.IN_SAMPLE_POWER_OF_2;
            scale = ImageSizeUtils.computeImageSampleSize(srcSize, targetSize, decodingInfo.getViewScaleType(), powerOf2);
        }
        if (scale > 1 && loggingEnabled) {
            L.d(sampleMessage, srcSize, srcSize.scaleDown(scale), scale, decodingInfo.getImageKey());
        }

        Options decodingOptions = decodingInfo.getDecodingOptions();
        decodingOptions.inSampleSize = scale;
        return decodingOptions;
    }

    protected InputStream resetStream(InputStream imageStream, ImageDecodingInfo decodingInfo) throws IOException {
        if (imageStream.markSupported()) {
            try {
                imageStream.reset();
                return imageStream;
            } catch (IOException ignored) {
            }
        }

        IoUtils.closeSilently(imageStream);
        return getImageStream(decodingInfo);
    }

    protected DecodeInfo decodeImageSize(InputStream imageStream, ImageDecodingInfo decodingInfo) throws IOException {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);

        ExifInfo exif;
        String imageUri = decodingInfo.getImageUri();
        if (decodingInfo.shouldConsiderExifParams() && isLocalFile(imageUri, options.outMimeType)) {
            exif = readExifInfo(imageUri);
        } else {
            exif = new ExifInfo();
        }
        return new DecodeInfo(new ImageSize(options.outWidth, options.outHeight, exif.rotation), exif);
    }

    protected InputStream getImageStream(ImageDecodingInfo decodingInfo) throws IOException {
        return decodingInfo.getDownloader().getStream(decodingInfo.getImageUri(), decodingInfo.getExtraForDownloader());
    }

    protected Bitmap transformBitmap(Bitmap bmp, ImageDecodingInfo decodingInfo, int rotation, boolean flipHorizontal) {
        Matrix m = new Matrix();

        // Scale to required size
        ImageScaleType scaleType = decodingInfo.getImageScaleType();
        if (scaleType == ImageScaleType.EXACTLY || scaleType == ImageScaleType.EXACTLY_STRETCHED) {
            ImageSize srcSize = new ImageSize(bmp.getWidth(), bmp.getHeight(), rotation);
            float scale = ImageSizeUtils.computeImageScale(srcSize, decodingInfo.getTargetSize(),  decodingInfo.getViewScaleType(), scaleType == ImageScaleType.EXACTLY_STRETCHED);
            if (Float.compare(scale, 1f) != 0) {
                m.setScale(scale, scale);
                if (loggingEnabled) {
                    L.d(scaleMessage, srcSize, srcSize.scale(scale), scale, decodingInfo.getImageKey());
                }
            }
        }

        // Flip bitmap if need
        if (flipHorizontal) {
            m.postScale(-1, 1);
            if (loggingEnabled) L.d(flipMessage, decodingInfo.getImageKey());
        }

        // Rotate bitmap if need
        if (rotation != 0) {
            m.postRotate(rotation);
            if (loggingEnabled) L.d(rotateMessage, rotation, decodingInfo.getImageKey());
        }

        Bitmap result = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        if (result != bmp) {
            bmp.recycle();
        }
        return result;
    }

    private boolean isLocalFile(String imageUri, String mimeType) {
        return StringDecoder.decode("").equalsIgnoreCase(mimeType) && ImageDownloader.Scheme.ofUri(imageUri) == ImageDownloader.Scheme.FILE;
    }

    /**
     * {@link BitmapFactory} correctly decode images but does <b>not</b> provide any EXIF data in output Bitmap so we
     * have to read EXIF separately.
     */
    protected static class ExifInfo {

        public final int rotation;
        public final boolean flipHorizontal;

        protected ExifInfo() {
            this.rotation = 0;
            this.flipHorizontal = false;
        }

        protected ExifInfo(int rotation, boolean flipHorizontal) {
            this.rotation = rotation;
            this.flipHorizontal = flipHorizontal;
        }
    }

    protected static class DecodeInfo {
        public final ImageSize imageSize;
        public final ExifInfo exifInfo;

        protected DecodeInfo(ImageSize imageSize, ExifInfo exifInfo) {
            super();
            this.imageSize = imageSize;
            this.exifInfo = exifInfo;
        }
    }
}
