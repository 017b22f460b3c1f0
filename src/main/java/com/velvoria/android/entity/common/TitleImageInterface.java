/*
 * Contract for objects that supply a title string and a list of title image strings.
 */
package com.velvoria.android.entity.common;

import java.util.List;

public interface TitleImageInterface {
    String getTitleText();
    List<String> getTitleImage();
}
