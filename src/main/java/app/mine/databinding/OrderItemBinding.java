/*
 * Binds one order row: it holds the row's views, copies order data into them, and sends taps to
 * the view model. Each setter stores its value, sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. Bit 1 means the order changed, bit 2 the view model, and bit 4 a full invalidation
 * that also applies fixed layout, backgrounds and click listeners. Taps on the row and on
 * priceText come back through handleClick, which reads the current view model at the moment of the
 * tap.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.hs.stsh.android.mine.ui.payorder.TGOrderVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.databinding2.BindingIds;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;

/**
 * Takes the view fields and the order and orderViewModel fields from OrderDetailBinding, and
 * implements the click callback so both listeners built in the constructor report here.
 */
public class OrderItemBinding extends OrderDetailBinding implements ClickListener.ClickCallback {

	/**
	 * Both null: the layout has no included layouts and no views mapped by id alone, so
	 * mapBindings fills every slot from the layout's binding tags.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes=null;
	public static final SparseIntArray sViewsWithIds=null;
	public final ConstraintLayout rootLayout;
	public final TextView priceText;
	public final ImageView avatarImage2;
	public final TextView shopText;
	public final View.OnClickListener onClickDetail;
	public final View.OnClickListener onClickRoot;
	/**
	 * Pending-work bits: 1 order, 2 view model, 4 full invalidation; higher bits appear only in
	 * the local copy inside executeBindings. The constructor's invalidateAll replaces this
	 * starting value.
	 */
	public long mDirtyFlags=-1L;

