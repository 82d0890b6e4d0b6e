/*
 * Reads big-endian fixed-point values and unsigned integers from a ByteBuffer, and each read moves
 * the buffer's position forward. The fixed-point readers build a signed int from four bytes and
 * scale it, while the unsigned readers widen getInt results to long.
 */
package selectphoto;

import java.nio.ByteBuffer;

import app.async.DefaultCodec;
import app.async.FixedCodec;

public final class FixedPointReader {
   public static final DefaultCodec defaultCodec = new DefaultCodec();
   public static final FixedCodec fixedCodec = new FixedCodec(1);

   // Big-endian signed 2.30 fixed-point value.
   public static double readFixed2Dot30(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      byte first = bytes[0];
      byte second = bytes[1];
      byte third = bytes[2];
      // Bytes 40 00 00 00 give 1073741824, and dividing by 2^30 gives 1.0; a first byte of C0
      // makes the int negative and gives -1.0.
      return (double)(first << 24 & -16777216 | second << 16 & 16711680 | third << 8 & '\uff00' | bytes[3] & 255) / 1.073741824E9D;
   }

   // Big-endian signed 16.16 fixed-point value.
   public static double readFixed16Dot16(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      byte first = bytes[0];
      byte second = bytes[1];
      byte third = bytes[2];
      // The divisor is 2^16, so bytes 00 01 80 00 read as 98304 / 65536 = 1.5.
      return (double)(first << 24 & -16777216 | second << 16 & 16711680 | third << 8 & '\uff00' | bytes[3] & 255) / 65536.0D;
   }

   public static long readUnsignedInt(ByteBuffer buffer) {
      long value = (long)buffer.getInt();
      long unsigned = value;
      if (value < 0L) {
         // Adding 2^32 maps a negative int back to its unsigned value, so -1 becomes 4294967295.
         unsigned = value + 4294967296L;
      }

      return unsigned;
   }

   public static long readUnsignedLong(ByteBuffer buffer) {
      long high = readUnsignedInt(buffer) << 32;
      // A high word of 2^31 or more shifts into the sign bit, so those values end in the
      // RuntimeException instead.
      if (high >= 0L) {
         return readUnsignedInt(buffer) + high;
      } else {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      }
   }
}
