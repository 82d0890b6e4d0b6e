// Stand-in for android-image-cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, not
// served here): CropImageView with only the members the app calls. It shows the image fitted in
// the view, rotates and flips the real bitmap, and crops the real bitmap to the crop window: the
// whole image, or with a fixed aspect ratio the largest window of that ratio centred on the image.
// The window is not dragged by touch. Images from a URI are decoded off the main thread (turned
// upright by their EXIF orientation) and set on it, as the library does; the cropped bitmap is
// handed to the OnCropImageCompleteListener on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {

    /** Longest side a URI's image is decoded to, as the library samples large photos down. */
    private static final int MAX_DECODE_SIZE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final Paint backgroundPaint = new Paint();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The image as set, before rotation and flips. */
    private Bitmap original;

    /** The image as shown and cropped: original rotated by degreesRotated, then flipped. */
    private Bitmap bitmap;

    private Uri loadingUri;

    private int degreesRotated;

    private boolean flipHorizontally;

    private boolean flipVertically;

    private int aspectRatioX = 1;

    private int aspectRatioY = 1;

    private boolean fixAspectRatio;

    private float snapRadius = 3f;

    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        backgroundPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Sets the image to crop; rotation and flips start over. */
    public void setImageBitmap(Bitmap bitmap) {
        loadingUri = null;
        setBitmap(bitmap);
    }

    /** Decodes the image at uri off the main thread, then sets it as setImageBitmap does. */
    public void setImageUriAsync(final Uri uri) {
        loadingUri = uri;
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            final Bitmap decoded = decode(context, uri);
            mainHandler.post(() -> {
                // A later image (or clearImage) replaces this load.
                if (uri.equals(loadingUri)) {
                    loadingUri = null;
                    setBitmap(decoded);
                }
            });
        }, "CropImageView-load").start();
    }

    public void clearImage() {
        loadingUri = null;
        setBitmap(null);
    }

    /** Kept for the caller; without touch dragging there is no edge to snap to. */
    public void setSnapRadius(float snapRadius) {
        if (snapRadius >= 0) {
            this.snapRadius = snapRadius;
        }
    }

    /** Sets the crop window's ratio and fixes it, as the library does. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        invalidate();
    }

    /** Rotates the image clockwise by degrees (negative: counter-clockwise). */
    public void rotateImage(int degrees) {
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        transform();
    }

    public boolean isFlippedHorizontally() {
        return flipHorizontally;
    }

    public void setFlippedHorizontally(boolean flipHorizontally) {
        if (this.flipHorizontally != flipHorizontally) {
            this.flipHorizontally = flipHorizontally;
            transform();
        }
    }

    public boolean isFlippedVertically() {
        return flipVertically;
    }

    public void setFlippedVertically(boolean flipVertically) {
        if (this.flipVertically != flipVertically) {
            this.flipVertically = flipVertically;
            transform();
        }
    }

    /** The crop window in this view's coordinates; empty while there is no image. */
    public RectF getCropWindowRect() {
        RectF window = new RectF();
        RectF image = imageRect();
        if (bitmap == null || image.isEmpty()) {
            return window;
        }
        Rect crop = cropRect();
        float scale = image.width() / bitmap.getWidth();
        window.set(image.left + crop.left * scale, image.top + crop.top * scale,
                image.left + crop.right * scale, image.top + crop.bottom * scale);
        return window;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * Crops the shown image to the crop window and hands the result to the
     * OnCropImageCompleteListener on the main thread. Without an image nothing happens.
     */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        if (source == null) {
            return;
        }
        // The crop runs here on the calling thread, unlike the library, which crops on a
        // background task; only the delivery to the listener is posted to the main thread.
        Rect crop = cropRect();
        CropResult result;
        try {
            Bitmap cropped = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
            result = new CropResult(cropped, null);
        } catch (RuntimeException | OutOfMemoryError e) {
            result = new CropResult(null, e instanceof Exception ? (Exception) e : new RuntimeException(e));
        }
        final CropResult delivered = result;
        mainHandler.post(() -> {
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, delivered);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF image = imageRect();
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);
        RectF window = getCropWindowRect();
        // Dims the image outside the window, then outlines the window.
        canvas.drawRect(image.left, image.top, image.right, window.top, backgroundPaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, backgroundPaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, backgroundPaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, backgroundPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    private void setBitmap(Bitmap bitmap) {
        original = bitmap;
        degreesRotated = 0;
        flipHorizontally = false;
        flipVertically = false;
        transform();
    }

    /** Rebuilds the shown bitmap from the original: rotation first, then the flips. */
    private void transform() {
        if (original == null) {
            bitmap = null;
        } else if (degreesRotated == 0 && !flipHorizontally && !flipVertically) {
            bitmap = original;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(degreesRotated);
            matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
            bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        }
        invalidate();
    }

    /** Where the shown bitmap is drawn: fitted and centred inside the padding. */
    private RectF imageRect() {
        RectF rect = new RectF();
        if (bitmap == null) {
            return rect;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return rect;
        }
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float drawnWidth = bitmap.getWidth() * scale;
        float drawnHeight = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (width - drawnWidth) / 2;
        float top = getPaddingTop() + (height - drawnHeight) / 2;
        rect.set(left, top, left + drawnWidth, top + drawnHeight);
        return rect;
    }

    /** The crop window in the shown bitmap's pixels. */
    private Rect cropRect() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!fixAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = Math.round((float) width * aspectRatioY / aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round((float) height * aspectRatioX / aspectRatioY);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                return null;
            }
            int degrees = 0;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            degrees = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            degrees = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            degrees = 270;
                            break;
                        default:
                            break;
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // No readable EXIF: the image stays as decoded.
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            }
            return decoded;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Called with the result of getCroppedImageAsync. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The result of a crop: the cropped bitmap, or the error that stopped it. */
    public static class CropResult {

        private final Bitmap bitmap;

        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }
}
