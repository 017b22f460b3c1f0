/*
 * Outcome of a download as one of three immutable subclasses: Error holds the failing Throwable,
 * Progress a float progress value, and Success the resulting Uri. Callers branch on the subclass
 * type to tell the states apart.
 */
package app.download;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {

    public DownloadState() {
    }

    public /* synthetic */ DownloadState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Error extends DownloadState {
        public final Throwable throwable;

        public Error(Throwable t) {
            super(null);
            // A null Throwable throws here before the field is set, so getThrowable on a built
            // Error is never null; Success checks its Uri the same way.
            Intrinsics.checkNotNullParameter(t, "t");
            this.throwable = t;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public static final class Progress extends DownloadState {
        public final float progress;

        public Progress(long current, long total, float progress) {
            super(null);
            this.progress = progress;
        }

        public final float getProgress() {
            return this.progress;
        }
    }

    public static final class Success extends DownloadState {
        public final Uri uri;

        public Success(Uri uri) {
            super(null);
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        public final Uri getUri() {
            return this.uri;
        }
    }
}
