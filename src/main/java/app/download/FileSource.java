/*
 * Abstract file source: subclasses supply a Context and a Uri per content type; the File and file
 * name default to null.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class FileSource {
    public abstract Context getContext();

    public abstract Uri resolveUri(String contentType);

    public File getFile() {
        return null;
    }

    public String getFileName() {
        return null;
    }

}