	public OrderItemBinding(DataBindingComponent bindingComponent,View root){
		// Scans the root for 12 tagged views, and the other constructor relies on the order of the
		// resulting array.
		this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,
		root,12,sIncludes,sViewsWithIds));
	}

	public OrderItemBinding(DataBindingComponent bindingComponent,View root,Object[]bindings){
		// Field count 0 means nothing is observed, which is why onFieldChange returns false. Slots
		// 3, 7, 8, 4, 9, 10, 2 and 1 go to the parent's view fields, and slots 0, 5, 6 and 11 are
		// kept below.
		super( bindingComponent, root,0
									,(RoundCornerImageView)bindings[3],(View)bindings[7],(TextView)bindings[8]
									,(TextView)bindings[4],(TextView)bindings[9],(TextView)bindings[10]
									,(TextView)bindings[2],(TextView)bindings[1]
									);
		this.avatarImage.setTag(null);
		this.dividerView.setTag(null);
		this.rootLayout=(ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.priceText=(TextView)bindings[11];
		this.priceText.setTag(null);
		this.avatarImage2=(ImageView)bindings[5];
		this.avatarImage2.setTag(null);
		this.shopText=(TextView)bindings[6];
		this.shopText.setTag(null);
		this.titleText.setTag(null);
		this.orderNumberText.setTag(null);
		this.orderDateText.setTag(null);
		this.orderStatusText.setTag(null);
		this.orderPriceText.setTag(null);
		this.orderCountText.setTag(null);
		// Links the root view to this binding so the binding can be found from the view.
		setRootTag(root);
		// listeners
		this.onClickDetail=new ClickListener(this,2);
		this.onClickRoot=new ClickListener(this,1);
		// Sets bit 4, so the first pass applies the fixed layout and, with no order yet, null
		// texts and a false visibility value for priceText.
		invalidateAll();
	}

	@Override
	public final void handleClick(int viewId,View v){
	TGOrderBean bean0=this.order;
	TGOrderVM vm1=this.orderViewModel;
	switch(viewId){
	case 1:
		boolean vmValueCheck1=vm1!=null;
		if(vmValueCheck1){
			vm1.openOrderDetail(v,bean0);
		}
		break;
	case 2:
		boolean vmValueCheck2=vm1!=null;
		if(vmValueCheck2){
			vm1.handleOrderClick(v,bean0);
		}
		break;
	default:
	break;
	}
	}

	@Override
	public boolean setVariable(int variableId,Object value){
		boolean varSet=true;
		if(BindingIds.bean==variableId){
			setBean((TGOrderBean)value);
		}else if(BindingIds.vm==variableId){
				setVm((TGOrderVM)value);
		}
		else{varSet=false;
		}
		return varSet;
	}

	public void setBean(TGOrderBean bean){
		// The field is written before the bit is set and the rebind requested, so the next pass
		// sees the new order through mask 5.
		this.order=bean;
		synchronized(this){
			mDirtyFlags|=1L;
		}
		notifyPropertyChanged(BindingIds.bean);
		super.requestRebind();
	}

	public void setVm(TGOrderVM vm){
		// No mask in executeBindings tests bit 2, so a new view model changes no view; it only
		// changes which object handleClick calls.
		this.orderViewModel=vm;
		synchronized(this){
			mDirtyFlags|=2L;
		}
		notifyPropertyChanged(BindingIds.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings(){
	long dirtyFlags;
	// Bits are taken and cleared under the lock, so a setter that runs during this pass sets its
	// bit again and requests its own rebind instead of being lost.
	synchronized(this){
		dirtyFlags=this.mDirtyFlags;
		this.mDirtyFlags=0L;
	}
	TGOrderBean bean0=this.order;
	String orderStateTextToStatus=null;
	String beanShopName;
	String beanShiFuText;
	String beanCountText;
	String beanImage;
	int orderBtnTextColor;
	boolean beanOrderBtnVisible;
	String beanPackageTitle;
	String beanStateName;
	int shiXiaoTimeVisibility;
	String beanShiXiaoTime1;
	String beanPayTime1;
	boolean orderStateTextToStatusDeclared;
	// Mask 5 is bit 1 or bit 4: an order change or a full invalidation rebinds every order-derived
	// view.
	long dirtyFlagsValue1=dirtyFlags&5L;
	if(dirtyFlagsValue1!=0L){
		Integer beanStatusBackgroundColor;
		String beanPayTime;
		String beanShiXiaoTime;
		boolean beanShiXiao;
		// With no order, every text is null, both flags are false, and the state unboxes to 0
		// below.
		if(bean0!=null){
			// Check:  orderStateTextToStatus =  bean.getOrderBtnText();
			orderStateTextToStatus=bean0.getOrderBtnText();
			// Assign:  beanShopName =  bean.getShopName();
			beanShopName=bean0.getShopName();
			// Assign:  beanShiFuText =  bean.getShiFuText();
			beanShiFuText=bean0.getShiFuText();
			// Assign:  beanCountText =  bean.getCountText();
			beanCountText=bean0.getCountText();
			// Assign:  beanImage =  bean.getImage();
			beanImage=bean0.getImage();
			// Assign:  beanOrderBtnVisible =  bean.orderBtnVisible();
			beanOrderBtnVisible=bean0.orderBtnVisible();
			// Assign:  beanPackageTitle =  bean.getPackageTitle();
			beanPackageTitle=bean0.getPackageTitle();
			// Assign:  beanStateName =  bean.getStateName();
			beanStateName=bean0.getStateName();
			  // beanShiXiao = bean.showShiXiaoTime()
			beanShiXiao=bean0.showShiXiaoTime();
			// Assign:  beanShiXiaoTime =  bean.getShiXiaoTime();
			beanShiXiaoTime=bean0.getShiXiaoTime();
			// Assign:  beanPayTime =  bean.getPayTime();
			beanPayTime=bean0.getPayTime();
			// Assign:  beanStatusBackgroundColor =  bean.getState();
			beanStatusBackgroundColor=bean0.getState();
		}else{
			beanPayTime=null;
			beanStatusBackgroundColor=null;
			beanShopName=null;
			beanShiFuText=null;
			beanCountText=null;
			beanImage=null;
			beanPackageTitle=null;
			beanStateName=null;
			beanShiXiaoTime=null;
			beanOrderBtnVisible=false;
			beanShiXiao=false;
		}
		if(dirtyFlagsValue1!=0L){
			if(beanShiXiao){
				dirtyFlags|=16L;
			}
			else{
				dirtyFlags|=8L;
			}
		}
		// Assign:  shiXiaoTimeVisibility = beanShiXiao? View.VISIBLE : View.GONE;
		shiXiaoTimeVisibility=(beanShiXiao?View.VISIBLE:View.GONE);
		// Each time is joined to a fixed label prefix before it is shown.
		String beanShiXiaoTimeString0="失效时间: ";
		beanShiXiaoTime1=beanShiXiaoTimeString0 + beanShiXiaoTime;
		String beanPayTimeString0="下单时间: ";
		beanPayTime1=beanPayTimeString0 + beanPayTime;
		// A null state unboxes to 0, so an order without a state takes the non-10 styling.
		int orderStatus=ViewDataBinding.safeUnbox(beanStatusBackgroundColor);
		// state 10 shows the button as white text on blue, any other state as blue text on grey
		orderStateTextToStatusDeclared=10==orderStatus;
		// These bits gate the two background lookups below, so only the branch that matches the
		// state yields a nonzero resource. For state 3, bits 32 and 128 are set and
		// statusBackgroundColor becomes color_F4F4F4.
		if((dirtyFlags&5L)!=0L){
			if(orderStateTextToStatusDeclared){
				dirtyFlags|=64L|256L;
			}
			else{
				dirtyFlags|=32L|128L;
			}
		}
		// The color resource is resolved through priceText and applied to the text that
		// getOrderBtnText supplies.
		orderBtnTextColor=ViewDataBinding.getColorFromResource(this.priceText,(orderStateTextToStatusDeclared)?ColorRes.color_white:ColorRes.color_45B0E6);
	}else{
		beanShopName=null;
		beanShiFuText=null;
		beanCountText=null;
		beanImage=null;
		beanPackageTitle=null;
		beanShiXiaoTime1=null;
		beanStateName=null;
		beanPayTime1=null;
		orderStateTextToStatusDeclared=false;
		orderBtnTextColor=0;
		beanOrderBtnVisible=false;
		shiXiaoTimeVisibility=0;
	}
	long dirtyFlagsValue2=dirtyFlags&4L;
	int rootBackgroundColor=dirtyFlagsValue2!=0L?ColorRes.color_white:0;
	int activeBtnBackground=(dirtyFlags&256L)!=0L?ColorRes.color_45B0E6:0;
	int defaultBtnBackground=(dirtyFlags&128L)!=0L?ColorRes.color_F4F4F4:0;
	long dirtyFlagsValue3=dirtyFlags&5L;
	// The mask is recomputed on the extended flags, and the result is the resource chosen above or
	// 0.
	int statusBackgroundColor=dirtyFlagsValue3!=0L?(orderStateTextToStatusDeclared?activeBtnBackground:defaultBtnBackground):0;
	if(dirtyFlagsValue3!=0L){
		// Each view is paired with a getter here: orderCountText shows the shop name,
		// orderPriceText the state name, orderStatusText the ShiXiao label, and titleText the
		// count text.
		ImageUtils.loadImage(this.avatarImage,beanImage);
		TextViewBindingAdapter.setText(this.priceText,orderStateTextToStatus);
		this.priceText.setTextColor(orderBtnTextColor);
		ViewUtils.setViewVisible((View)this.priceText,Boolean.valueOf(beanOrderBtnVisible));
		ShapeUtils.applyShapeBackground(this.priceText,2,0,0,0,0,0,0,0,0,0,statusBackgroundColor,0,false,0,0.0f);
		TextViewBindingAdapter.setText(this.shopText,beanShiFuText);
		TextViewBindingAdapter.setText(this.titleText,beanCountText);
		TextViewBindingAdapter.setText(this.orderNumberText,beanPackageTitle);
		TextViewBindingAdapter.setText(this.orderDateText,beanPayTime1);
		TextViewBindingAdapter.setText(this.orderStatusText,beanShiXiaoTime1);
		// GONE when showShiXiaoTime is false, so a null order also removes this line.
		this.orderStatusText.setVisibility(shiXiaoTimeVisibility);
		TextViewBindingAdapter.setText(this.orderPriceText,beanStateName);
		TextViewBindingAdapter.setText(this.orderCountText,beanShopName);
	}
	// Sizes, margins, the root background and click listeners do not depend on the order, so they
	// run only on full invalidation, the first pass included.
	if(dirtyFlagsValue2!=0L){
		AutoLayout.applyLayout(this.avatarImage,96,96,0,0,0,0,0,24,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0);
		AutoLayout.applyLayout(this.dividerView,0,1,0,0,0,0,0,16,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0);
		// Row taps reach handleClick as id 1, which calls openOrderDetail.
		ClickUtils.setDebouncedClickListener(this.rootLayout,this.onClickRoot);
		AutoLayout.applyLayout(this.rootLayout,0,0,0,0,0,0,0,16,0,0,0,24,0,0,0,0,0,24,0,0,0,0,0,0);
		ShapeUtils.applyShapeBackground(this.rootLayout,4,0,0,0,0,0,0,0,0,0,rootBackgroundColor,0,false,0,0.0f);
		// priceText taps reach handleClick as id 2, which calls handleOrderClick.
		ClickUtils.setDebouncedClickListener(this.priceText,this.onClickDetail);
		AutoLayout.applyLayout(this.priceText,160,56,0,0,0,0,0,20,0,0,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.avatarImage2,12,20,0,0,0,0,0,0,0,8,0,0,0,0,0,0,0,0,0,0,0,0,0,0);
		AutoLayout.applyLayout(this.shopText,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.titleText,0,0,0,0,0,0,0,8,0,0,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.orderNumberText,0,0,0,0,246,0,0,0,0,16,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.orderDateText,0,0,0,0,0,0,0,8,0,0,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.orderStatusText,0,0,0,0,0,0,0,8,0,0,0,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.orderPriceText,0,0,0,0,0,0,0,0,0,0,24,0,0,0,0,0,0,0,0,0,0,26,0,0);
		AutoLayout.applyLayout(this.orderCountText,0,0,0,0,0,0,0,24,0,24,0,0,0,0,0,0,0,0,0,0,0,32,0,0);
	}
	}

	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}

	@Override
	public boolean hasPendingBindings(){
		synchronized(this){
			if(mDirtyFlags!=0L){
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			// Assigning instead of OR-ing loses nothing: mask 5 includes bit 4, so order views are
			// rebound with the fixed layout, and bit 2 drives no view.
			this.mDirtyFlags=4L;
		}
		requestRebind();
	}

}
