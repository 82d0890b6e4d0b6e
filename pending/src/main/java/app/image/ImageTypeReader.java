/*
 * Holds a list of Glide image header parsers, an ImageQuery, a ByteArrayPool and a ContentResolver
 * in final fields set once by the constructor, plus one static FileAccess.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import common.FileAccess;

import java.util.List;

import pool.ByteArrayPool;

public final class ImageTypeReader {
   /**
    * Created when the class loads and shared by every instance.
    */
   public static final FileAccess sharedHolder = new FileAccess();
   public final ImageQuery typeReader;
   public final ByteArrayPool byteArrayPool;
   public final ContentResolver contentResolver;
   public final List<ImageHeaderParser> parsers;

   public ImageTypeReader(List<ImageHeaderParser> parsers, ImageQuery typeReader, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
      this.typeReader = typeReader;
      this.byteArrayPool = byteArrayPool;
      this.contentResolver = contentResolver;
      this.parsers = parsers;
   }
}
