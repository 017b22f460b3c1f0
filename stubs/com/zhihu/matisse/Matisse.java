/*
 * Stand-in for Matisse (com.zhihu.matisse, image picker; not served by any registry). A PLAIN STAND-IN: no
 * picker screen is here. What the app calls (CommonViewModel.onActivityResult) is reading the picked items
 * out of the result Intent: the picker's own extras (ArrayList<Uri> "extra_result_selection", ArrayList<String>
 * "extra_result_selection_path"), or, from any other picker (ACTION_GET_CONTENT / ACTION_PICK), the Intent's
 * ClipData items or its data Uri.
 */
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    /** The picked items' Uris, in order; empty when there are none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        ArrayList<Uri> picked = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (picked != null) {
            for (Uri u : picked) {
                if (u != null) {
                    out.add(u);
                }
            }
            return out;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null) {
                    out.add(u);
                }
            }
        }
        if (out.isEmpty() && data.getData() != null) {
            out.add(data.getData());
        }
        return out;
    }

    /**
     * The picked items' file paths, in order; empty when there are none. Without the picker's path list, the
     * file: Uris give their paths; content: Uris have no path to give (the app reads those through
     * obtainResult from Android 10 on) and are left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            for (String p : paths) {
                if (p != null && !p.isEmpty()) {
                    out.add(p);
                }
            }
            return out;
        }
        for (Uri u : obtainResult(data)) {
            if ("file".equals(u.getScheme()) && u.getPath() != null) {
                out.add(u.getPath());
            }
        }
        return out;
    }
}
