/*
 * A download job made of a url and a file type, Parcelable so it can travel through Intents and
 * Binder calls. A new task starts with fileType -1 and an empty url until the setters fill them.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask implements Parcelable {
    /**
     * Android looks up a Parcelable's static CREATOR field by name to rebuild tasks;
     * createFromParcel goes through the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);

    public int fileType = -1;

    public String url = "";

    public static final class Creator implements Parcelable.Creator<DownloadTask> {
        public Creator() {
        }

        public /* synthetic */ Creator(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public DownloadTask createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DownloadTask(parcel);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }
    }

    public DownloadTask() {
    }

    public DownloadTask(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must match writeToParcel's order, int then string; changing the order on either
        // side scrambles both fields. url comes back null if null was written.
        this.fileType = parcel.readInt();
        this.url = parcel.readString();
    }

    public final int getFileType() {
        return this.fileType;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.fileType);
        parcel.writeString(this.url);
    }
}
