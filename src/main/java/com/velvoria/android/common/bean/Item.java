package com.velvoria.android.common.bean;

/** A share-sheet entry as the bottom share dialogs build it: (title, icon resource, type code). */
public class Item extends BottomShareBean {

    public Item(String title, Integer iconRes, Integer type) {
        super(title, iconRes, type);
    }
}
