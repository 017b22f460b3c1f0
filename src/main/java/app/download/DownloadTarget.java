/*
 * Destination for downloaded bytes: the stream to write into, plus an optional File and Uri naming
 * where those bytes end up.
 */
package app.download;

import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class DownloadTarget {
    public final File file;

    public final OutputStream stream;

    public final Uri uri;

    public DownloadTarget(OutputStream stream, File file, Uri uri) {
        this.stream = stream;
        this.file = file;
        this.uri = uri;
    }

    /**
     * Mask bit 2 drops the file argument and bit 4 drops the uri argument, so mask 6 builds a
     * target that has only the stream.
     */
    public /* synthetic */ DownloadTarget(OutputStream outputStream, File file, Uri uri, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(outputStream, (mask & 2) != 0 ? null : file, (mask & 4) != 0 ? null : uri);
    }

    public final File getFile() {
        return this.file;
    }

    public final OutputStream getStream() {
        return this.stream;
    }

    public final Uri getUri() {
        return this.uri;
    }

}
