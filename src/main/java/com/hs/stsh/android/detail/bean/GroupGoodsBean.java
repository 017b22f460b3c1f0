/*
 * Holds the details of a group-buy offer (shop, prices, images, rules, times and a package list)
 * in nullable fields, and turns several of them into display strings for data binding. The returnX
 * methods put Chinese labels in front of raw values, and returnGouMaiXuZhiList builds the
 * purchase-notes list of Group entries from userNum, validTime, useTime and rules. Two OnItemBind
 * callbacks choose item layouts for bound lists of Group; the second also passes each item's
 * position and the size of that purchase-notes list. Instances travel as Parcelable, so
 * writeToParcel and CREATOR must handle the same fields in the same order. Nested Group and
 * ShopPackageListItem lists are written as a null flag, then a size, then each element.
 */
package com.hs.stsh.android.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.databinding.BR;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 拼团
 */
public class GroupGoodsBean implements Parcelable {
    /**
     * Raw value that returnBusinessTime and returnBusinessTime1 append after their labels; it is
     * used as-is, with no formatting.
     */
    @Nullable
    public final String businessTime;
    @Nullable
    public final List<String> detailImages;
    @Nullable
    public final String discount;
    @Nullable
    public final String discountPrice;
    @Nullable
    public final String distance;
    @Nullable
    public final String fee;
    /**
     * Written to the parcel by hand, as a presence flag followed by each Group, so a null list and
     * an empty list stay distinct after a round trip.
     */
    @Nullable
    public final List<Group> group;
    @Nullable
    public final String id;
    @Nullable
    public final List<String> images;
    @Nullable
    public final String originPrice;
    @Nullable
    public final String packageId;
    /**
     * Each entry becomes its own BuyInfo line in the last group of returnGouMaiXuZhiList; null and
     * empty both leave that group out.
     */
    @Nullable
    public final List<String> rules;
    @Nullable
    public final String shareFee;
    @Nullable
    public final String sales;
    @Nullable
    public final String shareFeeRange;
    @Nullable
    public final String shopAddress;
    @Nullable
    public final String shopId;
    @Nullable
    public final String shopLat;
    @Nullable
    public final String shopLng;
    @Nullable
    public final String shopName;
    @Nullable
    public final String shopPhone;
    @Nullable
    public final String status;
    @Nullable
    public final String statusName;
    @Nullable
    public final String subtitle;
    @Nullable
    public final String title;
    /**
     * useTime, userNum and validTime each give at most one single-line group in
     * returnGouMaiXuZhiList, and only when the value is non-blank.
     */
    @Nullable
    public final String useTime;
    @Nullable
    public final String userNum;
    @Nullable
    public final String validTime;
    @Nullable
    public final String coverImg;
    @Nullable
    public final String address;
    @Nullable
    public final String remark;
    @Nullable
    public final String desc;
    @Nullable
    public final String phone;

    /**
     * Unlike the data fields this one is not final, so setShopPackageList can replace it after
     * construction; returnGroupNum and writeToParcel read whatever list it holds at call time.
     */
    public List<ShopPackageListItem> shopPackageList;

    /**
     * Gives every item the same layout and binds it to BR.item, whatever its position.
     */
    public OnItemBind<Group> groupDetailBinding = (itemBinding, i, item) -> {
        // Item bindings are reused between items, so extras left by an earlier bind are cleared
        // before the layout is set.
        itemBinding.clearExtras();
        itemBinding.set(BR.item, LayoutIds.item_group_detail_head_item);
    };
    /**
     * Used for the purchase-notes list; besides the layout it hands each row its index and the
     * list size, so a row can tell whether it is first or last.
     */
    public OnItemBind<Group> gouMaiXuZhiBinding = (itemBinding, i, item) -> {
        itemBinding.clearExtras();
        itemBinding.set(BR.item, LayoutIds.item_group_detail_head_item1);
        itemBinding.bindExtra(BR.position, Integer.valueOf(i));
        // The count comes from a fresh call to returnGouMaiXuZhiList, so it follows the current
        // field values. Example: with only userNum and validTime non-blank the count is 2, and the
        // rows get positions 0 and 1.
        itemBinding.bindExtra(BR.count, Integer.valueOf(returnGouMaiXuZhiList().size()));
    };

