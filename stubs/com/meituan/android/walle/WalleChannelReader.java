/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle, not served by any registry). A channel
 * build writes {"channel":"..."} as UTF-8 JSON into the APK Signing Block (the block of ID-value pairs that
 * sits just before the ZIP central directory of a v2-signed APK) under the ID 0x71777777. getChannel reads the
 * installed APK (ApplicationInfo.sourceDir) the same way: end of central directory -> central directory
 * offset -> signing block ("APK Sig Block 42") -> that pair. When there is no file, no signing block, no such
 * pair or no channel in it, the answer is null; under Robolectric there is no signed APK, so it is null there.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT = 0xFFFF;
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private WalleChannelReader() {
    }

    /** The channel written into the installed APK's signing block, or null when it has none. */
    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        File apk = new File(info.sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            byte[] payload = findPair(file, CHANNEL_BLOCK_ID);
            if (payload == null) {
                return null;
            }
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String channel = json.optString("channel", "");
            return channel.isEmpty() ? null : channel;
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    /** The value of the signing block's pair with this ID, or null. */
    static byte[] findPair(RandomAccessFile file, int id) throws IOException {
        long cdOffset = centralDirectoryOffset(file);
        if (cdOffset < 32) {
            return null;
        }
        // footer: uint64 block size, then the 16-byte magic, right before the central directory
        ByteBuffer footer = read(file, cdOffset - 24, 24);
        long blockSize = footer.getLong(0);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!java.util.Arrays.equals(magic, SIG_BLOCK_MAGIC) || blockSize < 24 || blockSize > cdOffset - 8
                || blockSize > Integer.MAX_VALUE - 8) {
            return null;
        }
        long blockStart = cdOffset - blockSize - 8;
        ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            return null;
        }
        // pairs run from after the leading size to before the trailing size + magic
        int pos = 8;
        int end = (int) (blockSize + 8 - 24);
        while (pos + 12 <= end) {
            long len = block.getLong(pos);
            if (len < 4 || len > end - pos - 8) {
                return null;
            }
            int pairId = block.getInt(pos + 8);
            if (pairId == id) {
                byte[] value = new byte[(int) len - 4];
                block.position(pos + 12);
                block.get(value);
                return value;
            }
            pos += 8 + (int) len;
        }
        return null;
    }

    /** Finds the end-of-central-directory record (scanning back over a ZIP comment) and reads its offset. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int tail = (int) Math.min(length, EOCD_MIN_SIZE + MAX_COMMENT);
        ByteBuffer buf = read(file, length - tail, tail);
        for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
            if (buf.getInt(i) == EOCD_SIGNATURE) {
                int commentLength = buf.getShort(i + 20) & 0xFFFF;
                if (i + EOCD_MIN_SIZE + commentLength == tail) {
                    return buf.getInt(i + 16) & 0xFFFFFFFFL;
                }
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
