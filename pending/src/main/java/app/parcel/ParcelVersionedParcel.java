/*
 * Reads and writes a VersionedParcelable stream on an Android Parcel, framing each field as an int
 * size, an int field id and then the payload. On the write side, startField reserves the size slot
 * and closeField back-fills it once the payload has been written. On the read side,
 * readVersionedParcelable hops from header to header until it finds the requested id, which leaves
 * the parcel positioned at that field's payload. Reads stay within mStart to mEnd, and child
 * readers share their parent's method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import collection.ArrayMap;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final int mEnd;
    /**
     * Maps each started field id to the parcel position of its size slot, so closeField knows
     * where to back-fill.
     */
    public final SparseIntArray mPositionLookup;
    public final Parcel mParcel;
    public final int mStart;
    /**
     * Id of the field being written, or -1 before the first startField; closeField does nothing
     * while it is negative.
     */
    public int mCurrentField = -1;
    /**
     * Id from the header most recently read, -1 until a header has been read.
     */
    public int mFieldId = -1;
    /**
     * Parcel position of the next unread field header; it begins at mStart and grows by each
     * field's stored size.
     */
    public int mNextRead;
    public final String mPrefix;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the parcel from its current position up to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.mPositionLookup = new SparseIntArray();
        this.mParcel = parcel;
        this.mStart = start;
        this.mEnd = end;
        this.mNextRead = start;
        this.mPrefix = prefix;
    }

    @Override
    public final void closeField() {
        int currentField = this.mCurrentField;
        if (currentField < 0) {
            return;
        }
        // Write the field's size back at the position where the field started.
        int fieldStart = this.mPositionLookup.get(currentField);
        int dataPosition = this.mParcel.dataPosition();
        this.mParcel.setDataPosition(fieldStart);
        this.mParcel.writeInt(dataPosition - fieldStart);
        this.mParcel.setDataPosition(dataPosition);
    }

    /**
     * The child starts at the current position, where the parent's field payload begins, and ends
     * at mNextRead, the start of the following field. If no header has been read yet, mNextRead
     * still equals mStart, so the parent's own end is used instead.
     */
    @Override
    public final VersionedParcel createChildReader() {
        Parcel parcel = this.mParcel;
        int dataPosition = parcel.dataPosition();
        int end = this.mNextRead;
        if (end == this.mStart) {
            end = this.mEnd;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, end, android.support.v4.media.c_2.a(new StringBuilder(), this.mPrefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int counts as true; writeBoolean stores 1 or 0.
        return this.mParcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A negative length marks a null array, matching the -1 written by writeByteArray; a
        // length of 0 yields an empty array.
        int length = this.mParcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public final int readInt() {
        return this.mParcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return (T) this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.mParcel.readString();
    }

    @Override
    public final boolean readVersionedParcelable(int fieldId) {
        // Each pass jumps to the next header, reads its size and id, and advances mNextRead by the
        // size, which includes the 8-byte header. For example, a field starting at 100 with a
        // 12-byte payload has size 20, so the next header is read at 120.
        while (this.mNextRead < this.mEnd) {
            int currentFieldId = this.mFieldId;
            if (currentFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal text: a current id of 5 with a wanted id of 3 returns
            // false, while a current id of 12 with a wanted id of 3 keeps scanning because "12"
            // sorts before "3".
            if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.mParcel.setDataPosition(this.mNextRead);
            int fieldSize = this.mParcel.readInt();
            this.mFieldId = this.mParcel.readInt();
            this.mNextRead += fieldSize;
        }
        // Reached once the range is used up; it is true only if the last header read carries the
        // wanted id.
        return this.mFieldId == fieldId;
    }

    @Override
    public final void startField(int fieldId) {
        // Back-fills the size of any field still open, so fields can be started one after another
        // without explicit closes.
        closeField();
        this.mCurrentField = fieldId;
        this.mPositionLookup.put(fieldId, this.mParcel.dataPosition());
        // The zero fills the size slot whose position was just stored, and closeField later
        // overwrites it.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.mParcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.mParcel.writeInt(bytes.length);
            this.mParcel.writeByteArray(bytes);
        } else {
            this.mParcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.mParcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.mParcel.writeString(value);
    }
}
