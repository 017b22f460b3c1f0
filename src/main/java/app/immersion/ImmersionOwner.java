package app.immersion;

/**
 * 沉浸式状态栏
 */
public interface ImmersionOwner {
    /**
     * 第一次显示，做懒加载的事件
     */
    void onFirstVisible();

    /**
     * ImmersionDelegate calls this on every visible hidden-state change, after initImmersionBar
     * and the one-time onFirstVisible.
     */
    void onVisible();

    void onInvisible();

    /**
     * 初始化沉浸式
     * 在onVisible优先执行
     */
    void initImmersionBar();

    /**
     * ImmersionDelegate calls this at most once, from onHiddenChanged while the user-visible hint
     * holds.
     */
    void initLazyView();

    /**
     * 获取是否使用沉浸式的状态
     *
     * @return true, false
     */
    boolean isImmersionBarEnabled();
}
