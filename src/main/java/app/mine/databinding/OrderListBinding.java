/*
 * Binds the order list screen: two RecyclerViews fed by adapters built from a MyOrderVM, plus an
 * included action bar binding. Each source has a bit in mDirtyFlags: 1 action bar, 2 tab items, 4
 * merged items, 8 view model, 16 full invalidation. Observable lists are watched through
 * updateRegistration, and their change callbacks reach onFieldChange, which sets the matching bit.
 * executeBindings rebuilds an adapter only when its list, the view model or a full invalidation is
 * pending, then always rebinds the action bar.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.mine.ui.payorder.MyOrderVM;
import com.velvoria.android.common.bean.TabItemBean;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.databinding2.BindingIds;
import app.mine.IdRes;

public class OrderListBinding extends MyOrderBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags=-1L;

	public OrderListBinding(DataBindingComponent bindingComponent,View root){
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,
		root,5,sIncludes,sViewsWithIds));
	}

	public OrderListBinding(DataBindingComponent bindingComponent,View root,Object[]bindings){
		// Field count 3 covers registration slots 0 to 2 used by onFieldChange. Slot 3 holds the
		// included action bar and slot 4 the refresh layout, matching the static tables.
		super( bindingComponent, root,3
									,(ActionBarBinding)bindings[3],(MySmartRefreshLayout)bindings[4]
									,(RecyclerView)bindings[2],(RecyclerView)bindings[1]
									);
		this.rootLayout=(ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.orderList.setTag(null);
		this.recommendList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
		super.setLifecycleOwner(lifecycleOwner);
		this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId,Object value){
		boolean varSet=true;
		if(BindingIds.vm==variableId){
			setVm((MyOrderVM)value);
		}
		else{varSet=false;
		}
		return varSet;
	}

	public void setVm(MyOrderVM vm){
		this.orderViewModel=vm;
		synchronized(this){
			mDirtyFlags|=8L;
		}
		notifyPropertyChanged(BindingIds.vm);
		super.requestRebind();
	}

	public final boolean onChangeVmTabItems(ObservableList<TabItemBean> objObservableList,int recommendedIntt){
		// Only BindingIds.all sets bit 2, and returning true tells the caller a rebind is due.
		if(recommendedIntt==BindingIds.all){
			synchronized(this){
				mDirtyFlags|=2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeActionBar(ActionBarBinding objActionBarBinding,int recommendedIntt){
		// No mask in executeBindings tests bit 1; the action bar is refreshed by the
		// executeBindingsOn call that runs on every pass.
		if(recommendedIntt==BindingIds.all){
			synchronized(this){
				mDirtyFlags|=1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeVmLoadState(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> objObservableString,int recommendedIntt){
		if(recommendedIntt==BindingIds.all){
			synchronized(this){
				mDirtyFlags|=4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings(){
	me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> vmTabItemBindingGet=null;
	me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> vmItemBindingGet=null;
	ObservableList<TabItemBean> vmTabItemsGet=null;
	me.tatarka.bindingcollectionadapter2.collections.MergeObservableList vmItemsGet=null;
	MyOrderVM vm1=null;
	vm1=this.orderViewModel;
	long dirtyFlags=0L;
	synchronized(this){
		dirtyFlags=this.mDirtyFlags;
		this.mDirtyFlags=0L;
	}
	// Mask 30 is bits 2, 4, 8 and 16; 26 drops bit 4 and 28 drops bit 2. A new view model (8)
	// therefore rebuilds both adapters, while a tab list change (2) refreshes only recommendList.
	long dirtyFlagsValue1=dirtyFlags & 30;
	if(dirtyFlagsValue1!=0L){ 
	if((dirtyFlags&26)!=0L){
	if(vm1!=null){
		vmTabItemBindingGet=vm1.getTabItemBinding();
		vmTabItemsGet=vm1.getTabItems();
	}
	// Moves the slot 1 listener to the current tab list so its later changes reach
	// onChangeVmTabItems.
	updateRegistration(1,vmTabItemsGet);
	}
	if((dirtyFlags&28)!=0L){
	if(vm1!=null){
		vmItemBindingGet=vm1.getItemBinding();
		vmItemsGet=vm1.getItems();
	}
	// Slot 2 watches the merged item list, and its changes arrive in onChangeVmLoadState.
	updateRegistration(2,vmItemsGet);
	}
	}
	// Setup that runs on full invalidation only.
	if((dirtyFlags&16)!=0L){
		ViewUtils.setItemAnimationEnabled(this.orderList,Boolean.valueOf(false));
		AutoLayout.applyLayout(this.recommendList,0,80,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0);
	}
	if((dirtyFlags&28)!=0L){
		me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.orderList,me.tatarka.bindingcollectionadapter2.ItemBinding.of(vmItemBindingGet), vmItemsGet, null, null, null, null);
	}
	if((dirtyFlags&26)!=0L){
		me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendList,me.tatarka.bindingcollectionadapter2.ItemBinding.of(vmTabItemBindingGet), vmTabItemsGet, null, null, null, null);
	}
		ViewDataBinding.executeBindingsOn(includedTitleBar);
	}
	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		// Case numbers are the registration slots; slot 0 is the included action bar.
		switch(localFieldId){
		case 0:
			return onChangeActionBar((ActionBarBinding)object,fieldId);
		case 1:
			return onChangeVmTabItems((ObservableList<TabItemBean>)object,fieldId);
		case 2:
			return onChangeVmLoadState((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList)object,fieldId);
		default:
		    return false;
		}
	}

	@Override
	public boolean hasPendingBindings(){
		synchronized(this){
			if(mDirtyFlags!=0L){
				return true;
			}
		}
		// Work pending in the included binding counts as well.
		if(includedTitleBar.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			this.mDirtyFlags=16L;
		}
		// Also fully invalidates the included binding, so both are rebound on the next pass.
		includedTitleBar.invalidateAll();
		requestRebind();
	}

	static {
		// Five slots, as passed to mapBindings. The action bar layout included at root slot 0
		// lands in slot 3, and the refresh layout, found by id, lands in slot 4.
		sIncludes   = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"layout_action_bar"},new int[]{3},new int[]{LayoutRes.layout_action_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdRes.mySmartRefreshLayout,4);
	}

}
