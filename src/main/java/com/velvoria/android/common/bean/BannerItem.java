/*
 * Holds one banner entry as public mutable fields: title, image, click URL, ID, type, size, ratio
 * and three int flags. The return* overrides adapt these fields to the app.banner.BannerItem base
 * type. They turn a null string into "" and a null ratio into 0.0, so code reading through the
 * base type gets no null back. The plain getters return fields as stored. returnIsAli derives its
 * value from the URL instead of from a stored field.
 */
package com.velvoria.android.common.bean;


import kotlin.text.StringsKt;

public final class BannerItem extends app.banner.BannerItem {

    public String title;
    public String image;
    public String url;
    public String id;

    public String type;

    /**
     * Width, height and ratio are boxed and start at 0.0, but a setter or deserializer can still
     * set them to null; returnWhRate covers that case.
     */
    public Double w = 0.0;
    public Double h = 0.0;
    public Double whRate = 0.0;
    /**
     * The int flags pass through unchanged in both the is* getters and the return* overrides; no
     * range is enforced.
     */
    public int isLogin;
    public int isOauth;
    public int isPid;

    public final Double getH() {
        return h;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final int isLogin() {
        return isLogin;
    }

    public final int isOauth() {
        return isOauth;
    }

    public final int isPid() {
        return isPid;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final Double getW() {
        return w;
    }

    public final Double getWhRate() {
        return whRate;
    }

    public final void setH(Double h) {
        this.h = h;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public final void setOauth(int isOauth) {
        this.isOauth = isOauth;
    }

    public final void setPid(int isPid) {
        this.isPid = isPid;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setW(Double w) {
        this.w = w;
    }

    public final void setWhRate(Double whRate) {
        this.whRate = whRate;
    }

    /**
     * A null URL becomes "", so callers can test emptiness without a separate null check.
     */
    @Override
    public String returnClickUrl() {
        String url = this.url;
        return url == null ? "" : url;
    }

    @Override
    public String returnImageUrl() {
        String image = this.image;
        return image == null ? "" : image;
    }

    @Override
    public int returnIsLogin() {
        return this.isLogin;
    }

    @Override
    public int returnIsOauth() {
        return this.isOauth;
    }

    @Override
    public int returnIsPid() {
        return this.isPid;
    }

    @Override
    public double returnWhRate() {
        Double whRate = this.whRate;
        return whRate == null ? 0.0d : whRate.doubleValue();
    }

    /**
     * Returns 1 when the URL contains the fixed path fragment below, matched case-sensitively (the
     * false argument). Returns 0 for a null URL or one without the fragment, so the same fragment
     * in upper case gives 0.
     */
    @Override
    public int returnIsAli() {
        String url = this.url;
        if (url != null && StringsKt.contains(url, "ali/campaign/group", false)) {
            return 1;
        }
        return 0;
    }
}