    /**
     * Creates an instance with every field null by going through the default-mask constructor.
     */
    public GroupGoodsBean() {
        // Mask -1 has all 32 bits set, which nulls the first 32 parameters, and mask 3 sets bits 0
        // and 1 of the second mask, which null str29 and list5; together that covers all 34
        // values.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 3,
                null);
    }

    /**
     * Java string concatenation turns a null businessTime into the text "null" after the label; no
     * null check is made here or in the other label methods.
     */
    public final String returnBusinessTime() {
        return "营业时间：" + businessTime;
    }

    public final String returnBusinessTime1() {
        return "营业时间 " + businessTime;
    }

    /**
     * Builds an HTML snippet that shows the discount value in red. Example: discount "8.5" gives
     * "买单·全场<font color=#FF3333 >8.5</font>折", which has to be rendered as HTML for the colour to
     * appear.
     */
    public final String returnDiscount() {
        return "买单·全场<font color=#FF3333 >" + discount + "</font>折";
    }

    public final String returnDistance() {
        // Both null and a blank value give the "未开启定位" text instead of a
        // distance.
        if ((distance == null || StringsKt.isBlank(distance)) == true) {
            return "未开启定位";
        }
        // Example: distance "1.2km" gives "距离1.2km"; the value is not parsed or reformatted.
        return "距离" + distance;
    }

    /**
     * A null package list counts as zero items. Example: null gives "共0个" and a three-item list
     * gives "共3个"; the char '个' is appended as a character, not as its numeric code.
     */
    public final String returnGroupNum() {
        return "共" + (shopPackageList == null ? 0 : shopPackageList.size()) + '个';
    }

    /**
     * Example: sales "120" gives "已售120"; a null sales value gives "已售null".
     */
    public final String returnSales() {
        return "已售" + sales;
    }

    /**
     * 购买须知，bean
     */
    @NotNull
    public final List<Group> returnGouMaiXuZhiList() {
        // Groups are added in a fixed order of user count, validity, use time and then rules, and
        // each one is added only when its source is present. An offer with none of these yields an
        // empty list.
        List<Group> arrayList = new ArrayList<Group>();
        // Skipped when userNum is null or StringsKt.isBlank(userNum) is true. validTime and useTime follow the
        // same rule.
        if ((userNum == null || StringsKt.isBlank(userNum)) == false) {
            // A single-value group wraps its text in one BuyInfo whose last flag is false; the
            // three null arguments are left unset.
            List<BuyInfo> buyInfoList = kotlin.collections.CollectionsKt.listOf(
                    new BuyInfo(userNum, null, null, null, false)
            );
            Group group = new Group(buyInfoList, "使用人数", null, DrawableIds.group_detail_shi_yong_ren_shu_icon);
            arrayList.add(group);
        }

        if ((validTime == null || StringsKt.isBlank(validTime)) == false) {
            List<BuyInfo> buyInfoList = kotlin.collections.CollectionsKt.listOf(
                    new BuyInfo(validTime, null, null, null, false)
            );
            Group group = new Group(buyInfoList, "有效期", null, DrawableIds.group_detail_you_xiao_qi_icon);
            arrayList.add(group);
        }
        if ((useTime == null || StringsKt.isBlank(useTime)) == false) {
            List<BuyInfo> buyInfoList = kotlin.collections.CollectionsKt.listOf(
                    new BuyInfo(useTime, null, null, null, false)
            );
            Group group = new Group(buyInfoList, "使用时间", null, DrawableIds.group_detail_shi_yong_time_icon);
            arrayList.add(group);
        }
        // Unlike the string checks, this one only tests for null or an empty list, so blank rule
        // strings still become lines.
        if ((rules != null && rules.isEmpty() == false) == true) {
            List<BuyInfo> buyInfoList = new ArrayList<BuyInfo>();
            for (String it : rules) {
                // Rule lines are built with the last flag true, which the single-value groups
                // above never use.
                buyInfoList.add(new BuyInfo(it, null, null, null, true));
            }
            Group group = new Group(buyInfoList, "使用时间", null, DrawableIds.group_detail_shi_yong_time_icon);
            arrayList.add(group);
        }
        // Returns a new list on every call; nothing is cached, so later callers see changes to
        // shopPackageList-independent fields only through a new call.
        return arrayList;
    }

    /**
     * The write order here is the wire format: CREATOR reads the values back in exactly this
     * order, so adding, removing or moving a field means changing both places the same way.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        parcel.writeString(businessTime);
        // The platform string-list calls write a marker for a null list, and createStringArrayList
        // gives null back for it, so null lists of strings survive without a manual flag.
        parcel.writeStringList(detailImages);
        parcel.writeString(discount);
        parcel.writeString(discountPrice);
        parcel.writeString(distance);
        parcel.writeString(fee);
        // Flag 0 means a null list. Flag 1 is followed by the size and then each Group in list
        // order, which is the layout CREATOR expects.
        if (group == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(group.size());
            for (Group it : group) {
                it.writeToParcel(parcel, i);
            }
        }
        parcel.writeString(id);
        parcel.writeStringList(images);
        parcel.writeString(originPrice);
        parcel.writeString(packageId);
        parcel.writeStringList(rules);
        parcel.writeString(shareFee);
        parcel.writeString(sales);
        parcel.writeString(shareFeeRange);
        parcel.writeString(shopAddress);
        parcel.writeString(shopId);
        parcel.writeString(shopLat);
        parcel.writeString(shopLng);
        parcel.writeString(shopName);
        parcel.writeString(shopPhone);
        parcel.writeString(status);
        parcel.writeString(statusName);
        parcel.writeString(subtitle);
        parcel.writeString(title);
        parcel.writeString(useTime);
        parcel.writeString(userNum);
        parcel.writeString(validTime);
        parcel.writeString(coverImg);
        parcel.writeString(address);
        parcel.writeString(remark);
        parcel.writeString(desc);
        parcel.writeString(phone);
        // Reads the mutable field once into a local, so the null check, the size and the loop all
        // work on the same list.
        List<ShopPackageListItem> shopPackageList = this.shopPackageList;
        if (shopPackageList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(shopPackageList.size());
            for (ShopPackageListItem item : shopPackageList) {
                item.writeToParcel(parcel, i);
            }
        }
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR in order to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<GroupGoodsBean> CREATOR = new Parcelable.Creator<GroupGoodsBean>() {
        @Override
        public GroupGoodsBean createFromParcel(Parcel parcel) {
            // The numbered locals follow the write order: readString is businessTime, readString2
            // to readString5 are discount, discountPrice, distance and fee, and
            // createStringArrayList is detailImages.
            String readString = parcel.readString();
            List<String> createStringArrayList = parcel.createStringArrayList();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();

            ArrayList groupList;
            // Mirrors the flag written for group: 0 restores null, anything else is followed by a
            // count and that many Group records.
            if (parcel.readInt() == 0) {
                groupList = null;
            } else {
                int readInt = parcel.readInt();
                groupList = new ArrayList(readInt);
                // The loop runs exactly readInt times, so it reads as many Group records as
                // writeToParcel wrote and leaves the parcel positioned at the id string.
                for (int i = 0; i != readInt; i++) {
                    groupList.add(Group.CREATOR.createFromParcel(parcel));
                }
            }
            // readString6 is id, the next list is images, readString7 and readString8 are
            // originPrice and packageId, and the third list is rules.
            String readString6 = parcel.readString();
            List<String> createStringArrayList2 = parcel.createStringArrayList();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            List<String> createStringArrayList3 = parcel.createStringArrayList();

            // readString9 to readString29 follow the writes from shareFee to phone in order, so
            // each lands in the matching constructor parameter below.
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            String readString14 = parcel.readString();
            String readString15 = parcel.readString();
            String readString16 = parcel.readString();
            String readString17 = parcel.readString();
            String readString18 = parcel.readString();
            String readString19 = parcel.readString();
            String readString20 = parcel.readString();
            String readString21 = parcel.readString();
            String readString22 = parcel.readString();
            String readString23 = parcel.readString();
            String readString24 = parcel.readString();
            String readString25 = parcel.readString();
            String readString26 = parcel.readString();
            String readString27 = parcel.readString();
            String readString28 = parcel.readString();
            String readString29 = parcel.readString();

            ArrayList arrayList;

            // Same flag, size and element layout as the group list, here for the shop package
            // items written last.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; ++i) {
                    arrayList.add(ShopPackageListItem.CREATOR.createFromParcel(parcel));
                }
            }
            // Arguments are given in constructor order, not read order; both orders agree here, so
            // every value reaches its own field.
            return new GroupGoodsBean(
                    readString, createStringArrayList, readString2, readString3, readString4,
                    readString5, groupList, readString6, createStringArrayList2, readString7,
                    readString8, createStringArrayList3, readString9, readString10, readString11,
                    readString12, readString13, readString14, readString15, readString16,
                    readString17, readString18, readString19, readString20, readString21,
                    readString22, readString23, readString24, readString25, readString26,
                    readString27, readString28, readString29, arrayList
            );
        }

        // Returns an array of the requested length with every slot still null.
        @Override
        public GroupGoodsBean[] newArray(int i) {
            return new GroupGoodsBean[i];
        }
    };

    /**
     * These getters return the stored references themselves, not copies, so a caller holding a
     * list sees the same object that this bean holds.
     */
    public final List<String> getDetailImages() {
        return detailImages;
    }

    public final String getDiscount() {
        return discount;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    public final String getDistance() {
        return distance;
    }

    public final String getFee() {
        return fee;
    }

    public final List<Group> getGroup() {
        return group;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getImages() {
        return images;
    }

    public final String getOriginPrice() {
        return originPrice;
    }

    public final String getPackageId() {
        return packageId;
    }

    public final List<String> getRules() {
        return rules;
    }

    public final String getSales() {
        return sales;
    }

    public final String getShareFee() {
        return shareFee;
    }

    public final String getShareFeeRange() {
        return shareFeeRange;
    }

    public final String getShopAddress() {
        return shopAddress;
    }

    public final String getShopId() {
        return shopId;
    }

    public final String getShopLat() {
        return shopLat;
    }

    public final String getShopLng() {
        return shopLng;
    }

    public final String getShopName() {
        return shopName;
    }

    public final String getShopPhone() {
        return shopPhone;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStatusName() {
        return statusName;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUseTime() {
        return useTime;
    }

    public final String getUserNum() {
        return userNum;
    }

    public final String getValidTime() {
        return validTime;
    }

    @Nullable
    public final String getBusinessTime() {
        return businessTime;
    }

    @Nullable
    public final String getCoverImg() {
        return coverImg;
    }

    @Nullable
    public final String getAddress() {
        return address;
    }

    @Nullable
    public final String getRemark() {
        return remark;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    @Nullable
    public final List<ShopPackageListItem> getShopPackageList() {
        return shopPackageList;
    }

    /**
     * The binding callbacks are plain mutable fields with setters; replacing one only affects
     * lists that read it after the change.
     */
    public final OnItemBind<Group> getGroupDetailBinding() {
        return groupDetailBinding;
    }

    /**
     * Changing the list also changes the count that returnGroupNum reports and the package items
     * that writeToParcel writes.
     */
    public final void setShopPackageList(@Nullable List<ShopPackageListItem> list) {
        this.shopPackageList = list;
    }

    public final void setGroupDetailBinding(@NotNull OnItemBind<Group> itemSource) {
        this.groupDetailBinding = itemSource;
    }

    public final OnItemBind<Group> getGouMaiXuZhiBinding() {
        return gouMaiXuZhiBinding;
    }

    public final void setGouMaiXuZhiBinding(@NotNull OnItemBind<Group> itemSource) {
        this.gouMaiXuZhiBinding = itemSource;
    }

    /**
     * Stores every argument as passed, with no null checks and no copying of the lists. Parameter
     * order matches the parcel read order used by CREATOR.
     */
    public GroupGoodsBean(String businessTime, List<String> detailImages, String discount, String discountPrice, String distance, String fee, List<Group> group, String id,
                          List<String> images, String originPrice, String packageId, List<String> rules, String shareFee, String sales, String shareFeeRange, String shopAddress, String shopId,
                          String shopLat, String shopLng, String shopName, String shopPhone, String status, String statusName, String subtitle, String title, String useTime, String userNum, String validTime,
                          String coverImg,
                          String address,
                          String remark,
                          String desc,
                          String phone,
                          List<ShopPackageListItem> shopPackageList) {
        // Plain field assignments; the two binding callbacks are not set here because their field
        // initializers already give them their defaults.
        this.businessTime = businessTime;
        this.detailImages = detailImages;
        this.discount = discount;
        this.discountPrice = discountPrice;
        this.distance = distance;
        this.fee = fee;
        this.group = group;
        this.id = id;
        this.images = images;
        this.originPrice = originPrice;
        this.packageId = packageId;
        this.rules = rules;
        this.shareFee = shareFee;
        this.sales = sales;
        this.shareFeeRange = shareFeeRange;
        this.shopAddress = shopAddress;
        this.shopId = shopId;
        this.shopLat = shopLat;
        this.shopLng = shopLng;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
        this.status = status;
        this.statusName = statusName;
        this.subtitle = subtitle;
        this.title = title;
        this.useTime = useTime;
        this.userNum = userNum;
        this.validTime = validTime;
        this.coverImg = coverImg;

        this.address = address;
        this.remark = remark;
        this.desc = desc;
        this.phone = phone;
        this.shopPackageList = shopPackageList;
    }

    /**
     * Default-argument constructor: each bit of the two int masks stands for one parameter and,
     * when set, replaces that argument with null. The marker parameter is not used.
     */
    public GroupGoodsBean(String str, List list, String str2, String str3, String str4, String str5, List list2, String str6, List list3, String str7, String str8, List list4, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, String str27, String str28, String str29, List list5, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of i covers the (k+1)-th argument, so Integer.MIN_VALUE (bit 31) covers str28.
        // Example: i = 5 sets bits 0 and 2, which nulls str and str2 and keeps the rest.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : list2, (i & 128) != 0 ? null : str6, (i & 256) != 0 ? null : list3, (i & 512) != 0 ? null : str7, (i & 1024) != 0 ? null : str8, (i & 2048) != 0 ? null : list4, (i & 4096) != 0 ? null : str9, (i & 8192) != 0 ? null : str10, (i & 16384) != 0 ? null : str11, (i & 32768) != 0 ? null : str12, (i & 65536) != 0 ? null : str13, (i & 131072) != 0 ? null : str14, (i & 262144) != 0 ? null : str15, (i & 524288) != 0 ? null : str16, (i & 1048576) != 0 ? null : str17, (i & 2097152) != 0 ? null : str18, (i & 4194304) != 0 ? null : str19, (i & 8388608) != 0 ? null : str20, (i & 16777216) != 0 ? null : str21, (i & 33554432) != 0 ? null : str22, (i & 67108864) != 0 ? null : str23, (i & 134217728) != 0 ? null : str24, (i & 268435456) != 0 ? null : str25, (i & 536870912) != 0 ? null : str26, (i & 1073741824) != 0 ? null : str27, (i & Integer.MIN_VALUE) != 0 ? null : str28, (i2 & 1) != 0 ? null : str29, (i2 & 2) != 0 ? null : list5);
    }
}
