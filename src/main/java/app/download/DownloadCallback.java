/*
 * Base callback with one failure hook that receives the error as text.
 */
package app.download;

public interface DownloadCallback {
    void onDownloadErron(String error);
}
