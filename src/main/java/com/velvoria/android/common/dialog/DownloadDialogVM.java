/*
 * Drives a progress dialog that downloads the DownloadTask list passed under "download_url_list".
 * initData starts the download when the list is non-empty and dismisses the dialog otherwise.
 * startDownload reaches the host activity through dialogRef, then hands the list to
 * DownloadUtil.downloadTasks with a listener. The listener writes the percentage, a highlighted
 * "done/total" text and the completion label into observable fields that the layout binds to.
 */
package com.velvoria.android.common.dialog;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.download.DownloadProgressListener;
import app.download.DownloadTask;
import app.download.DownloadUtil;
import app.gototop.RefreshRepository;
import app.util.ui.HighlightUtils;
import app.util2.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DownloadDialogVM extends IBaseDialogViewModel<RefreshRepository> {

    /**
     * Holds the "已下载 n/m 个" message with the n/m part coloured by showProgressText.
     */
    public final ObservableField<SpannableString> progressText;
    public final ObservableField<Integer> progress;
    public final ObservableField<String> cancelText;

    static {
        new Companion(null);
    }

    public final ObservableField<String> getCancelText() {
        return cancelText;
    }

    /**
     * Set by initData; startDownload does nothing while it is null.
     */
    public List<DownloadTask> downloadUrls;

    public DownloadDialogVM() {
        progressText = new ObservableField<SpannableString>();
        progress = new ObservableField<Integer>(0);
        cancelText = new ObservableField<String>("取消下载");
    }

    public final ObservableField<SpannableString> getProgressText() {
        return progressText;
    }

    public final ObservableField<Integer> getProgress() {
        return progress;
    }

    /**
     * 取消下载
     * **/
    public final void onCancel() {
        dismissDialog();
    }

    public final void startDownload() {
        FragmentActivity act;
        // Each step of the chain is checked: if the dialog, its fragment's activity or the list is
        // missing, no download starts and no message is shown.
        WeakReference<DialogFragment> ref = dialogRef;
        if (ref != null) {
            Fragment fragment = (DialogFragment) ref.get();
            if (fragment != null) {
                act = fragment.getActivity();
                if (act != null) {
                    List urls = downloadUrls;
                    if (urls != null) {
                        // The text lives in an ObjectRef so the anonymous listener can reassign
                        // it.
                        Ref.ObjectRef textRef = new Ref.ObjectRef();
                        // For example, three tasks give the initial text "0/3" before any progress
                        // arrives.
                        textRef.element = "0/" + urls.size();
                        showProgressText((String) textRef.element);
                        DownloadUtil.Companion.downloadTasks(
                                act,
                                urls,
                                new DownloadProgressListener() {
                                    @Override
                                    public void onProgress(int done, int total) {
                                        // Integer percentage; done 1 of total 3 gives 1*100/3 =
                                        // 33. A total of 0 would throw ArithmeticException.
                                        getProgress().set(Integer.valueOf(done * 100 / total));
                                        // The denominator shown is the list size, not the total
                                        // reported by the listener.
                                        textRef.element = done + "/" + urls.size();
                                        showProgressText((String) textRef.element);
                                    }

                                    @Override
                                    public void onComplete(List<? extends Uri> uriList) {
                                        // Completion only relabels the button; the dialog stays
                                        // open until the user closes it.
                                        getCancelText().set("下载完成");
                                    }

                                    @Override
                                    public void onDownloadErron(String str) {
                                        // Errors are shown as a toast; progress and text keep
                                        // their last values.
                                        ToastUtils.makeToast(str);
                                    }
                                }
                        );
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments at all, neither the download nor the dismiss happens.
            downloadUrls = bundle.getParcelableArrayList("download_url_list");
            if (downloadUrls != null && !downloadUrls.isEmpty()) {
                startDownload();
            } else {
                dismissDialog();
            }
        }
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

    public final void showProgressText(String str) {
        // Only the occurrence of str inside the full message is coloured, so "0/3" is highlighted
        // within "已下载0/3个".
        progressText.set(HighlightUtils.highlightText("已下载" + str + "个", str, Color.parseColor("#FF3D58")));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
