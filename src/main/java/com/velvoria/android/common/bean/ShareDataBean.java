/*
 * Gathers what one share action can carry: share options, a card, image list, text, video link and
 * a mini program card. It travels as a single Parcel. writeToParcel and CREATOR.createFromParcel
 * walk the fields in one fixed order and hand each nested object to that class's own writer or
 * CREATOR. Any field added or moved must therefore change both sides together. Nullable nested
 * values are preceded by an int, 0 for absent and 1 for present.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享数据实体
 */
public final class ShareDataBean implements Parcelable {

    public static final Parcelable.Creator<ShareDataBean> CREATOR = new Creator();

    public ShareDataBean() {
        // Mask 63 sets all six bits: both lists and both cards become null, and shareContent and
        // videoLink become "".
        this(null, null, null, null, null, null, 63, null);
    }

    public ShareDataBean(List<ShareItem> shareItems, ShareCard card, List<String> shareImages, String shareContent, String videoLink, MiniprogramCard miniprogramCard) {
        this.shareItems = shareItems;
        this.card = card;
        this.shareImages = shareImages;
        this.shareContent = shareContent;
        this.videoLink = videoLink;
        this.miniprogramCard = miniprogramCard;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ShareDataBean(List shareItems, ShareCard card, List shareImages, String shareContent, String videoLink, MiniprogramCard miniprogramCard, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x18 makes shareContent and videoLink "", while the lists and cards keep
        // the passed values.
        this((mask & 1) != 0 ? null : shareItems, (mask & 2) != 0 ? null : card, (mask & 4) != 0 ? null : shareImages, (mask & 8) != 0 ? "" : shareContent,
                (mask & 0x10) != 0 ? "" : videoLink, (mask & 0x20) != 0 ? null : miniprogramCard);
    }

    public final ShareCard getCard() {
        return this.card;
    }

    public final MiniprogramCard getMiniprogramCard() {
        return this.miniprogramCard;
    }

    public final String getShareContent() {
        return this.shareContent;
    }

    public final List<String> getShareImages() {
        return this.shareImages;
    }

    public final List<ShareItem> getShareItems() {
        return this.shareItems;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public final void setCard(ShareCard card) {
        this.card = card;
    }

    public final void setMiniprogramCard(MiniprogramCard miniprogramCard) {
        this.miniprogramCard = miniprogramCard;
    }

    public final void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public final void setShareImages(List<String> shareImages) {
        this.shareImages = shareImages;
    }

    public final void setShareItems(List<ShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    public final void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ShareItem> shareItems;
    public ShareCard card;
    public List<String> shareImages;
    public String shareContent;
    public String videoLink;
    public MiniprogramCard miniprogramCard;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<ShareItem> list = this.shareItems;
        if (list == null) {
            // A lone 0 marks a null list; the reader then reads nothing more for this field.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Layout example: with two items the Parcel gets 1, then 2, then the first item's
            // fields, then the second's.
            parcel.writeInt(list.size());
            for (ShareItem shareItem : list) {
                // Each element must be non-null, because its own writeToParcel is called directly
                // and there is no per-item flag.
                shareItem.writeToParcel(parcel, i);
            }
        }
        ShareCard shareCard = this.card;
        if (shareCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shareCard.writeToParcel(parcel, i);
        }
        // writeStringList records a null list itself, so no presence int is written before it.
        parcel.writeStringList(this.shareImages);
        parcel.writeString(this.shareContent);
        parcel.writeString(this.videoLink);
        MiniprogramCard miniprogramCard = this.miniprogramCard;
        if (miniprogramCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            miniprogramCard.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<ShareDataBean> {

        @Override
        public final ShareDataBean createFromParcel(Parcel parcel) {
            ArrayList shareItems;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors the writer: 0 means null; otherwise a size and that many items follow.
            if (parcel.readInt() == 0) {
                shareItems = null;
            } else {
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                // Reads exactly size items; size 0 gives an empty list, which is kept distinct
                // from null.
                for (int i = 0; i != size; i++) {
                    items.add(ShareItem.CREATOR.createFromParcel(parcel));
                }
                shareItems = items;
            }
            // Reads the card's presence int before the card, just as writeToParcel wrote them.
            ShareCard card = parcel.readInt() == 0 ? null : ShareCard.CREATOR.createFromParcel(parcel);
            // The string list, content and link are read in the same order they were written after
            // the card.
            ArrayList shareImages = parcel.createStringArrayList();
            String shareContent = parcel.readString();
            String videoLink = parcel.readString();
            // The mini program card's presence int is read last, after every local above, which
            // matches its last place in writeToParcel.
            return new ShareDataBean(shareItems, card, shareImages, shareContent, videoLink, parcel.readInt() == 0 ? null : MiniprogramCard.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ShareDataBean[] newArray(int i) {
            return new ShareDataBean[i];
        }
    }
}
