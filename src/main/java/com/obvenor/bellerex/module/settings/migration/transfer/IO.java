package com.obvenor.bellerex.module.settings.migration.transfer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The file header both ends of a transfer use: a name in a fixed-size UTF-8 field padded with
 * zero bytes, then a 4-byte big-endian size.
 */
class IO {

    static void writeString(OutputStream os, String value, int size) throws IOException {
        byte[] field = new byte[size];
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, size));
        os.write(field);
    }

    static String readString(InputStream is, int size) throws IOException {
        byte[] field = new byte[size];
        readFully(is, field, size);
        int length = 0;
        while (length < size && field[length] != 0) {
            length++;
        }
        return new String(field, 0, length, StandardCharsets.UTF_8);
    }

    static void writeInt(OutputStream os, int value) throws IOException {
        os.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    static int readInt(InputStream is) throws IOException {
        byte[] bytes = new byte[4];
        readFully(is, bytes, 4);
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /**
     * Reads exactly count bytes into buf and answers count; EOFException when the stream ends first.
     */
    static int readFully(InputStream is, byte[] buf, int count) throws IOException {
        int read = 0;
        while (read < count) {
            int n = is.read(buf, read, count - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
        return read;
    }
}
