/*
 * Holds a service's page and document addresses and carries them between Android components in a
 * Parcel. Eighteen public string fields hold the raw values. Thirteen getters substitute a
 * built-in address when their field is null or blank, and five return the field as stored.
 * writeToParcel writes all eighteen values in a fixed order, using the fallback getters where they
 * exist. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must always change together.
 */
package com.velvoria.android.ibase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ServiceConfig implements Parcelable {
    /**
     * Android uses this instance to rebuild ServiceConfig objects from a Parcel; the null argument
     * only selects the marker constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * The fields are public, so code that reads them directly sees the raw value, null or blank
     * included, without the fallbacks the getters apply.
     */
    public String fansListUrl;
    public String yfdUrl;
    public String dataCenter;
    public String guide;
    public String help;
    public String itemGuide;
    public String myTutorUrl;
    public String newbieGuide;
    public String permissionsScenario;
    public String personalInfo;
    public String privacyPolicy;
    public String qa;
    public String sdkInfo;
    public String teamOrderRankUrl;
    public String userAgreement;
    public String withdraw;
    public String youngProtectedUrl;
    public String h5Extra;

    // Getters with a default fall back to a built-in URL when the value is null or blank.
    public final String getDataCenter() {
        // StringsKt.isBlank treats whitespace-only text as blank, so a stored "  " also yields the
        // built-in address; null is tested first so isBlank only ever receives a real string.
        return dataCenter == null || StringsKt.isBlank(dataCenter) ? "https://h5.sample-web.example/h5s/dataCenter?isLocalUrl=1" : dataCenter;
    }

    public final String getFansListUrl() {
        return fansListUrl == null || StringsKt.isBlank(fansListUrl) ? "https://h5.sample-web.example/h5s/fans?isLocalUrl=1" : fansListUrl;
    }

    public final String getGuide() {
        // This getter has no fallback, so it returns null until a value is set, and writeToParcel
        // also writes this field as stored.
        return guide;
    }

    public final String getH5Extra() {
        return h5Extra;
    }

    public final void setH5Extra(String s) {
        h5Extra = s;
    }

    public final String getHelp() {
        return help == null || StringsKt.isBlank(help) ? "https://h5.sample-web.example/h5s/helper?isLocalUrl=1" : help;
    }

    public final String getItemGuide() {
        return itemGuide;
    }

    public final String getMyTutorUrl() {
        return myTutorUrl;
    }

    public final String getNewbieGuide() {
        return newbieGuide == null || StringsKt.isBlank(newbieGuide) ? "http://img.sample-app.example/video/xinshoujiaocheng.mp4" : newbieGuide;
    }

    public final String getPermissionsScenario() {
        return permissionsScenario == null || StringsKt.isBlank(permissionsScenario) ? "https://help.sample-portal.example/lsexes9vulgz9wzv?isLocalUrl=1" : permissionsScenario;
    }

    public final String getPersonalInfo() {
        return personalInfo == null || StringsKt.isBlank(personalInfo) ? "https://help.sample-portal.example/hdyphmeerhvpw881?isLocalUrl=1" : personalInfo;
    }

    public final String getPrivacyPolicy() {
        return privacyPolicy == null || StringsKt.isBlank(privacyPolicy) ? "https://help.sample-portal.example/axh7qpww61oyfddg?isLocalUrl=1" : privacyPolicy;
    }

    public final String getQa() {
        return qa == null || StringsKt.isBlank(qa) ? "https://h5.sample-web.example/h5s/qa?isLocalUrl=1" : qa;
    }

    public final String getSdkInfo() {
        return sdkInfo == null || StringsKt.isBlank(sdkInfo) ? "https://help.sample-portal.example/ovzp6htwncv3b1nl?isLocalUrl=1" : sdkInfo;
    }

    public final String getTeamOrderRankUrl() {
        return teamOrderRankUrl;
    }

    public final String getUserAgreement() {
        return userAgreement == null || StringsKt.isBlank(userAgreement) ? "https://help.sample-portal.example/hdyphmeerhvpw881?isLocalUrl=1" : userAgreement;
    }

    public final String getWithdraw() {
        return withdraw == null || StringsKt.isBlank(withdraw) ? "https://h5.sample-web.example/h5s/withDraw?isLocalUrl=1" : withdraw;
    }

    public final String getYfdUrl() {
        return yfdUrl == null || StringsKt.isBlank(yfdUrl) ? "https://h5.sample-web.example/h5s/yun/home?isLocalUrl=1" : yfdUrl;
    }

    public final String getYoungProtectedUrl() {
        return youngProtectedUrl == null || StringsKt.isBlank(youngProtectedUrl) ? "https://help.sample-app.example/gnn13p?isLocalUrl=1" : youngProtectedUrl;
    }

    /**
     * Storing null or blank here does not empty what getDataCenter returns; the getter then falls
     * back to its built-in address, and the same holds for every setter whose getter has a
     * fallback.
     */
    public final void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public final void setFansListUrl(String fansListUrl) {
        this.fansListUrl = fansListUrl;
    }

    public final void setGuide(String guide) {
        this.guide = guide;
    }

    public final void setHelp(String help) {
        this.help = help;
    }

    public final void setItemGuide(String itemGuide) {
        this.itemGuide = itemGuide;
    }

    public final void setMyTutorUrl(String myTutorUrl) {
        this.myTutorUrl = myTutorUrl;
    }

    public final void setNewbieGuide(String newbieGuide) {
        this.newbieGuide = newbieGuide;
    }

    public final void setPermissionsScenario(String permissionsScenario) {
        this.permissionsScenario = permissionsScenario;
    }

    public final void setPersonalInfo(String personalInfo) {
        this.personalInfo = personalInfo;
    }

    public final void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public final void setQa(String qa) {
        this.qa = qa;
    }

    public final void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public final void setTeamOrderRankUrl(String teamOrderRankUrl) {
        this.teamOrderRankUrl = teamOrderRankUrl;
    }

    public final void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public final void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public final void setYfdUrl(String yfdUrl) {
        this.yfdUrl = yfdUrl;
    }

    public final void setYoungProtectedUrl(String youngProtectedUrl) {
        this.youngProtectedUrl = youngProtectedUrl;
    }

    @Override
    public int describeContents() {
        // The value is 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These values pass through the fallback getters, so a null or blank field is written as
        // its built-in address; after a round trip through createFromParcel, that field holds the
        // address rather than null.
        parcel.writeString(getUserAgreement());
        parcel.writeString(getPrivacyPolicy());
        parcel.writeString(getPermissionsScenario());
        parcel.writeString(getSdkInfo());
        parcel.writeString(getPersonalInfo());
        parcel.writeString(getWithdraw());
        parcel.writeString(getDataCenter());
        parcel.writeString(getHelp());
        parcel.writeString(getNewbieGuide());
        parcel.writeString(getQa());
        // guide, itemGuide, h5Extra, teamOrderRankUrl and myTutorUrl have no fallback getter, so
        // they are written as stored, null included.
        parcel.writeString(guide);
        parcel.writeString(itemGuide);
        parcel.writeString(getFansListUrl());
        parcel.writeString(getYoungProtectedUrl());
        parcel.writeString(h5Extra);
        parcel.writeString(teamOrderRankUrl);
        parcel.writeString(getYfdUrl());
        parcel.writeString(myTutorUrl);
    }

    /**
     * Builds instances during Parcel reads; neither constructor gives it any state.
     */
    public static final class CREATOR implements Parcelable.Creator<ServiceConfig> {
        public CREATOR() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ServiceConfig createFromParcel(Parcel parcel) {
            return new ServiceConfig(parcel);
        }

        @Override
        public ServiceConfig[] newArray(int size) {
            return new ServiceConfig[size];
        }
    }

    /**
     * Leaves every field null, so each fallback getter returns its built-in address until a value
     * is set.
     */
    public ServiceConfig() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel strings carry no names,
     * so swapping two lines in either place silently moves values into the wrong fields.
     */
    public ServiceConfig(Parcel parcel) {
        this();
        userAgreement = parcel.readString();
        privacyPolicy = parcel.readString();
        permissionsScenario = parcel.readString();
        sdkInfo = parcel.readString();
        personalInfo = parcel.readString();
        withdraw = parcel.readString();
        dataCenter = parcel.readString();
        help = parcel.readString();
        newbieGuide = parcel.readString();
        qa = parcel.readString();
        guide = parcel.readString();
        itemGuide = parcel.readString();
        fansListUrl = parcel.readString();
        youngProtectedUrl = parcel.readString();
        h5Extra = parcel.readString();
        teamOrderRankUrl = parcel.readString();
        yfdUrl = parcel.readString();
        myTutorUrl = parcel.readString();
    }
}
