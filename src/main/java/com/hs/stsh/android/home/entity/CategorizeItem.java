/*
 * Holds one category node for selectable lists: an id, a display name, optional child nodes and an
 * observable selection flag that layouts can watch. Cloning yields a copy with a fresh unselected
 * flag while the other fields are shared with the source.
 */
package com.hs.stsh.android.home.entity;

import androidx.databinding.ObservableField;

import java.io.Serializable;
import java.util.List;

public final class CategorizeItem implements Cloneable, Serializable {

    public List<CategorizeItem> list;
    public String cid = "";
    public String name = "";
    /**
     * Each instance starts unselected; because this is an ObservableField, bound views update
     * whenever set is called on it.
     */
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public final String getCid() { return this.cid; }
    public final void setCid(String str) {
        this.cid = str;
    }

    public final String getName() {
        return this.name;
    }
    public final void setName(String str) {
        this.name = str;
    }

    public final List<CategorizeItem> getList() {
        return this.list;
    }
    public final void setList(List<CategorizeItem> list) {
        this.list = list;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }
    public final void setSelect(ObservableField<Boolean> observableValue) {
        this.isSelect = observableValue;
    }

    @Override
    public CategorizeItem clone() throws CloneNotSupportedException {
        CategorizeItem clone = (CategorizeItem) super.clone();
        // super.clone copies field references, so without this line the copy would share the
        // source's flag and selecting one would select both; list is still shared.
        clone.isSelect = new ObservableField<>(false);
        return clone;
    }
}
