/*
 * Drives an ImmersionOwner fragment's visibility callbacks from the fragment's lifecycle and its
 * user-visible hint. The flags isLazyInitDone and isFirstVisibleDone make initLazyView and
 * onFirstVisible run at most once for each delegate. isCreated keeps setUserVisible from sending
 * visible or invisible callbacks before onCreate. After release clears fragment and owner, no
 * method calls the owner.
 */
package app.immersion;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 沉浸式委托
 */
public class ImmersionDelegate {

    public Fragment fragment;
    public ImmersionOwner owner;
    public boolean isCreated;
    public boolean isFirstVisibleDone;
    public boolean isLazyInitDone;

    /**
     * Throws IllegalArgumentException if the fragment does not implement ImmersionOwner, so owner
     * is non-null whenever fragment is.
     */
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            owner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    public void release() {
        fragment = null;
        owner = null;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        isCreated = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isImmersionBarEnabled()) {
                owner.initImmersionBar();
            }

            if (!isFirstVisibleDone) {
                owner.onFirstVisible();
                isFirstVisibleDone = true;
            }
        }
    }

    /**
     * Turns hide and show into the user-visible hint that onCreate, setUserVisible and onResume
     * read; this method calls no owner method itself.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * onInvisible is sent on every pause, whatever the hint is.
     */
    public void onPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void setUserVisible(boolean userVisible) {
        if (fragment != null) {
            // Only the user-visible hint is read here; the argument does not affect which
            // branch runs.
            if (fragment.getUserVisibleHint()) {
                //可见
                if (!isLazyInitDone) {
                    owner.initLazyView();
                    isLazyInitDone = true;
                }
                // isCreated keeps the bar setup and the visible callbacks from running before
                // onCreate, though initLazyView above can already have run.
                if (isCreated && fragment.getUserVisibleHint()) {
                    if (owner.isImmersionBarEnabled()) {
                        owner.initImmersionBar();
                    }
                    if (!isFirstVisibleDone) {
                        owner.onFirstVisible();
                        isFirstVisibleDone = true;
                    }
                    owner.onVisible();
                }
            } else {
                //不可见
                if (isCreated) {
                    owner.onInvisible();
                }
            }
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisible();
        }
    }
}
