/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package com.hs.stsh.android.detail.bean;

public final class GoodsBean {



}
