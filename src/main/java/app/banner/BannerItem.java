/*
 * Describes one banner entry. Subclasses must supply the image URL and the click URL; every other
 * property falls back to an empty or zero default unless overridden. The corner radius comes from
 * a mutable field that starts at 8.
 */
package app.banner;

public abstract class BannerItem {
    /**标题*/
    public String returnTitle (){
        return "";
    }

    /**宽*/
    public int returnW (){
        return 0;
    }
    /**高*/
    public int returnH (){
        return 0;
    }
    /**宽高比*/
    public double returnWhRate (){
        return 0;
    }
    /**图片链接*/
    public abstract String returnImageUrl ();

    /**点击跳转链接*/
    public abstract String returnClickUrl ();

    /**是否登录*/
    public int returnIsLogin (){
        return 0;
    }
    /**是否授权*/
    public int returnIsOauth (){
        return 0;
    }
    /**是否设置pid*/
    public int returnIsPid (){
        return 0;
    }
    /**是否授权分享*/
    public int returnIsAli (){
        return 0;
    }

    /**圆角值*/
    public int defaultRadios = 8;

    /**
     * Reads the field rather than a constant, so setDefaultRadios changes this result unless a
     * subclass overrides the method.
     */
    public int returnBannerRadius(){
        return defaultRadios;
    }

    public final void setDefaultRadios(int defaultRadios) {
        this.defaultRadios = defaultRadios;
    }

    public final int getDefaultRadios() {
        return defaultRadios;
    }
}
